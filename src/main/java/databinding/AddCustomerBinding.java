package databinding;

import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/**
 * Binding of fragment_add_customer. Each view reaches the createCustomer parameter named by its id
 * (et_user_name the user name, et_cus_type the level, et_password the password, et_user_pin the
 * user PIN, et_name the full name, et_phone the phone, et_email the email, et_address the address,
 * et_limit the limit, chk_api the API flag, chk_active the active flag, et_pin_code the PIN).
 */
public final class AddCustomerBinding {
    /**
     * There is no inflate or getRoot here, so root is read directly.
     */
    public final RelativeLayout root;
    public final CheckBox chkActive;
    public final CheckBox chkApi;
    public final MaterialAutoCompleteTextView etAddress;
    public final MaterialAutoCompleteTextView etCusType;
    public final MaterialAutoCompleteTextView etEmail;
    public final MaterialAutoCompleteTextView etLimit;
    public final MaterialAutoCompleteTextView etName;
    public final MaterialAutoCompleteTextView etPassword;
    public final MaterialAutoCompleteTextView etPhone;
    public final MaterialAutoCompleteTextView etPinCode;
    public final MaterialAutoCompleteTextView etUserName;
    public final MaterialAutoCompleteTextView etUserPin;
    public final LinearProgressIndicator loadingBar;
    public final AppCompatButton sendButton;

    /**
     * Arguments go in the order declared here, which is alphabetical by field name, not the order
     * of the createCustomer parameters. Twelve parameters share the type
     * MaterialAutoCompleteTextView, so a misordered call still compiles and binds one view under
     * another's name.
     */
    public AddCustomerBinding(RelativeLayout root, CheckBox chkActive, CheckBox chkApi,
            MaterialAutoCompleteTextView etAddress, MaterialAutoCompleteTextView etCusType,
            MaterialAutoCompleteTextView etEmail, MaterialAutoCompleteTextView etLimit,
            MaterialAutoCompleteTextView etName, MaterialAutoCompleteTextView etPassword,
            MaterialAutoCompleteTextView etPhone, MaterialAutoCompleteTextView etPinCode,
            MaterialAutoCompleteTextView etUserName, MaterialAutoCompleteTextView etUserPin,
            LinearProgressIndicator loadingBar, AppCompatButton sendButton) {
        this.root = root;
        this.chkActive = chkActive;
        this.chkApi = chkApi;
        this.etAddress = etAddress;
        this.etCusType = etCusType;
        this.etEmail = etEmail;
        this.etLimit = etLimit;
        this.etName = etName;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.etPinCode = etPinCode;
        this.etUserName = etUserName;
        this.etUserPin = etUserPin;
        this.loadingBar = loadingBar;
        this.sendButton = sendButton;
    }
}
