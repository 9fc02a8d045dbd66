package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import androidx.cardview.widget.CardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import com.belrara.globalflexi.R;

/** View binding for activity_reset_pass.xml: its root and one field per view id. */
public final class ActivityResetPassBinding {
    public final ScrollView rootView;
    public final LinearProgressIndicator progress;
    public final CardView requestCard;
    public final MaterialAutoCompleteTextView requestPhoneInput;
    public final Button btnRequest;
    public final CardView resetCard;
    public final MaterialAutoCompleteTextView codeInput;
    public final MaterialAutoCompleteTextView newPasswordInput;
    public final MaterialAutoCompleteTextView confirmPasswordInput;
    public final Button btnReset;
    public final CardView successCard;
    public final Button btnSuccessLogin;
    public final Button btnBack;

    /**
     * The request, reset and success cards are all bound at once from one tree. This class sets no
     * visibility, so which card shows is left to the caller.
     */
    private ActivityResetPassBinding(View root) {
        rootView = (ScrollView) root;
        progress = root.findViewById(R.id.progress);
        requestCard = root.findViewById(R.id.request_card);
        requestPhoneInput = root.findViewById(R.id.request_phone_input);
        btnRequest = root.findViewById(R.id.btn_request);
        resetCard = root.findViewById(R.id.reset_card);
        codeInput = root.findViewById(R.id.code_input);
        newPasswordInput = root.findViewById(R.id.new_password_input);
        confirmPasswordInput = root.findViewById(R.id.confirm_password_input);
        // The search is scoped to this root. The same btn_reset id in activity_auth therefore
        // never resolves here.
        btnReset = root.findViewById(R.id.btn_reset);
        successCard = root.findViewById(R.id.success_card);
        btnSuccessLogin = root.findViewById(R.id.btn_success_login);
        btnBack = root.findViewById(R.id.btn_back);
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static ActivityResetPassBinding inflate(LayoutInflater inflater) {
        return new ActivityResetPassBinding(inflater.inflate(R.layout.activity_reset_pass, null, false));
    }
}
