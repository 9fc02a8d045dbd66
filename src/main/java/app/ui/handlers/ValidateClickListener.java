package app.ui.handlers;

import android.text.InputFilter;
import android.util.Patterns;
import android.view.View;

import com.belrara.globalflexi.ui.activities.SettingsActivity;
import com.belrara.globalflexi.ui.fragments.HomeFragment;

import app.ui.ApiClient;
import app.callbacks.MobileBankResultCallback;
import databinding.MbankingDialogBinding;
import app.ui.dialogs.PasswordDialogViews;

import java.util.Objects;

/**
 * Click handler whose behaviour also depends on inputType; clickType 0 expects "Phone" or "Email",
 * any other value skips the format check.
 */
public final class
ValidateClickListener
implements View.OnClickListener {
    
    public final int clickType;
    public final Object host;
    public final Object binding;
    public final String inputType;
    
    public
    ValidateClickListener(Object host, Object binding, String inputType, int clickType) {
        this.clickType = clickType;
        this.host = host;
        this.binding = binding;
        this.inputType = inputType;
    }
    
    @Override
    public final void
    onClick(View p1) {
        switch (clickType) {
            case 0: {
                var activity = (SettingsActivity) host;
                var b = (PasswordDialogViews) binding;
                Objects.requireNonNull(activity);
                var data = b.etConN.getText().toString();
                if (data.isEmpty() || (inputType.equals("Phone") && (!Patterns.PHONE.matcher(data).matches() || data.length() < 11)) || (inputType.equals("Email") && !Patterns.EMAIL_ADDRESS.matcher(data).matches())) {
                    b.etConN.setError("Invalid");
                } else {
                    b.etConN.setError(null);
                    var filterArray = new InputFilter[1];
                    // Caps the first field at 6 characters from now on; text already entered is
                    // not trimmed by this.
                    filterArray[0] = new InputFilter.LengthFilter(6);
                    b.etOld.setFilters(filterArray);
                    var oldPw = b.etOld.getText().toString();
                    if (oldPw.isEmpty()) {
                        b.etOld.setError("Invalid");
                    } else {
                        b.etOld.setError(null);
                        // Any inputType other than "Email" goes to the phone reset call.
                        if (inputType.equals("Email")) {
                            var api = ApiClient.getInstance().getService();
                            var call = api.changeEmail(SettingsActivity.userName, SettingsActivity.password, data, oldPw);
                            call.enqueue(new SettingsSubmitCallback(activity));
                        } else {
                            var api1 = ApiClient.getInstance().getService();
                            var call1 = api1.changePhone(SettingsActivity.userName, SettingsActivity.password, data, oldPw);
                            call1.enqueue(new SettingsApplyCallback(activity));
                        }
                    }
                }
                return;
            }
            default: {
                var fragment = (HomeFragment) host;
                var b = (MbankingDialogBinding) binding;
                Objects.requireNonNull(fragment);
                var accText = b.etNumber.getText().toString();
                if (accText.isEmpty() || accText.length() < 11 || !Patterns.PHONE.matcher(accText).matches()) {
                    b.etNumber.setError("Invalid");
                    return;
                }
                b.etNumber.setError(null);
                var pinText = b.etAmount.getText().toString();
                if (pinText.isEmpty()) {
                    b.etAmount.setError("Invalid");
                    return;
                }
                b.etAmount.setError(null);
                // inputType is sent as the transfer type, so the caller must pass the value the
                // server expects.
                var typeText = inputType;
                var amount = b.etPin.getText().toString();
                if (amount.isEmpty()) {
                    b.etPin.setError("Invalid");
                    return;
                }
                b.etPin.setError(null);
                var remark = b.etType.getText().toString();
                var api = ApiClient.getInstance().getService();
                var call = api.sendMobileBank(HomeFragment.userName, HomeFragment.password, accText, pinText, typeText, remark, amount);
                call.enqueue(new MobileBankResultCallback(fragment));
                return;
            }
        }
    }
}
