package adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.belrara.globalflexi.R;

import java.util.List;

import app.model.BillPayHistoryModel;
import databinding.TransactionItemBinding;
import app.common.LabelFormatter;

/**
 * Shows one bill payment per row, with a logo chosen by bill type and a status label chosen by
 * status code.
 */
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

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BillHolder holder = (BillHolder) viewHolder;
        BillPayHistoryModel item = items.get(position);
        ((AppCompatTextView) holder.views.amountTv).setText(item.balance + " Tk");
        ((AppCompatTextView) holder.views.numberTv).setText(item.ac_number);
        ((AppCompatTextView) holder.views.companyTv).setText(item.ac_type);
        ((AppCompatTextView) holder.views.extraTv).setText(item.billing_month);
        // The type typeTv line reads like "Type: Gas Comp.:" followed by the company.
        LabelFormatter.setLabeledText(
                LabelFormatter.newLabel("Type: ").append(item.type).append(" Comp.:"),
                item.company,
                (AppCompatTextView) holder.views.typeTv
        );
        ((AppCompatTextView) holder.views.dateTv).setText(item.submitted_date);
        // Switching on a null type throws NullPointerException; other types keep whatever logo is
        // already shown.
        switch (item.type) {
            case "Electricity":
                ((AppCompatImageView) holder.views.logo).setImageDrawable(context.getDrawable(R.drawable.electrical));
                break;
            case "Gas":
                ((AppCompatImageView) holder.views.logo).setImageDrawable(context.getDrawable(R.drawable.gas));
                break;
            case "Water":
                ((AppCompatImageView) holder.views.logo).setImageDrawable(context.getDrawable(R.drawable.water));
                break;
        }
        // Status codes "1", "3", "4" and "6" map to labels; any other code leaves the status text
        // untouched.
        switch (item.status) {
            case "1":
                ((AppCompatTextView) holder.views.statusTv).setText("Success");
                LabelFormatter.setLabeledText(
                        LabelFormatter.newLabel("Txn Id: "),
                        item.txnid,
                        (AppCompatTextView) holder.views.txnTv
                );
                ((AppCompatTextView) holder.views.txnTv).setVisibility(View.VISIBLE);
                ((AppCompatTextView) holder.views.statusTv).setBackgroundColor(context.getColor(R.color.green));
                break;
            case "3":
                ((AppCompatTextView) holder.views.statusTv).setText("Failed");
                ((AppCompatTextView) holder.views.statusTv).setBackgroundColor(context.getColor(R.color.red));
                break;
            case "4":
                ((AppCompatTextView) holder.views.statusTv).setText("Waiting");
                break;
            case "6":
                ((AppCompatTextView) holder.views.statusTv).setText("Processing");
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
