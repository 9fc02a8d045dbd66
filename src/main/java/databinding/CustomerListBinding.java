package databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

/** Binding of customer_list (one customer row); detailsLayout is btn_lay, opened by opt_menu. */
public final class CustomerListBinding {
    /**
     * This binding is built only through its constructor. With no inflate, the caller supplies
     * every view already found in the row.
     */
    public final CardView root;
    public final AppCompatButton btnAddPayment;
    public final AppCompatButton btnHistory;
    public final LinearLayoutCompat detailsLayout;
    public final AppCompatTextView emailTv;
    public final AppCompatTextView idTv;
    public final AppCompatTextView mBalanceTv;
    public final AppCompatTextView mobileTv;
    public final AppCompatImageView optMenu;
    public final AppCompatTextView reBalanceTv;
    public final AppCompatTextView userNameTv;

    /**
     * Several parameters share a type, so a misordered call compiles and binds the wrong view.
     * btnLay is kept as detailsLayout.
     */
    public CustomerListBinding(CardView root, AppCompatButton btnAddPayment, AppCompatButton btnHistory,
            LinearLayoutCompat btnLay, AppCompatTextView emailTv, AppCompatTextView idTv, AppCompatImageView logo,
            AppCompatTextView mBalanceTv, AppCompatTextView mobileTv, AppCompatImageView optMenu,
            AppCompatTextView reBalanceTv, AppCompatTextView userNameTv) {
        this.root = root;
        this.btnAddPayment = btnAddPayment;
        this.btnHistory = btnHistory;
        this.detailsLayout = btnLay;
        this.emailTv = emailTv;
        this.idTv = idTv;
        this.mBalanceTv = mBalanceTv;
        this.mobileTv = mobileTv;
        this.optMenu = optMenu;
        this.reBalanceTv = reBalanceTv;
        this.userNameTv = userNameTv;
    }
}
