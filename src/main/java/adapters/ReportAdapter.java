/*
 * Shows package records in a RecyclerView, one row per PackageItem with amount, commission and
 * package name. Rows are built with the generated ReportItemBinding and held by ReportViewHolder,
 * and each bound row gets a click listener carrying its item.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import binding.ReportItemBinding;
import app.model.PackageItem;
import app.ui.handlers.ViewClickListener;

public class ReportAdapter extends RecyclerView.Adapter <ReportAdapter.ReportViewHolder> {
    public final Context context;
    public final List<PackageItem> items;

    public ReportAdapter(Context context, List<PackageItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ReportAdapter.ReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The generated inflate finds every child view itself, so no manual lookup or missing-view
        // check is needed here.
        ReportItemBinding binding = ReportItemBinding.inflate(LayoutInflater.from(context), parent,
                false);
        return new ReportViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportAdapter.ReportViewHolder holder, int position) {
        PackageItem item = items.get(position);
        holder.binding.amountTv.setText(item.amount);
        holder.binding.commissionTv.setText(item.commission);
        holder.binding.packageTv.setText(item.package_name);
        // Each bind creates a listener passing this adapter, the item and the code 5 into
        // ViewClickListener.
        holder.itemView.setOnClickListener(new ViewClickListener(this, item, 5));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class ReportViewHolder extends RecyclerView.ViewHolder {
        public ReportItemBinding binding;

        public ReportViewHolder(@NonNull ReportItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
