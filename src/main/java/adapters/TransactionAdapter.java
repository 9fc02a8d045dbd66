/*
 * Shows mobile-banking history records as cards in a RecyclerView, built with the generated
 * TransactionItemBinding and held by TransactionViewHolder. onBindViewHolder fills amount, account
 * number, type, company and date from the item at the position, picks a logo from the company
 * name, and turns the status code into a label and colour.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrara.globalflexi.R;

import java.util.List;

import databinding.TransactionItemBinding;
import app.model.MBankingHistoryModel;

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
        MBankingHistoryModel  current = items.get(position);
        // Concatenation shows the balance followed by Tk, so 500 reads 500 Tk and a null balance
        // reads null Tk.
        holder.binding.amountTv.setText(current.balance+" Tk");
        holder.binding.numberTv.setText(current.ac_number);
        // extraTv is hidden on every bind, so no record shows it.
        holder.binding.extraTv.setVisibility(View.GONE);
        // The type line puts a label before the raw value, so a type of Cash In reads Type: Cash
        // In.
        holder.binding.typeTv.setText("Type: " + current.type);
        holder.binding.companyTv.setText(current.company_name);
        holder.binding.dateTv.setText(current.submitted_date);
        // A switch on a String throws NullPointerException when company_name is null. Any other
        // name keeps whatever logo the layout sets by default.
        switch(current.company_name){
            // The names are matched exactly, including case, so bkash or NAGAD fall through to the
            // layout's default logo.
            case "bKash":
                holder.binding.logo.setImageDrawable(context.getDrawable(R.drawable.bkash));
                break;
            case "Nagad":
                holder.binding.logo.setImageDrawable(context.getDrawable(R.drawable.nagad));
                break;
            case "Rocket":
                holder.binding.logo.setImageDrawable(context.getDrawable(R.drawable.rocket));
                break;
            case "Upay":
                holder.binding.logo.setImageDrawable(context.getDrawable(R.drawable.upay));
                break;
        }
        // A null status throws from the String switch; "1" is success, "3" failed, "4" waiting,
        // "6" processing, and other codes keep the layout's status text and colour.
        switch (current.status){
            case "1":
                holder.binding.statusTv.setText("Success");
                holder.binding.txnTv.setText("Txn Id: " + current.txnid);
                // The transaction id line is made visible only for successful records, reading for
                // example Txn Id: AB12.
                holder.binding.txnTv.setVisibility(View.VISIBLE);
                holder.binding.statusTv.setBackgroundColor(context.getColor(R.color.green));
                break;
            case "3":
                holder.binding.statusTv.setText("Failed");
                holder.binding.statusTv.setBackgroundColor(context.getColor(R.color.red));
                break;
            case "4":
                holder.binding.statusTv.setText("Waiting");
                break;
            case "6":
                holder.binding.statusTv.setText("Processing");
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count is read from the caller's list each time, so new records show once the adapter
        // is notified.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is recycled only for the same position
        // and a row's logo and badge stay with it.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it identifies a record only while the list keeps its order.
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
