package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import com.belrara.globalflexi.R;

/** View binding for activity_auth.xml: its root and one field per view id. */
public final class ActivityAuthBinding {
    public final ScrollView rootView;
    public final LinearProgressIndicator progressIndicator;
    public final AppCompatImageView logo;
    public final MaterialAutoCompleteTextView usernameInput;
    public final MaterialAutoCompleteTextView passwordInput;
    public final Button btnLogin;
    public final Button btnRegister;
    public final Button btnReset;
    public final Button btnContact;

    /**
     * Lookups run once, and the fields are final. An id missing from activity_auth leaves its
     * field null for the binding's whole life.
     */
    private ActivityAuthBinding(View root) {
        rootView = (ScrollView) root;
        progressIndicator = root.findViewById(R.id.progress_indicator);
        logo = root.findViewById(R.id.logo);
        usernameInput = root.findViewById(R.id.username_input);
        passwordInput = root.findViewById(R.id.password_input);
        btnLogin = root.findViewById(R.id.btn_login);
        btnRegister = root.findViewById(R.id.btn_register);
        btnReset = root.findViewById(R.id.btn_reset);
        btnContact = root.findViewById(R.id.btn_contact);
    }

    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's layout_ attributes are dropped. Pass getRoot() to
     * setContentView or to another container.
     */
    public static ActivityAuthBinding inflate(LayoutInflater inflater) {
        return new ActivityAuthBinding(inflater.inflate(R.layout.activity_auth, null, false));
    }
}
