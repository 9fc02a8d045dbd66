package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import com.belrara.globalflexi.R;

/** View binding for activity_add_customer_payment.xml: its root and one field per view id. */
public final class ActivityAddCustomerPaymentBinding {
    public final ScrollView rootView;
    public final LinearProgressIndicator progressIndicator;
    public final AppCompatTextView balanceText;
    public final AppCompatTextView customerBalanceText;
    public final MaterialAutoCompleteTextView amountInput;
    public final MaterialAutoCompleteTextView noteInput;
    public final MaterialAutoCompleteTextView pinInput;
    public final MaterialAutoCompleteTextView typeInput;
    public final Button btnSubmit;

    /**
     * findViewById returns null for an id missing from the layout, so any of these fields is null
     * if the XML lacks that id.
     */
    private ActivityAddCustomerPaymentBinding(View root) {
        // The root of the layout must be a ScrollView, or this cast throws ClassCastException.
        rootView = (ScrollView) root;
        progressIndicator = root.findViewById(R.id.progress_indicator);
        balanceText = root.findViewById(R.id.balance_text);
        customerBalanceText = root.findViewById(R.id.customer_balance_text);
        amountInput = root.findViewById(R.id.amount_input);
        noteInput = root.findViewById(R.id.note_input);
        pinInput = root.findViewById(R.id.pin_input);
        typeInput = root.findViewById(R.id.type_input);
        btnSubmit = root.findViewById(R.id.btn_submit);
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static ActivityAddCustomerPaymentBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes take effect only once setContentView
        // attaches the view.
        return new ActivityAddCustomerPaymentBinding(inflater.inflate(R.layout.activity_add_customer_payment, null, false));
    }
}
