package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.belrara.globalflexi.R;

/** Binding of transaction_item: one mobile-banking or bill-pay history row. */
public final class TransactionItemBinding {
    public final CardView root;
    public final AppCompatTextView amountTv, numberTv, extraTv, typeTv, companyTv, dateTv, statusTv, txnTv;
    public final AppCompatImageView logo;

    private TransactionItemBinding(View root) {
        // Throws ClassCastException unless the view is a CardView. With attachToParent true, this
        // is the parent.
        this.root = (CardView) root;
        // Each lookup gives null for an id missing from the tree.
        amountTv = root.findViewById(R.id.amount_tv);
        numberTv = root.findViewById(R.id.number_tv);
        extraTv = root.findViewById(R.id.extra_tv);
        typeTv = root.findViewById(R.id.type_tv);
        companyTv = root.findViewById(R.id.company_tv);
        dateTv = root.findViewById(R.id.date_tv);
        statusTv = root.findViewById(R.id.status_tv);
        txnTv = root.findViewById(R.id.txn_tv);
        logo = root.findViewById(R.id.logo);
    }

    public CardView getRoot() {
        return root;
    }

    public static TransactionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new TransactionItemBinding(inflater.inflate(R.layout.transaction_item, parent, attachToParent));
    }
}
