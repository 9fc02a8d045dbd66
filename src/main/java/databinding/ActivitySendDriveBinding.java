package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import com.belrara.globalflexi.R;

/** View binding for activity_send_drive.xml: its root and one field per view id. */
public final class ActivitySendDriveBinding {
    public final ScrollView rootView;
    public final LinearProgressIndicator progress;
    public final AppCompatTextView detailsText;
    public final MaterialAutoCompleteTextView phoneInput;
    public final MaterialAutoCompleteTextView pinInput;
    public final MaterialAutoCompleteTextView typeInput;
    public final Button btnSend;

    /**
     * The fields match ActivitySendPackageBinding except the progress bar id, which here is
     * progress, not progress_indicator.
     */
    private ActivitySendDriveBinding(View root) {
        rootView = (ScrollView) root;
        progress = root.findViewById(R.id.progress);
        detailsText = root.findViewById(R.id.details_text);
        phoneInput = root.findViewById(R.id.phone_input);
        pinInput = root.findViewById(R.id.pin_input);
        typeInput = root.findViewById(R.id.type_input);
        btnSend = root.findViewById(R.id.btn_send);
    }

    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Detached inflation, so the root's layout_ attributes are ignored until getRoot() is
     * attached.
     */
    public static ActivitySendDriveBinding inflate(LayoutInflater inflater) {
        return new ActivitySendDriveBinding(inflater.inflate(R.layout.activity_send_drive, null, false));
    }
}
