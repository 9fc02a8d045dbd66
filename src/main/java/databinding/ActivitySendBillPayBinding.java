package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import com.belrara.globalflexi.R;

/** View binding for activity_send_bill_pay.xml: its root and one field per view id. */
public final class ActivitySendBillPayBinding {
    public final ScrollView rootView;
    public final LinearProgressIndicator progressIndicator;
    public final MaterialAutoCompleteTextView billerInput;
    public final MaterialAutoCompleteTextView accountInput;
    public final MaterialAutoCompleteTextView phoneInput;
    public final MaterialAutoCompleteTextView amountInput;
    public final MaterialAutoCompleteTextView billMonthInput;
    public final MaterialAutoCompleteTextView pinInput;
    public final MaterialAutoCompleteTextView accountTypeInput;
    public final MaterialAutoCompleteTextView customerNameInput;
    public final Button btnSend;

    /**
     * All nine lookups run once. An id missing from activity_send_bill_pay leaves its field null
     * rather than throwing.
     */
    private ActivitySendBillPayBinding(View root) {
        rootView = (ScrollView) root;
        progressIndicator = root.findViewById(R.id.progress_indicator);
        billerInput = root.findViewById(R.id.biller_input);
        accountInput = root.findViewById(R.id.account_input);
        phoneInput = root.findViewById(R.id.phone_input);
        amountInput = root.findViewById(R.id.amount_input);
        billMonthInput = root.findViewById(R.id.bill_month_input);
        // pin_input is also used in other layouts. The search stays within this root, so only this
        // layout's view is bound.
        pinInput = root.findViewById(R.id.pin_input);
        accountTypeInput = root.findViewById(R.id.account_type_input);
        customerNameInput = root.findViewById(R.id.customer_name_input);
        btnSend = root.findViewById(R.id.btn_send);
    }

    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's layout_ attributes are not applied.
     */
    public static ActivitySendBillPayBinding inflate(LayoutInflater inflater) {
        return new ActivitySendBillPayBinding(inflater.inflate(R.layout.activity_send_bill_pay, null, false));
    }
}
