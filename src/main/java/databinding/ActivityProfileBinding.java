package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatTextView;

import com.belrara.globalflexi.R;

/** View binding for activity_profile.xml: its root and one field per view id. */
public final class ActivityProfileBinding {
    public final ScrollView rootView;
    public final AppCompatTextView fullNameText;
    public final AppCompatTextView usernameText;
    public final AppCompatTextView addressText;
    public final AppCompatTextView emailText;
    public final AppCompatTextView phoneText;
    public final AppCompatTextView rechargeBalanceText;
    public final AppCompatTextView mBankBalanceText;

    /**
     * Only text views are bound. Each is null if its id is absent, and a view with that id that is
     * not a text view throws ClassCastException here.
     */
    private ActivityProfileBinding(View root) {
        rootView = (ScrollView) root;
        fullNameText = root.findViewById(R.id.full_name_text);
        usernameText = root.findViewById(R.id.username_text);
        addressText = root.findViewById(R.id.address_text);
        emailText = root.findViewById(R.id.email_text);
        phoneText = root.findViewById(R.id.phone_text);
        rechargeBalanceText = root.findViewById(R.id.recharge_balance_text);
        mBankBalanceText = root.findViewById(R.id.m_bank_balance_text);
    }

    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * No parent is passed, so the root's layout_ attributes are ignored. Attach getRoot() to
     * display the profile.
     */
    public static ActivityProfileBinding inflate(LayoutInflater inflater) {
        return new ActivityProfileBinding(inflater.inflate(R.layout.activity_profile, null, false));
    }
}
