package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belrara.globalflexi.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/** Binding of fragment_home: the balances, the notice line and one button per service. */
public final class FragmentHomeBinding {
    public final ScrollView root;
    public final TextView responseText, rechBalance, bankBalance;
    public final LinearProgressIndicator progressBar;
    public final MaterialButton refreshBtn, showMoreButton;
    public final MaterialButton optGlobal, optBanking, optAddBalance, optBuycard, optMnp, optBillpay;
    public final MaterialButton optNogod, optBkash, optLay1, optRecharge, optPackage;
    public final LinearLayout moreServicesLayout;

    /**
     * Each field's type drives the cast, so every opt_ id must be a MaterialButton in
     * fragment_home. Any other type throws ClassCastException here.
     */
    private FragmentHomeBinding(View root) {
        this.root = (ScrollView) root;
        responseText = root.findViewById(R.id.response_text);
        rechBalance = root.findViewById(R.id.rech_balance);
        bankBalance = root.findViewById(R.id.bank_balance);
        progressBar = root.findViewById(R.id.progress_bar);
        refreshBtn = root.findViewById(R.id.refresh_btn);
        showMoreButton = root.findViewById(R.id.show_more_button);
        optGlobal = root.findViewById(R.id.opt_global);
        optBanking = root.findViewById(R.id.opt_banking);
        optAddBalance = root.findViewById(R.id.opt_add_balance);
        optBuycard = root.findViewById(R.id.opt_buycard);
        optMnp = root.findViewById(R.id.opt_mnp);
        optBillpay = root.findViewById(R.id.opt_billpay);
        optNogod = root.findViewById(R.id.opt_nogod);
        optBkash = root.findViewById(R.id.opt_bkash);
        optLay1 = root.findViewById(R.id.opt_lay1);
        optRecharge = root.findViewById(R.id.opt_recharge);
        optPackage = root.findViewById(R.id.opt_package);
        // moreServicesLayout is only bound. Showing or hiding it is left to the caller.
        moreServicesLayout = root.findViewById(R.id.more_services_layout);
    }

    public ScrollView getRoot() {
        return root;
    }

    /**
     * Pass attachToParent false. With true, the inflater returns parent and the ScrollView cast
     * applies to it. A non-null parent still lets the root's layout_ attributes be resolved.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentHomeBinding(inflater.inflate(R.layout.fragment_home, parent, attachToParent));
    }
}
