package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import com.belrara.globalflexi.R;

/** View binding for activity_main.xml: its root and one field per view id; appBar is the included app_bar_main. */
public final class ActivityMainBinding {
    public final DrawerLayout rootView;
    public final DrawerLayout drawerLayout;
    public final AccountRowOrAppBarBinding appBar;
    public final FrameLayout mainContainer;
    public final Button btnHelp;
    public final Button btnShop;
    public final Button btnOffer;
    public final Button btnProfile;
    public final NavigationView navView;

    private ActivityMainBinding(View root) {
        rootView = (DrawerLayout) root;
        // This is the same object as rootView. Both names refer to the DrawerLayout root.
        drawerLayout = (DrawerLayout) root;
        // app_bar must exist. The next line calls findViewById on it and throws
        // NullPointerException if it is null.
        AppBarLayout bar = root.findViewById(R.id.app_bar);
        // The toolbar is searched for only inside the app bar, so a toolbar id placed elsewhere in
        // the layout is not found.
        appBar = new AccountRowOrAppBarBinding(bar, null, bar.findViewById(R.id.toolbar), 1);
        mainContainer = root.findViewById(R.id.main_container);
        btnHelp = root.findViewById(R.id.btn_help);
        btnShop = root.findViewById(R.id.btn_shop);
        btnOffer = root.findViewById(R.id.btn_offer);
        btnProfile = root.findViewById(R.id.btn_profile);
        navView = root.findViewById(R.id.nav_view);
    }

    public DrawerLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }
}
