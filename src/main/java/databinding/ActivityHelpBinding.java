package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatTextView;

import com.belrara.globalflexi.R;

/** View binding for activity_help.xml: its root and one field per view id. */
public final class ActivityHelpBinding {
    public final ScrollView rootView;
    public final AppCompatTextView nameText;
    public final AppCompatTextView phoneText;
    public final Button btnShop;
    public final Button btnHome;
    public final Button btnOffer;

    /**
     * findViewById returns null for any id absent from activity_help. Callers cannot assume every
     * button exists if the layout changes.
     */
    private ActivityHelpBinding(View root) {
        rootView = (ScrollView) root;
        nameText = root.findViewById(R.id.name_text);
        phoneText = root.findViewById(R.id.phone_text);
        btnShop = root.findViewById(R.id.btn_shop);
        btnHome = root.findViewById(R.id.btn_home);
        btnOffer = root.findViewById(R.id.btn_offer);
    }

    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflated detached from any parent, so the root's layout_ attributes are ignored.
     */
    public static ActivityHelpBinding inflate(LayoutInflater inflater) {
        return new ActivityHelpBinding(inflater.inflate(R.layout.activity_help, null, false));
    }
}
