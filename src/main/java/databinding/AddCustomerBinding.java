package databinding;

import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/**
 * Binding of fragment_add_customer. The field names are the ones the form's code uses; each view
 * reaches the createCustomer parameter named by its id (et_user_name the user name, et_cus_type the
 * level, et_password the password, et_user_pin the user PIN, et_name the full name, et_phone the
 * phone, et_email the email, et_address the address, et_limit the limit, chk_api the API flag,
 * chk_active the active flag, et_pin_code the PIN).
 */
public final class AddCustomerBinding {
    public final RelativeLayout root;
    public final CheckBox activeCheck;
    public final CheckBox pinCodeCheck;
    public final MaterialAutoCompleteTextView userNameInput;
    public final MaterialAutoCompleteTextView typeDropdown;
    public final MaterialAutoCompleteTextView passwordInput;
    public final MaterialAutoCompleteTextView userPinInput;
    public final MaterialAutoCompleteTextView customerTypeInput;
    public final MaterialAutoCompleteTextView phoneInput;
    public final MaterialAutoCompleteTextView limitInput;
    public final MaterialAutoCompleteTextView apiFlagInput;
    public final MaterialAutoCompleteTextView nameInput;
    public final MaterialAutoCompleteTextView addressInput;
    public final LinearProgressIndicator loadingBar;
    public final AppCompatButton sendButton;

    public AddCustomerBinding(RelativeLayout root, CheckBox chkActive, CheckBox chkApi,
            MaterialAutoCompleteTextView etAddress, MaterialAutoCompleteTextView etCusType,
            MaterialAutoCompleteTextView etEmail, MaterialAutoCompleteTextView etLimit,
            MaterialAutoCompleteTextView etName, MaterialAutoCompleteTextView etPassword,
            MaterialAutoCompleteTextView etPhone, MaterialAutoCompleteTextView etPinCode,
            MaterialAutoCompleteTextView etUserName, MaterialAutoCompleteTextView etUserPin,
            LinearProgressIndicator loadingBar, AppCompatButton sendButton) {
        this.root = root;
        this.activeCheck = chkActive;
        this.pinCodeCheck = chkApi;
        this.userNameInput = etAddress;
        this.typeDropdown = etCusType;
        this.passwordInput = etEmail;
        this.userPinInput = etLimit;
        this.customerTypeInput = etName;
        this.phoneInput = etPassword;
        this.limitInput = etPhone;
        this.apiFlagInput = etPinCode;
        this.nameInput = etUserName;
        this.addressInput = etUserPin;
        this.loadingBar = loadingBar;
        this.sendButton = sendButton;
    }
}
