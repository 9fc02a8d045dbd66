package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

/**
 * Binding of recharge_history_item_list (viewType 3), one row of RechargeHistoryAdapter: the root
 * card, amount, date, image card, logo, number, status and transaction id.
 */
public final class RechargeHistoryItemListBinding {
    /**
     * Stored exactly as passed. Nothing here checks that it is 3.
     */
    public final int viewType;
    public final CardView root;
    public final AppCompatTextView amountTv;
    public final AppCompatTextView dateTv;
    public final CardView imgCard;
    public final AppCompatImageView logo;
    public final AppCompatTextView numberTv;
    public final AppCompatTextView statusTv;
    public final AppCompatTextView txnTv;

    /**
     * The order is root, then ids alphabetically (amount, date, img_card, logo, number, status,
     * txn), then viewType.
     */
    public RechargeHistoryItemListBinding(CardView root, AppCompatTextView amountTv, AppCompatTextView dateTv,
            CardView imgCard, AppCompatImageView logo, AppCompatTextView numberTv, AppCompatTextView statusTv,
            AppCompatTextView txnTv, int viewType) {
        this.viewType = viewType;
        this.root = root;
        this.amountTv = amountTv;
        this.dateTv = dateTv;
        this.imgCard = imgCard;
        this.logo = logo;
        this.numberTv = numberTv;
        this.statusTv = statusTv;
        this.txnTv = txnTv;
    }
}
