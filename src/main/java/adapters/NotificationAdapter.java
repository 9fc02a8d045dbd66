/*
 * Turns a list of NotifInfo records into notification cards for a RecyclerView. onCreateViewHolder
 * inflates notif_item_list, finds its four child views one after another and wraps them in a
 * NotificationItemBinding kept by NotificationViewHolder. onBindViewHolder then fills those views
 * from the item at the given position and attaches a click listener. The Context and item list are
 * kept by reference, so getItemCount reports the caller's list as it stands at each call.
 */
package adapters;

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

import databinding.NotificationItemBinding;
import app.model.NotifInfo;
import app.ui.handlers.ViewClickListener;

public class NotificationAdapter extends RecyclerView.Adapter <NotificationAdapter.NotificationViewHolder> {
    public final Context context;
    public final List<NotifInfo> items;
    public ItemClickListener itemClickListener;

    public NotificationAdapter(Context context, List<NotifInfo> items, ItemClickListener itemClickListener) {
        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.notif_item_list,
                parent,false);
        // The layout root is cast to CardView, so notif_item_list must have a CardView at its root
        // or this cast throws before any child is searched.
        CardView cardView = (CardView) view;
        // Holds the id being looked up so a missing view can be reported by name
        int missingId = R.id.from_tv;
        // Each lookup runs only after the previous one succeeded, and missingId is moved forward
        // just before it, so on failure it names the first absent view; for example, if logo is
        // absent the exception names R.id.logo and msg_tv is never searched.
        AppCompatTextView fromTv = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.from_tv);
        if (fromTv != null) {
            missingId = R.id.logo;
            AppCompatImageView logo = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.logo);
            if (logo != null) {
                missingId = R.id.msg_tv;
                AppCompatTextView msgTv = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.msg_tv);
                if (msgTv != null) {
                    missingId = R.id.time_tv;
                    AppCompatTextView timeTv = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.time_tv);
                    if (timeTv != null) {
                        // The root CardView is passed twice: once as the holder's rootView and
                        // once as the cardView field that onBindViewHolder recolours.
                        NotificationItemBinding binding = new NotificationItemBinding(cardView, cardView, fromTv,
                                logo, msgTv, timeTv);
                        return new NotificationAdapter.NotificationViewHolder(binding);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; turning the id into its resource name makes
        // the message show the view's full name rather than a number.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
        NotifInfo item = items.get(position);
        holder.binding.fromTv.setText(item.MsgFrom);
        holder.binding.timeTv.setText(item.submitted_time);
        holder.binding.msgTv.setText(item.message);
        // equals is called on seen, so a null seen throws here; only the exact text "1" turns the
        // card white, and any other value keeps the layout's background.
        if(item.seen.equals("1")){
            holder.binding.cardView.setCardBackgroundColor(context.getColor(R.color.white));
        }
        // A new listener is built on every bind, carrying this adapter, the bound item and the
        // code 4 into ViewClickListener.
        holder.itemView.setOnClickListener(new ViewClickListener(this, item, 4));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only hands a recycled holder back to
        // the same position, and per-row settings such as the white background stay with that
        // position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it stays tied to one item only while the list order
        // does not change.
        return position;
    }

    public interface ItemClickListener{ }

    public static class NotificationViewHolder extends RecyclerView.ViewHolder {
        public NotificationItemBinding binding;

        public NotificationViewHolder(@NonNull NotificationItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
