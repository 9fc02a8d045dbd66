/*
 * Validates dialog input and, when it passes, sends one of two requests through ApiClient's
 * service. With clickType 0 the host is SettingsActivity and the dialog edits an email or phone
 * contact, with inputType choosing both the validation rule and the endpoint. Any other clickType
 * treats the host as HomeFragment and sends a mobile-bank transfer, with inputType passed as the
 * company. Failed checks mark the offending field "Invalid" and send nothing, and passed checks
 * clear earlier errors.
 */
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
    onClick(View view) {
        switch (clickType) {
            case 0: {
                var activity = (SettingsActivity) host;
                var dialogBinding = (PasswordDialogViews) binding;
                // A null host fails here with NullPointerException before any field is read.
                Objects.requireNonNull(activity);
                // Phone input must match Patterns.PHONE and have at least 11 characters, so a
                // 10-digit number fails; email must match Patterns.EMAIL_ADDRESS. Any other
                // inputType is only checked for emptiness.
                var contact = dialogBinding.etConN.getText().toString();
                if (contact.isEmpty() || (inputType.equals("Phone") && (!Patterns.PHONE.matcher(contact).matches() || contact.length() < 11)) || (inputType.equals("Email") && !Patterns.EMAIL_ADDRESS.matcher(contact).matches())) {
                    dialogBinding.etConN.setError("Invalid");
                } else {
                    dialogBinding.etConN.setError(null);
                    var filterArray = new InputFilter[1];
                    // The old-password field is capped at six characters before its text is read
                    // below.
                    filterArray[0] = new InputFilter.LengthFilter(6);
                    dialogBinding.etOld.setFilters(filterArray);
                    var oldPw = dialogBinding.etOld.getText().toString();
                    if (oldPw.isEmpty()) {
                        dialogBinding.etOld.setError("Invalid");
                    } else {
                        dialogBinding.etOld.setError(null);
                        // Only "Email" picks the email endpoint; every other inputType, "Phone"
                        // included, sends a phone change.
                        if (inputType.equals("Email")) {
                            var api = ApiClient.getInstance().getService();
                            var call = api.changeEmail(SettingsActivity.userName, SettingsActivity.password, contact, oldPw);
                            call.enqueue(new ChangeEmailCallback(activity));
                        } else {
                            var api = ApiClient.getInstance().getService();
                            var call = api.changePhone(SettingsActivity.userName, SettingsActivity.password, contact, oldPw);
                            call.enqueue(new ChangePhoneCallback(activity));
                        }
                    }
                }
                return;
            }
            default: {
                // Checks run in the order number, amount, PIN and stop at the first failure, so at
                // most one field is flagged per click.
                var fragment = (HomeFragment) host;
                var dialogBinding = (MbankingDialogBinding) binding;
                Objects.requireNonNull(fragment);
                var number = dialogBinding.etNumber.getText().toString();
                // For example, a ten-character number fails on length whatever the pattern says.
                if (number.isEmpty() || number.length() < 11 || !Patterns.PHONE.matcher(number).matches()) {
                    dialogBinding.etNumber.setError("Invalid");
                    return;
                }
                dialogBinding.etNumber.setError(null);
                var amount = dialogBinding.etAmount.getText().toString();
                if (amount.isEmpty()) {
                    dialogBinding.etAmount.setError("Invalid");
                    return;
                }
                dialogBinding.etAmount.setError(null);
                // inputType is sent as the company name, so the caller must pass the value the
                // server expects.
                var company = inputType;
                var pin = dialogBinding.etPin.getText().toString();
                if (pin.isEmpty()) {
                    dialogBinding.etPin.setError("Invalid");
                    return;
                }
                dialogBinding.etPin.setError(null);
                // Type is read without any check and may be sent empty.
                var type = dialogBinding.etType.getText().toString();
                var api = ApiClient.getInstance().getService();
                var call = api.sendMobileBank(HomeFragment.userName, HomeFragment.password, number, amount, company, type, pin);
                call.enqueue(new MobileBankResultCallback(fragment));
                return;
            }
        }
    }
}
