package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import com.belrara.globalflexi.R;

/** View binding for activity_register.xml: its root and one field per view id. */
public final class ActivityRegisterBinding {
    public final ScrollView rootView;
    public final LinearProgressIndicator progressIndicator;
    public final LinearLayout formLayout;
    public final MaterialAutoCompleteTextView usernameInput;
    public final MaterialAutoCompleteTextView passwordInput;
    public final MaterialAutoCompleteTextView pinInput;
    public final MaterialAutoCompleteTextView fullNameInput;
    public final MaterialAutoCompleteTextView phoneInput;
    public final MaterialAutoCompleteTextView emailInput;
    public final MaterialAutoCompleteTextView addressInput;
    public final CheckBox termsCheckBox;
    public final Button btnTerms;
    public final Button btnRegister;
    public final Button btnLogin;
    public final LinearLayout resultLayout;
    public final AppCompatTextView resultText;
    public final Button btnResultLogin;

    /**
     * formLayout and resultLayout come from the same inflated tree. This class sets no visibility
     * on either, so which one shows is left to the caller.
     */
    private ActivityRegisterBinding(View root) {
        rootView = (ScrollView) root;
        progressIndicator = root.findViewById(R.id.progress_indicator);
        formLayout = root.findViewById(R.id.form_layout);
        usernameInput = root.findViewById(R.id.username_input);
        passwordInput = root.findViewById(R.id.password_input);
        pinInput = root.findViewById(R.id.pin_input);
        fullNameInput = root.findViewById(R.id.full_name_input);
        phoneInput = root.findViewById(R.id.phone_input);
        emailInput = root.findViewById(R.id.email_input);
        addressInput = root.findViewById(R.id.address_input);
        // terms_check_box must be a CheckBox. Another widget type with that id throws
        // ClassCastException on assignment.
        termsCheckBox = root.findViewById(R.id.terms_check_box);
        btnTerms = root.findViewById(R.id.btn_terms);
        btnRegister = root.findViewById(R.id.btn_register);
        btnLogin = root.findViewById(R.id.btn_login);
        resultLayout = root.findViewById(R.id.result_layout);
        resultText = root.findViewById(R.id.result_text);
        btnResultLogin = root.findViewById(R.id.btn_result_login);
    }

    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflated without a parent. The root's layout_ attributes are dropped, and the view is not
     * attached until the caller attaches it.
     */
    public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
        return new ActivityRegisterBinding(inflater.inflate(R.layout.activity_register, null, false));
    }
}
