package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belrara.globalflexi.R;

/** Binding of add_fund_accounts_dialog: the accounts to pay into (recycler_view) and a close button. */
public final class AddFundAccountsDialogBinding {
    public final CardView root;
    public final RecyclerView recyclerView;
    public final AppCompatButton button;

    private AddFundAccountsDialogBinding(View root) {
        this.root = (CardView) root;
        recyclerView = root.findViewById(R.id.recycler_view);
        button = root.findViewById(R.id.button);
    }

    public CardView getRoot() {
        return root;
    }

    /**
     * Pass attachToParent false. With true, the inflater returns parent, and the constructor would
     * cast parent to CardView instead of the dialog root.
     */
    public static AddFundAccountsDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new AddFundAccountsDialogBinding(inflater.inflate(R.layout.add_fund_accounts_dialog, parent, attachToParent));
    }
}
