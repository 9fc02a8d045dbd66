package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

/**
 * One binding class for two history rows: add_balance_history_item_list (amount, company, date,
 * number, paying number, status, transaction id) and payment_history_item_list (amount, date,
 * loaded by, logo, new and old balance, note, returned). The other row's fields are null.
 */
public final class PaymentHistoryItemBinding {
    /**
     * The constructor that ran decides which group is set. Check the other group for null before
     * use. For example, statusTv is null on a payment_history_item_list row.
     */
    public final CardView root;
    public final AppCompatTextView amountTv;
    public final AppCompatTextView dateTv;
    public final AppCompatImageView logo;
    public final AppCompatTextView companyTv, numberTv, payNumTv, statusTv, txnTv;
    public final AppCompatTextView loadByTv, newBalanceTv, noteTv, oldBalanceTv, returnTv;

    /** add_balance_history_item_list. */
    public PaymentHistoryItemBinding(CardView root, AppCompatTextView amountTv, AppCompatTextView companyTv,
            AppCompatTextView dateTv, CardView imgCard, AppCompatImageView logo, AppCompatTextView numberTv,
            AppCompatTextView payNumTv, AppCompatTextView statusTv, AppCompatTextView txnTv) {
        this.root = root;
        this.amountTv = amountTv;
        this.dateTv = dateTv;
        this.logo = logo;
        this.companyTv = companyTv;
        this.numberTv = numberTv;
        this.payNumTv = payNumTv;
        this.statusTv = statusTv;
        this.txnTv = txnTv;
        // Every final field must be assigned in each constructor. This sets the five payment-row
        // fields to null.
        this.loadByTv = this.newBalanceTv = this.noteTv = this.oldBalanceTv = this.returnTv = null;
    }

    /** payment_history_item_list. */
    public PaymentHistoryItemBinding(CardView root, AppCompatTextView amountTv, AppCompatTextView dateTv,
            CardView imgCard, AppCompatTextView loadByTv, AppCompatImageView logo, AppCompatTextView newBalanceTv,
            AppCompatTextView noteTv, AppCompatTextView oldBalanceTv, AppCompatTextView returnTv) {
        this.root = root;
        this.amountTv = amountTv;
        this.dateTv = dateTv;
        this.logo = logo;
        this.loadByTv = loadByTv;
        this.newBalanceTv = newBalanceTv;
        this.noteTv = noteTv;
        this.oldBalanceTv = oldBalanceTv;
        this.returnTv = returnTv;
        // Here the five add-balance fields are set to null instead.
        this.companyTv = this.numberTv = this.payNumTv = this.statusTv = this.txnTv = null;
    }
}
