/*
 * Shows recharge records as cards in a RecyclerView, with a status badge per row.
 * onCreateViewHolder inflates recharge_history_item_list, finds seven child views in a fixed order
 * and fails with the name of the first absent one; the found views are wrapped in a
 * RechargeHistoryItemListBinding held by RechargeHistoryViewHolder. onBindViewHolder fills amount,
 * number and date from the item at the position, swaps the logo when the adapter's mode is "d",
 * and turns the item's status code into a label and colour.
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

import app.model.RechargeHistoryItem;
import databinding.RechargeHistoryItemListBinding;

public class RechargeHistoryAdapter extends RecyclerView.Adapter <RechargeHistoryAdapter.RechargeHistoryViewHolder> {
    public final Context context;
    public final List<RechargeHistoryItem> items;
    public final String mode;

    public RechargeHistoryAdapter(Context context, List<RechargeHistoryItem> items, String mode) {
        this.context = context;
        this.items = items;
        this.mode = mode;
    }

    @NonNull
    @Override
    public RechargeHistoryAdapter.RechargeHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The root of recharge_history_item_list must be a CardView for the cast made below.
        View view = LayoutInflater.from(context).inflate(R.layout.recharge_history_item_list,
                parent,false);
        // Holds the id being looked up so a missing view can be reported by name
        int missingId = R.id.amount_tv;
        // The seven lookups are nested so each runs only after the previous one succeeded, with
        // missingId set just before it; for example, if number_tv is absent, the exception names
        // number_tv and status_tv and txn_tv are never searched.
        AppCompatTextView amountTv = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.amount_tv);
        if (amountTv != null) {
            missingId = R.id.date_tv;
            AppCompatTextView dateTv = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.date_tv);
            if (dateTv != null) {
                missingId = R.id.img_card;
                CardView imgCard = (CardView) ViewBindings.findChildViewById(view, R.id.img_card);
                if (imgCard != null) {
                    missingId = R.id.logo;
                    AppCompatImageView logo = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.logo);
                    if (logo != null) {
                        missingId = R.id.number_tv;
                        AppCompatTextView numberTv = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.number_tv);
                        if (numberTv != null) {
                            missingId = R.id.status_tv;
                            AppCompatTextView statusTv = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.status_tv);
                            if (statusTv != null) {
                                missingId = R.id.txn_tv;
                                AppCompatTextView txnTv = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txn_tv);
                                if (txnTv != null) {
                                    // The binding takes the root cast to CardView first and then
                                    // the seven views in the order they were found.
                                    RechargeHistoryItemListBinding binding = new RechargeHistoryItemListBinding((CardView) view,
                                            amountTv, dateTv, imgCard, logo, numberTv, statusTv, txnTv, 3);
                                    return new RechargeHistoryViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the id is turned into its resource name so
        // the message names the view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull RechargeHistoryViewHolder holder, int position) {
        RechargeHistoryItem item = items.get(position);
        // Concatenation renders the amount followed by Tk, so 100 shows as 100 Tk and a null
        // amount as null Tk.
        holder.binding.amountTv.setText(item.amount+" Tk");
        holder.binding.numberTv.setText(item.number);
        holder.binding.dateTv.setText(item.date);
        // mode is fixed for the adapter, so either every row gets the layers logo or none does;
        // equals is called on mode, so a null mode throws on the first bind.
        if(mode.equals("d")){
            holder.binding.logo.setImageDrawable(context.getDrawable(R.drawable.layers));
        }
        // The String switch throws NullPointerException on a null status; "1" is success, "3"
        // failed, "4" waiting, "6" processing, and any other code leaves the layout's status text
        // and colour.
        switch (item.status){
            case "1":
                holder.binding.statusTv.setText("Success");
                holder.binding.txnTv.setText("Txn Id: " + item.transactionId);
                // The transaction id line is shown only for successful recharges, where it reads,
                // for example, Txn Id: 12345.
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
        // The count is read from the caller's list on every call, so rows added to it appear only
        // once the adapter is notified.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so recycled holders go back only to their own
        // position and a success or failed badge stays on that row.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it identifies an item only while the list keeps its order.
        return position;
    }

    public static class RechargeHistoryViewHolder extends RecyclerView.ViewHolder {
        public RechargeHistoryItemListBinding binding;

        public RechargeHistoryViewHolder(@NonNull RechargeHistoryItemListBinding binding) {
            // The holder's itemView comes from the binding field root, which must be the inflated
            // CardView root.
            super(binding.root);
            this.binding = binding;
        }
    }

}
