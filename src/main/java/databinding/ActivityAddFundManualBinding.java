package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import com.belrara.globalflexi.R;

/** View binding for activity_add_fund_manual.xml: its root and one field per view id. */
public final class ActivityAddFundManualBinding {
    public final ScrollView rootView;
    public final LinearProgressIndicator progress;
    public final Button btnAccounts;
    public final MaterialAutoCompleteTextView accountField;
    public final MaterialAutoCompleteTextView typeField;
    public final MaterialAutoCompleteTextView methodField;
    public final MaterialAutoCompleteTextView phoneField;
    public final MaterialAutoCompleteTextView amountField;
    public final MaterialAutoCompleteTextView accountTypeField;
    public final MaterialAutoCompleteTextView transactionIdField;
    public final Button btnSubmit;

    /**
     * Every field is looked up once here. findViewById returns null for an id the layout lacks,
     * and a view of another type throws ClassCastException on assignment.
     */
    private ActivityAddFundManualBinding(View root) {
        // The layout root must be a ScrollView, or this cast throws.
        rootView = (ScrollView) root;
        progress = root.findViewById(R.id.progress);
        btnAccounts = root.findViewById(R.id.btn_accounts);
        accountField = root.findViewById(R.id.account_field);
        typeField = root.findViewById(R.id.type_field);
        methodField = root.findViewById(R.id.method_field);
        phoneField = root.findViewById(R.id.phone_field);
        amountField = root.findViewById(R.id.amount_field);
        accountTypeField = root.findViewById(R.id.account_type_field);
        transactionIdField = root.findViewById(R.id.transaction_id_field);
        btnSubmit = root.findViewById(R.id.btn_submit);
    }

    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not applied. The caller shows
     * the view through getRoot().
     */
    public static ActivityAddFundManualBinding inflate(LayoutInflater inflater) {
        return new ActivityAddFundManualBinding(inflater.inflate(R.layout.activity_add_fund_manual, null, false));
    }
}
