/*
 * Lists balance-add history entries as cards. onCreateViewHolder inflates the row, checks nine
 * child views in a fixed order and wraps them in a PaymentHistoryItemBinding kept by
 * BalanceHistoryHolder. onBindViewHolder fills those views from the AddBalanceHistoryModel at the
 * position, using LabelFormatter for the labeled number fields and a status code to choose the
 * status text and color. The item list passed to the constructor backs every count and bind.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belrara.globalflexi.R;

import java.util.List;

import app.model.AddBalanceHistoryModel;
import databinding.PaymentHistoryItemBinding;
import app.common.LabelFormatter;
import androidx.viewbinding.ViewBindings;

public class BalanceHistoryAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<AddBalanceHistoryModel> items;

    public BalanceHistoryAdapter(Context context, List<AddBalanceHistoryModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.add_balance_history_item_list, parent, false);
        // Look up each child view; the id of the first missing one is reported.
        int missingId = R.id.amount_tv;
        AppCompatTextView amountView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.amount_tv);
        if (amountView != null) {
            missingId = R.id.company_tv;
            AppCompatTextView companyView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.company_tv);
            if (companyView != null) {
                missingId = R.id.date_tv;
                AppCompatTextView dateView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.date_tv);
                if (dateView != null) {
                    missingId = R.id.img_card;
                    CardView imageCard = (CardView) ViewBindings.findChildViewById(view, R.id.img_card);
                    if (imageCard != null) {
                        missingId = R.id.logo;
                        AppCompatImageView logoView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.logo);
                        if (logoView != null) {
                            missingId = R.id.number_tv;
                            AppCompatTextView numberView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.number_tv);
                            if (numberView != null) {
                                missingId = R.id.pay_num_tv;
                                AppCompatTextView payNumberView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.pay_num_tv);
                                if (payNumberView != null) {
                                    missingId = R.id.status_tv;
                                    AppCompatTextView statusView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.status_tv);
                                    if (statusView != null) {
                                        missingId = R.id.txn_tv;
                                        AppCompatTextView txnView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txn_tv);
                                        if (txnView != null) {
                                            // All nine lookups have succeeded at this point; the
                                            // root itself is cast to CardView, so the layout's
                                            // root must be a CardView or the cast throws
                                            // ClassCastException.
                                            PaymentHistoryItemBinding views = new PaymentHistoryItemBinding((CardView) view,
                                                    amountView, companyView, dateView, imageCard, logoView, numberView,
                                                    payNumberView, statusView, txnView);
                                            return new BalanceHistoryHolder(views);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with missingId naming that view; for example,
        // if date_tv is absent, amount_tv and company_tv pass and the message ends with the
        // resource name of date_tv.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BalanceHistoryHolder holder = (BalanceHistoryHolder) viewHolder;
        AddBalanceHistoryModel item = items.get(position);
        // String concatenation appends the currency suffix, so an amount of 150 shows "150 Tk" and
        // a null amount shows "null Tk".
        holder.views.amountTv.setText(item.amount + " Tk");

        // The "Se. N.:" label and the sending number are handed to LabelFormatter, which writes
        // into numberTv; the next call does the same for the account number in payNumTv.
        LabelFormatter.setLabeledText(
                LabelFormatter.newLabel("Se. N.:"),
                item.sending_number,
                holder.views.numberTv
        );
        LabelFormatter.setLabeledText(
                LabelFormatter.newLabel("P. N.:"),
                item.account_number,
                holder.views.payNumTv
        );
        holder.views.companyTv.setText(item.mcategory);
        holder.views.dateTv.setText(item.date);
        // A switch on a String throws NullPointerException when status is null. Codes other than
        // 1, 3, 4 and 6 set nothing, so the status view and txnTv keep whatever the layout or an
        // earlier bind left in them.
        switch (item.status) {
            case "1":
                holder.views.statusTv.setText("Success");
                // Only a successful entry shows the transaction id; txnTv is made visible here and
                // in no other case.
                LabelFormatter.setLabeledText(
                        LabelFormatter.newLabel("Txn Id: "),
                        item.transaction_id,
                        holder.views.txnTv
                );
                holder.views.txnTv.setVisibility(View.VISIBLE);
                holder.views.statusTv.setBackgroundColor(context.getColor(R.color.green));
                break;
            case "3":
                holder.views.statusTv.setText("Failed");
                holder.views.statusTv.setBackgroundColor(context.getColor(R.color.red));
                break;
            // Waiting and Processing change only the text and leave the status background as it
            // was.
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
        // One view type per position means holders are pooled per position rather than shared
        // across rows.
        return position;
    }

    public static class BalanceHistoryHolder extends RecyclerView.ViewHolder {
        public PaymentHistoryItemBinding views;

        public BalanceHistoryHolder(PaymentHistoryItemBinding viewBinding) {
            super(viewBinding.root);
            views = viewBinding;
        }
    }
}
