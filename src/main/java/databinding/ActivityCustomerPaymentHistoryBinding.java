package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import com.belrara.globalflexi.R;

/** View binding for activity_customer_payment_history.xml: its root and one field per view id. */
public final class ActivityCustomerPaymentHistoryBinding {
    public final LinearLayout rootView;
    public final MaterialAutoCompleteTextView methodSelector;
    public final Button btnShow;
    public final RecyclerView recycler;

    private ActivityCustomerPaymentHistoryBinding(View root) {
        // The root must be a LinearLayout. A different root tag in the layout makes this cast
        // throw ClassCastException.
        rootView = (LinearLayout) root;
        methodSelector = root.findViewById(R.id.method_selector);
        btnShow = root.findViewById(R.id.btn_show);
        // findViewById returns the first match in a depth-first search, so a duplicate recycler id
        // resolves to the earlier view.
        recycler = root.findViewById(R.id.recycler);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityCustomerPaymentHistoryBinding inflate(LayoutInflater inflater) {
        return new ActivityCustomerPaymentHistoryBinding(inflater.inflate(R.layout.activity_customer_payment_history, null, false));
    }
}
