package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import com.belrara.globalflexi.R;

/** View binding for activity_offer.xml: its root and one field per view id. */
public final class ActivityOfferBinding {
    public final ScrollView rootView;
    public final Button btnHelp;
    public final Button btnShop;
    public final Button btnHome;

    /**
     * The root must be a ScrollView. Each button is null if its id is missing from activity_offer.
     */
    private ActivityOfferBinding(View root) {
        rootView = (ScrollView) root;
        btnHelp = root.findViewById(R.id.btn_help);
        btnShop = root.findViewById(R.id.btn_shop);
        btnHome = root.findViewById(R.id.btn_home);
    }

    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflated with no parent, so the root's layout_ attributes are not applied.
     */
    public static ActivityOfferBinding inflate(LayoutInflater inflater) {
        return new ActivityOfferBinding(inflater.inflate(R.layout.activity_offer, null, false));
    }
}
