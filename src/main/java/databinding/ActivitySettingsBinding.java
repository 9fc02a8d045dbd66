package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import com.belrara.globalflexi.R;

/** View binding for activity_settings.xml: its root and one field per view id. */
public final class ActivitySettingsBinding {
    public final ScrollView rootView;
    public final Button btnProfile;
    public final Button btnPhone;
    public final Button btnEmail;
    public final Button btnPin;
    public final Button btnPassword;

    /**
     * Only buttons are bound, and each is null if its id is missing. The root must be a ScrollView
     * or the cast throws.
     */
    private ActivitySettingsBinding(View root) {
        rootView = (ScrollView) root;
        btnProfile = root.findViewById(R.id.btn_profile);
        btnPhone = root.findViewById(R.id.btn_phone);
        btnEmail = root.findViewById(R.id.btn_email);
        btnPin = root.findViewById(R.id.btn_pin);
        btnPassword = root.findViewById(R.id.btn_password);
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        return new ActivitySettingsBinding(inflater.inflate(R.layout.activity_settings, null, false));
    }
}
