package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import com.belrara.globalflexi.R;

/** View binding for activity_shop.xml: its root and one field per view id. */
public final class ActivityShopBinding {
    public final ScrollView rootView;
    public final Button btnHelp;
    public final Button btnHome;
    public final Button btnOffer;

    /**
     * btn_help, btn_home and btn_offer recur in other layouts. Lookup is scoped to this root, so
     * only activity_shop's buttons are bound.
     */
    private ActivityShopBinding(View root) {
        rootView = (ScrollView) root;
        btnHelp = root.findViewById(R.id.btn_help);
        btnHome = root.findViewById(R.id.btn_home);
        btnOffer = root.findViewById(R.id.btn_offer);
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static ActivityShopBinding inflate(LayoutInflater inflater) {
        return new ActivityShopBinding(inflater.inflate(R.layout.activity_shop, null, false));
    }
}
