package app.ui.handlers;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.belrara.globalflexi.R;
import com.belrara.globalflexi.ui.activities.NotificationActivity;
import com.belrara.globalflexi.ui.activities.SendDriveActivity;
import com.belrara.globalflexi.ui.activities.SendPackageActivity;
import com.belrara.globalflexi.ui.activities.SettingsActivity;
import com.belrara.globalflexi.ui.fragments.HomeFragment;

import app.ui.ApiClient;
import app.callbacks.MnpResultCallback;
import app.callbacks.RechargeResultCallback;
import app.model.DriveItem;
import app.model.NotifInfo;
import app.model.PackageItem;
import databinding.MbankingDialogBinding;
import databinding.MnpDialogBinding;
import app.ui.dialogs.ChangeProfileDialogBinding;
import app.ui.dialogs.PasswordDialogViews;
import adapters.CommissionAdapter;
import adapters.NotificationAdapter;
import adapters.ReportAdapter;

import java.util.Objects;

/**
 * One click handler shared by several screens; clickType picks the branch, and target and binding
 * must be of the types that branch casts them to, or a ClassCastException is thrown on click.
 */
public final class
ViewClickListener
implements View.OnClickListener {
    
    public final int clickType;
    public final Object target;
    public final Object binding;
    
    public
    ViewClickListener(Object target, Object binding, int clickType) {
        this.clickType = clickType;
        this.target = target;
        this.binding = binding;
    }
    
    @Override
    public final void
    onClick(View view) {
        // Each branch validates fields in order and stops at the first invalid one, so later
        // fields keep any stale error until the earlier ones pass.
        switch (clickType) {
            // Password change: both new fields must be non-empty and the confirmation must equal
            // the new value exactly, so "abc" and "abc " do not match.
            case 0: {
                var activity = (SettingsActivity) target;
                var b = (PasswordDialogViews) binding;
                Objects.requireNonNull(activity);
                var oldPw = b.etOld.getText().toString();
                if (oldPw.isEmpty()) {
                    b.etOld.setError("Invalid");
                    return;
                }
                b.etOld.setError(null);
                var newPw = b.etNew.getText().toString();
                if (newPw.isEmpty()) {
                    b.etNew.setError("Invalid");
                    return;
                }
                b.etNew.setError(null);
                var confirm = b.etConN.getText().toString();
                if (!newPw.equals(confirm)) {
                    b.etConN.setError("Invalid");
                    return;
                }
                b.etConN.setError(null);
                var api = ApiClient.getInstance().getService();
                // Current credentials come from SettingsActivity statics and must be set before
                // this dialog is used.
                var call = api.changePassword(SettingsActivity.userName, SettingsActivity.password, oldPw, newPw, confirm);
                call.enqueue(new SettingsUpdateReplyCallback(activity));
                return;
            }
            // Same checks as branch 0, but the result goes to a different callback type.
            case 1: {
                var activity = (SettingsActivity) target;
                var b = (PasswordDialogViews) binding;
                Objects.requireNonNull(activity);
                var oldPw = b.etOld.getText().toString();
                if (oldPw.isEmpty()) {
                    b.etOld.setError("Invalid");
                    return;
                }
                b.etOld.setError(null);
                var newPw = b.etNew.getText().toString();
                if (newPw.isEmpty()) {
                    b.etNew.setError("Invalid");
                    return;
                }
                b.etNew.setError(null);
                var confirm = b.etConN.getText().toString();
                if (!newPw.equals(confirm)) {
                    b.etConN.setError("Invalid");
                    return;
                }
                b.etConN.setError(null);
                var api = ApiClient.getInstance().getService();
                var call = api.changePin(SettingsActivity.userName, SettingsActivity.password, oldPw, newPw, confirm);
                call.enqueue(new SettingsUpdateCallback(activity));
                return;
            }
            // Profile update requires both fields; an empty one shows an error and nothing is sent.
            case 2: {
                var activity = (SettingsActivity) target;
                var b = (ChangeProfileDialogBinding) binding;
                Objects.requireNonNull(activity);
                var phoneText = ((MaterialAutoCompleteTextView) b.etName).getText().toString();
                if (phoneText.isEmpty()) {
                    ((MaterialAutoCompleteTextView) b.etName).setError("Invalid");
                } else {
                    ((MaterialAutoCompleteTextView) b.etName).setError(null);
                    var emailText = ((MaterialAutoCompleteTextView) b.etAddress).getText().toString();
                    if (emailText.isEmpty()) {
                        ((MaterialAutoCompleteTextView) b.etAddress).setError("Invalid");
                        return;
                    } else {
                        ((MaterialAutoCompleteTextView) b.etAddress).setError(null);
                    }
                    var api = ApiClient.getInstance().getService();
                    var call = api.changeProfile(SettingsActivity.userName, SettingsActivity.password, phoneText, emailText);
                    call.enqueue(new SettingsSaveCallback(activity));
                }
                return;
            }
            // The extras keys must match what SendDriveActivity reads; "pkg" carries the drive
            // name here.
            case 3: {
                var dialogView = (DriveItem) binding;
                var adapter = (CommissionAdapter) target;
                Objects.requireNonNull(adapter);
                var driveMap = new Intent(adapter.context, SendDriveActivity.class);
                driveMap.putExtra("id", dialogView.id);
                driveMap.putExtra("op", dialogView.operator_id);
                driveMap.putExtra("pkg", dialogView.drive_name);
                driveMap.putExtra("amount", dialogView.amount);
                driveMap.putExtra("comm", dialogView.commission);
                driveMap.putExtra("balance", dialogView.balance);
                adapter.context.startActivity(driveMap);
                return;
            }
            // Builds the notification detail dialog; adapter.listener must be a
            // NotificationActivity.
            case 4: {
                var adapter = (NotificationAdapter) target;
                var dataItems = (NotifInfo) binding;
                var notifActivity = (NotificationActivity) adapter.itemClickListener;
                Objects.requireNonNull(notifActivity);
                var builder = new AlertDialog.Builder(notifActivity);
                var dialogView = LayoutInflater.from(notifActivity).inflate(R.layout.notif_dialog, null, false);
                // id tracks the last view looked up so the exception below names the first one
                // missing from the layout.
                int id = R.id.cancelBtn;
                var cancelBtn = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.cancelBtn);
                if (cancelBtn != null) {
                    id = R.id.from_tv;
                    var fromText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.from_tv);
                    if (fromText != null) {
                        id = R.id.logo;
                        var logoImg = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.logo);
                        if (logoImg != null) {
                            id = R.id.msg_tv;
                            var msgText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.msg_tv);
                            if (msgText != null) {
                                id = R.id.time_tv;
                                var timeText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.time_tv);
                                if (timeText != null) {
                                    builder.setView((CardView) dialogView);
                                    fromText.setText(dataItems.MsgFrom);
                                    timeText.setText(dataItems.submitted_time);
                                    msgText.setText(dataItems.message);
                                    // Only unread items ("0") trigger the mark-seen request, so
                                    // reopening a read item sends nothing; a null seen value would
                                    // throw here.
                                    if (dataItems.seen.equals("0")) {
                                        var notifId = dataItems.id;
                                        var api = ApiClient.getInstance().getService();
                                        var call = api.updateNotificationStatus(NotificationActivity.userName, NotificationActivity.password, notifId);
                                        call.enqueue(new NotificationNoOpCallback(notifActivity));
                                    }
                                    cancelBtn.setOnClickListener(new ClickHandler(notifActivity, 2));
                                    // The dialog is stored on the activity so the cancel handler
                                    // can dismiss it.
                                    notifActivity.dialog = builder.create();
                                    notifActivity.dialog.setCancelable(true);
                                    notifActivity.dialog.show();
                                    // The window exists only after show(), so the transparent
                                    // background must be set after it.
                                    notifActivity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    return;
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; the layout does not match the expected
                // IDs.
                var ex = dialogView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(ex));
            }
            // Mirrors branch 3 but opens SendPackageActivity, with "pkg" carrying the package
            // name.
            case 5: {
                var dataItems = (PackageItem) binding;
                var adapter = (ReportAdapter) target;
                Objects.requireNonNull(adapter);
                var driveMap = new Intent(adapter.context, SendPackageActivity.class);
                driveMap.putExtra("id", dataItems.id);
                driveMap.putExtra("op", dataItems.operator_id);
                driveMap.putExtra("pkg", dataItems.package_name);
                driveMap.putExtra("amount", dataItems.amount);
                driveMap.putExtra("comm", dataItems.commission);
                driveMap.putExtra("balance", dataItems.balance);
                adapter.context.startActivity(driveMap);
                return;
            }
            case 6: {
                var fragment = (HomeFragment) target;
                var b = (MbankingDialogBinding) binding;
                Objects.requireNonNull(fragment);
                var accText = b.etNumber.getText().toString();
                // Account numbers need at least 11 characters and must match Patterns.PHONE, so
                // "0171234567" (10 digits) is rejected.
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
                var amount = b.etPin.getText().toString();
                if (amount.isEmpty()) {
                    b.etPin.setError("Invalid");
                    return;
                }
                b.etPin.setError(null);
                // Remark is optional and is sent even when empty.
                var remark = b.etType.getText().toString();
                var api = ApiClient.getInstance().getService();
                var call = api.sendRecharge(HomeFragment.userName, HomeFragment.password, accText, pinText, remark, amount);
                call.enqueue(new RechargeResultCallback(fragment));
                return;
            }
            // Any clickType other than 0 to 6 lands here, so the binding must then be an
            // MnpDialogBinding.
            default: {
                var fragment = (HomeFragment) target;
                var b = (MnpDialogBinding) binding;
                Objects.requireNonNull(fragment);
                var accText = ((MaterialAutoCompleteTextView) b.etNumber).getText().toString();
                if (accText.isEmpty() || accText.length() < 11 || !Patterns.PHONE.matcher(accText).matches()) {
                    ((MaterialAutoCompleteTextView) b.etNumber).setError("Invalid");
                    return;
                }
                ((MaterialAutoCompleteTextView) b.etNumber).setError(null);
                var pinText = ((MaterialAutoCompleteTextView) b.etAmount).getText().toString();
                if (pinText.isEmpty()) {
                    ((MaterialAutoCompleteTextView) b.etAmount).setError("Invalid");
                    return;
                }
                ((MaterialAutoCompleteTextView) b.etAmount).setError(null);
                var amount = ((MaterialAutoCompleteTextView) b.etPin).getText().toString();
                if (amount.isEmpty()) {
                    ((MaterialAutoCompleteTextView) b.etPin).setError("Invalid");
                    return;
                }
                ((MaterialAutoCompleteTextView) b.etPin).setError(null);
                var remark = ((MaterialAutoCompleteTextView) b.etOperator).getText().toString();
                // Note and remark are both optional; note is placed before remark in the request.
                var note = ((MaterialAutoCompleteTextView) b.etType).getText().toString();
                var api = ApiClient.getInstance().getService();
                var call = api.sendNumberPortability(HomeFragment.userName, HomeFragment.password, accText, pinText, note, remark, amount);
                call.enqueue(new MnpResultCallback(fragment));
                return;
            }
        }
    }
}
