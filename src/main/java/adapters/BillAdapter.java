/*
 * Lists bill payments, inflating each row through TransactionItemBinding and keeping it in
 * BillHolder. onBindViewHolder copies the BillPayHistoryModel at the position into the row, picks
 * a logo from the bill type, and picks the status text and color from the status code.
 */
package adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrara.globalflexi.R;

import java.util.List;

import app.model.BillPayHistoryModel;
import databinding.TransactionItemBinding;
import app.common.LabelFormatter;

public class BillAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<BillPayHistoryModel> items;

    public BillAdapter(Context context, List<BillPayHistoryModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TransactionItemBinding views = TransactionItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new BillAdapter.BillHolder(views);
    }

    /**
     * Logos are loaded with Context.getDrawable; the annotation silences the lint hint for that
     * call.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BillHolder holder = (BillHolder) viewHolder;
        BillPayHistoryModel item = items.get(position);
        holder.views.amountTv.setText(item.balance + " Tk");
        holder.views.numberTv.setText(item.ac_number);
        holder.views.companyTv.setText(item.ac_type);
        holder.views.extraTv.setText(item.billing_month);
        // The prefix is extended with the type before the company label, so type Gas builds "Type:
        // Gas Comp.:", which LabelFormatter combines with the company in typeTv.
        LabelFormatter.setLabeledText(
                LabelFormatter.newLabel("Type: ").append(item.type).append(" Comp.:"),
                item.company,
                holder.views.typeTv
        );
        holder.views.dateTv.setText(item.submitted_date);
        // Only Electricity, Gas and Water set a logo, and any other type leaves it unchanged; a
        // null type throws NullPointerException from the String switch.
        switch (item.type) {
            case "Electricity":
                holder.views.logo.setImageDrawable(context.getDrawable(R.drawable.electrical));
                break;
            case "Gas":
                holder.views.logo.setImageDrawable(context.getDrawable(R.drawable.gas));
                break;
            case "Water":
                holder.views.logo.setImageDrawable(context.getDrawable(R.drawable.water));
                break;
        }
        // Status 1 also reveals txnTv with the transaction id on a green background, 3 turns the
        // background red, 4 and 6 change the text only, and any other code changes nothing.
        switch (item.status) {
            case "1":
                holder.views.statusTv.setText("Success");
                LabelFormatter.setLabeledText(
                        LabelFormatter.newLabel("Txn Id: "),
                        item.txnid,
                        holder.views.txnTv
                );
                holder.views.txnTv.setVisibility(View.VISIBLE);
                holder.views.statusTv.setBackgroundColor(context.getColor(R.color.green));
                break;
            case "3":
                holder.views.statusTv.setText("Failed");
                holder.views.statusTv.setBackgroundColor(context.getColor(R.color.red));
                break;
            case "4":
                holder.views.statusTv.setText("Waiting");
                break;
            case "6":
                holder.views.statusTv.setText("Processing");
                break;
        }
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
        // Each position gets its own view type, so a holder is reused only for the same position.
        return position;
    }

    public static class BillHolder extends RecyclerView.ViewHolder {
        public TransactionItemBinding views;

        public BillHolder(TransactionItemBinding viewBinding) {
            super(viewBinding.getRoot());
            views = viewBinding;
        }
    }
}
