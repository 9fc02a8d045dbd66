package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import com.belrara.globalflexi.R;

/** View binding for activity_add_fund_auto.xml: its root and one field per view id. */
public final class ActivityAddFundAutoBinding {
    public final ScrollView rootView;
    public final LinearProgressIndicator progress;
    public final Button btnAccounts;
    public final MaterialAutoCompleteTextView amountField;
    public final MaterialAutoCompleteTextView transactionIdField;
    public final MaterialAutoCompleteTextView methodField;
    public final Button btnSubmit;

    /**
     * Each field is null if activity_add_fund_auto lacks its id.
     */
    private ActivityAddFundAutoBinding(View root) {
        // The root of activity_add_fund_auto must be a ScrollView, or this cast throws
        // ClassCastException.
        rootView = (ScrollView) root;
        progress = root.findViewById(R.id.progress);
        btnAccounts = root.findViewById(R.id.btn_accounts);
        amountField = root.findViewById(R.id.amount_field);
        transactionIdField = root.findViewById(R.id.transaction_id_field);
        methodField = root.findViewById(R.id.method_field);
        btnSubmit = root.findViewById(R.id.btn_submit);
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static ActivityAddFundAutoBinding inflate(LayoutInflater inflater) {
        // It is inflated without a parent and is attached later by setContentView.
        return new ActivityAddFundAutoBinding(inflater.inflate(R.layout.activity_add_fund_auto, null, false));
    }
}
