package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.belrara.globalflexi.R;

import java.util.List;

import databinding.TransactionItemBinding;
import app.model.MBankingHistoryModel;

/**
 * Adapter for a list of MBankingHistoryModel rows. It reads from the list it is given and keeps no
 * copy of its own.
 */
public class TransactionAdapter extends RecyclerView.Adapter <TransactionAdapter.TransactionViewHolder> {
    public final Context context;
    public final List<MBankingHistoryModel> items;

    public TransactionAdapter(Context context, List<MBankingHistoryModel> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public TransactionAdapter.TransactionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TransactionItemBinding binding = TransactionItemBinding.inflate(LayoutInflater.from(context),
                parent, false);
        return new TransactionAdapter.TransactionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionAdapter.TransactionViewHolder holder, int position) {
        // Each position has its own view type, so a recycled holder only comes back for the same
        // row. That is why this method never resets the logo, txn or status views.
        MBankingHistoryModel  current = items.get(position);
        ((AppCompatTextView) holder.binding.amountTv).setText(current.balance+" Tk");
        ((AppCompatTextView) holder.binding.numberTv).setText(current.ac_number);
        ((AppCompatTextView) holder.binding.extraTv).setVisibility(View.GONE);
        ((AppCompatTextView) holder.binding.typeTv).setText("Type: " + current.type);
        ((AppCompatTextView) holder.binding.companyTv).setText(current.company_name);
        ((AppCompatTextView) holder.binding.dateTv).setText(current.submitted_date);
        // A switch on a String throws NullPointerException when company_name is null. Any other
        // name keeps whatever logo the layout sets by default.
        switch(current.company_name){
            case "bKash":
                ((AppCompatImageView) holder.binding.logo).setImageDrawable(context.getDrawable(R.drawable.bkash));
                break;
            case "Nagad":
                ((AppCompatImageView) holder.binding.logo).setImageDrawable(context.getDrawable(R.drawable.nagad));
                break;
            case "Rocket":
                ((AppCompatImageView) holder.binding.logo).setImageDrawable(context.getDrawable(R.drawable.rocket));
                break;
            case "Upay":
                ((AppCompatImageView) holder.binding.logo).setImageDrawable(context.getDrawable(R.drawable.upay));
                break;
        }
        // Only statuses "1" and "3" change the background color, and only "1" shows the
        // transaction id. An unlisted status leaves statusTv with the layout's default text.
        switch (current.status){
            case "1":
                ((AppCompatTextView) holder.binding.statusTv).setText("Success");
                ((AppCompatTextView) holder.binding.txnTv).setText("Txn Id: " + current.txnid);
                ((AppCompatTextView) holder.binding.txnTv).setVisibility(View.VISIBLE);
                ((AppCompatTextView) holder.binding.statusTv).setBackgroundColor(context.getColor(R.color.green));
                break;
            case "3":
                ((AppCompatTextView) holder.binding.statusTv).setText("Failed");
                ((AppCompatTextView) holder.binding.statusTv).setBackgroundColor(context.getColor(R.color.red));
                break;
            case "4":
                ((AppCompatTextView) holder.binding.statusTv).setText("Waiting");
                break;
            case "6":
                ((AppCompatTextView) holder.binding.statusTv).setText("Processing");
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row a distinct view type, so holders are never shared
        // between positions.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The id is the row index, so it does not follow an item if the list is reordered.
        return position;
    }

    public static  class TransactionViewHolder extends RecyclerView.ViewHolder {

        public TransactionItemBinding binding;

        public TransactionViewHolder(@NonNull TransactionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
