/*
 * Shows payment records as cards in a RecyclerView, with one look chosen for the whole list by the
 * type string passed in. onCreateViewHolder inflates payment_history_item_list and finds nine
 * child views in a fixed order, failing with the name of the first missing one; the views go into
 * a PaymentHistoryItemBinding held by PaymentHistoryViewHolder. onBindViewHolder writes amount,
 * balances, note and date from the item at the position, marks returned payments, and then styles
 * the logo and load-by line from type.
 */
package adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.belrara.globalflexi.R;

import java.util.List;

import databinding.PaymentHistoryItemBinding;
import app.model.PaymentModel;

public class PaymentHistoryAdapter extends RecyclerView.Adapter <PaymentHistoryAdapter.PaymentHistoryViewHolder> {
    public final Context context;
    public final List<PaymentModel> items;
    public final String type;

    public PaymentHistoryAdapter(Context context, List<PaymentModel> items, String type) {
        this.context = context;
        this.items = items;
        this.type = type;
    }

    @NonNull
    @Override
    public PaymentHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated root must be a CardView, because it is cast to one when the binding is
        // built once all children are found.
        View view = LayoutInflater.from(context).inflate(R.layout.payment_history_item_list,
                parent,false);
        // Holds the id being looked up so a missing view can be reported by name
        int missingId = R.id.amount_tv;
        // The nine lookups are nested so each runs only after the one before succeeded, with
        // missingId updated just ahead of it; for example, if note_tv is absent, amount_tv through
        // new_balance_tv are found and the exception names note_tv.
        AppCompatTextView amountTv = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.amount_tv);
        if (amountTv != null) {
            missingId = R.id.date_tv;
            AppCompatTextView dateTv = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.date_tv);
            if (dateTv != null) {
                missingId = R.id.img_card;
                CardView imgCard = (CardView) ViewBindings.findChildViewById(view, R.id.img_card);
                if (imgCard != null) {
                    missingId = R.id.load_by_tv;
                    AppCompatTextView loadByTv = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.load_by_tv);
                    if (loadByTv != null) {
                        missingId = R.id.logo;
                        AppCompatImageView logo = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.logo);
                        if (logo != null) {
                            missingId = R.id.new_balance_tv;
                            AppCompatTextView newBalanceTv = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.new_balance_tv);
                            if (newBalanceTv != null) {
                                missingId = R.id.note_tv;
                                AppCompatTextView noteTv = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.note_tv);
                                if (noteTv != null) {
                                    missingId = R.id.old_balance_tv;
                                    AppCompatTextView oldBalanceTv = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.old_balance_tv);
                                    if (oldBalanceTv != null) {
                                        missingId = R.id.return_tv;
                                        AppCompatTextView returnTv = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.return_tv);
                                        if (returnTv != null) {
                                            // The binding takes the root CardView first and then
                                            // the nine views in the same order they were found.
                                            PaymentHistoryItemBinding binding = new PaymentHistoryItemBinding((CardView) view,
                                                    amountTv, dateTv, imgCard, loadByTv, logo, newBalanceTv, noteTv,
                                                    oldBalanceTv, returnTv);
                                            return new PaymentHistoryViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull PaymentHistoryViewHolder holder, int position) {
        PaymentModel item = items.get(position);
        // String concatenation turns a null field into the text null, so an amount of 250 shows as
        // 250 Tk while a missing amount shows null Tk.
        holder.binding.amountTv.setText(item.amount+" Tk");
        // The balance and note lines put a short label before the raw value; a note of Cash shows
        // as Note: Cash.
        holder.binding.oldBalanceTv.setText("Old B.: " + item.old_balance);
        holder.binding.newBalanceTv.setText("New B.: " + item.new_balance);
        holder.binding.noteTv.setText("Note: " + item.note);
        holder.binding.dateTv.setText(item.submitted_date);
        // A null return_payment throws here. returnTv is only written for "1"; other values keep
        // the layout's text.
        if(item.return_payment.equals("1")){
            holder.binding.returnTv.setText("Returned");
            holder.binding.returnTv.setTextColor(context.getColor(R.color.red));
        }
        // type is fixed for the adapter, so every row gets the same branch; a null type throws
        // NullPointerException from the String switch, and any value other than the three cases
        // leaves logo and loadByTv as laid out.
        switch (type){
            case "r":
                // "r" swaps the logo for the hand drawable and shows who loaded the payment.
                holder.binding.logo.setImageDrawable(context.getDrawable(R.drawable.hand));
                holder.binding.loadByTv.setText("Load by: " + item.load_by);
                break;
            case "cph":
                // GONE, unlike INVISIBLE, also gives the row's space back, so the cph layout
                // closes up around the missing line.
                holder.binding.loadByTv.setVisibility(View.GONE);
                holder.binding.logo.setImageDrawable(context.getDrawable(R.drawable.money));
                break;
            case "g":
                // "g" reuses loadByTv with a different label and keeps the layout's logo; as the
                // last case it needs no break.
                holder.binding.loadByTv.setText("User by: " + item.load_by);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only recycled for the same position
        // and the returned colour or hidden line stays with that row.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it names an item only while the list keeps its order.
        return position;
    }

    public static class PaymentHistoryViewHolder extends RecyclerView.ViewHolder {
        public PaymentHistoryItemBinding binding;

        public PaymentHistoryViewHolder(@NonNull PaymentHistoryItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

}
