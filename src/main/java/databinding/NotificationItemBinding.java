package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

/** Binding of notif_item_list (one notification row); cardView is the root card. */
public final class NotificationItemBinding {
    public final CardView rootView;
    public final CardView cardView;
    public final AppCompatTextView fromTv;
    public final AppCompatTextView msgTv;
    public final AppCompatTextView timeTv;

    /**
     * The order is rootView, cardView, then the ids alphabetically (from, logo, msg, time). The
     * logo has no field, so a row reaches only the three texts.
     */
    public NotificationItemBinding(CardView rootView, CardView cardView, AppCompatTextView fromTv,
            AppCompatImageView logo, AppCompatTextView msgTv, AppCompatTextView timeTv) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.fromTv = fromTv;
        this.msgTv = msgTv;
        this.timeTv = timeTv;
    }
}
