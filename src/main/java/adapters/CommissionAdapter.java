/*
 * Lists commission report rows, each showing an amount, a commission and a name taken from a
 * DriveItem. Rows are inflated through ReportItemBinding and held in CommissionHolder. Binding
 * also makes each whole row clickable by passing the adapter, the item and the code 3 to a
 * ViewClickListener.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.model.DriveItem;
import app.ui.handlers.ViewClickListener;
import binding.ReportItemBinding;
import app.common.LabelFormatter;

public class CommissionAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<DriveItem> items;

    public CommissionAdapter(Context context, List<DriveItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ReportItemBinding binding = ReportItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new CommissionAdapter.CommissionHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CommissionAdapter.CommissionHolder holder = (CommissionAdapter.CommissionHolder) viewHolder;
        DriveItem item = items.get(position);

        holder.views.amountTv.setText(item.amount + " Tk");
        // The label prefix is joined with the commission and turned into a String before display,
        // so a commission of 20 shows "Commission: 20".
        holder.views.commissionTv.setText(LabelFormatter.newLabel("Commission: ").append(item.commission).toString());
        holder.views.packageTv.setText(item.drive_name);
        // A new listener is attached on every bind, so a click always refers to the item most
        // recently bound to this row.
        holder.itemView.setOnClickListener(new ViewClickListener(this,item,3));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so holders are not shared between positions.
        return position;
    }

    public static class CommissionHolder extends RecyclerView.ViewHolder {
        public ReportItemBinding views;

        public CommissionHolder(ReportItemBinding binding) {
            super(binding.getRoot());
            this.views = binding;
        }
    }
}
