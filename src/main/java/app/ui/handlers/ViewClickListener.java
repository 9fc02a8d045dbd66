/*
 * Dispatches clicks for several screens, with clickType selecting how target and binding are cast
 * and what happens. Cases 0 to 2 validate SettingsActivity dialogs and send password, PIN or
 * profile changes. Cases 3 and 5 open send screens for a drive or package item taken from an
 * adapter, and case 4 builds a notification dialog and marks unseen notifications. Case 6 and the
 * default send a recharge or number-portability request from HomeFragment. Each request goes
 * through ApiClient's service with credentials held in static fields of the host class and is
 * enqueued with a reply callback.
 */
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

public final class
ViewClickListener
implements View.OnClickListener {
    
    /**
     * Selects the branch in onClick; any value other than 0 to 6 takes the number-portability
     * branch.
     */
    public final int clickType;
    /**
     * Holds the activity, adapter or fragment for the chosen case; its type must match clickType
     * or the cast in onClick throws ClassCastException.
     */
    public final Object target;
    /**
     * Holds the dialog views or the model item for the chosen case, under the same pairing rule as
     * target.
     */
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
        switch (clickType) {
            case 0: {
                var activity = (SettingsActivity) target;
                var dialogBinding = (PasswordDialogViews) binding;
                // A null activity is rejected here before any field is read.
                Objects.requireNonNull(activity);
                // Each check returns at once, so the fields are checked old, new, confirmation,
                // and only the first invalid one is marked.
                var oldPw = dialogBinding.etOld.getText().toString();
                if (oldPw.isEmpty()) {
                    dialogBinding.etOld.setError("Invalid");
                    return;
                }
                dialogBinding.etOld.setError(null);
                var newPw = dialogBinding.etNew.getText().toString();
                if (newPw.isEmpty()) {
                    dialogBinding.etNew.setError("Invalid");
                    return;
                }
                dialogBinding.etNew.setError(null);
                var confirm = dialogBinding.etConN.getText().toString();
                // The confirmation must equal the new value exactly; since the new value is
                // already non-empty, an empty confirmation also fails here.
                if (!newPw.equals(confirm)) {
                    dialogBinding.etConN.setError("Invalid");
                    return;
                }
                dialogBinding.etConN.setError(null);
                var api = ApiClient.getInstance().getService();
                // Old, new and confirmation values are all sent, together with the stored
                // SettingsActivity credentials.
                var call = api.changePassword(SettingsActivity.userName, SettingsActivity.password, oldPw, newPw, confirm);
                call.enqueue(new ChangePasswordCallback(activity));
                return;
            }
            case 1: {
                var activity = (SettingsActivity) target;
                var dialogBinding = (PasswordDialogViews) binding;
                Objects.requireNonNull(activity);
                // The same checks as the password branch, but the values go to the PIN endpoint
                // and the reply goes to ChangePinCallback.
                var oldPw = dialogBinding.etOld.getText().toString();
                if (oldPw.isEmpty()) {
                    dialogBinding.etOld.setError("Invalid");
                    return;
                }
                dialogBinding.etOld.setError(null);
                var newPw = dialogBinding.etNew.getText().toString();
                if (newPw.isEmpty()) {
                    dialogBinding.etNew.setError("Invalid");
                    return;
                }
                dialogBinding.etNew.setError(null);
                var confirm = dialogBinding.etConN.getText().toString();
                if (!newPw.equals(confirm)) {
                    dialogBinding.etConN.setError("Invalid");
                    return;
                }
                dialogBinding.etConN.setError(null);
                var api = ApiClient.getInstance().getService();
                var call = api.changePin(SettingsActivity.userName, SettingsActivity.password, oldPw, newPw, confirm);
                call.enqueue(new ChangePinCallback(activity));
                return;
            }
            // Profile update requires both fields; an empty one shows an error and nothing is sent.
            case 2: {
                var activity = (SettingsActivity) target;
                var dialogBinding = (ChangeProfileDialogBinding) binding;
                Objects.requireNonNull(activity);
                var fullName = dialogBinding.etName.getText().toString();
                // An empty name returns without looking at the address, so an address error left
                // from an earlier click stays shown until the name is filled.
                if (fullName.isEmpty()) {
                    dialogBinding.etName.setError("Invalid");
                } else {
                    dialogBinding.etName.setError(null);
                    var address = dialogBinding.etAddress.getText().toString();
                    if (address.isEmpty()) {
                        dialogBinding.etAddress.setError("Invalid");
                        return;
                    } else {
                        dialogBinding.etAddress.setError(null);
                    }
                    var api = ApiClient.getInstance().getService();
                    var call = api.changeProfile(SettingsActivity.userName, SettingsActivity.password, fullName, address);
                    call.enqueue(new ChangeProfileCallback(activity));
                }
                return;
            }
            case 3: {
                // Here binding carries the item and target the adapter, the reverse of the dialog
                // cases.
                var drive = (DriveItem) binding;
                var adapter = (CommissionAdapter) target;
                var intent = new Intent(adapter.context, SendDriveActivity.class);
                // The drive name travels under the "pkg" key; the six extra keys match those used
                // for packages in case 5.
                intent.putExtra("id", drive.id);
                intent.putExtra("op", drive.operator_id);
                intent.putExtra("pkg", drive.drive_name);
                intent.putExtra("amount", drive.amount);
                intent.putExtra("comm", drive.commission);
                intent.putExtra("balance", drive.balance);
                // The activity is started from the adapter's context rather than from the clicked
                // view.
                adapter.context.startActivity(intent);
                return;
            }
            case 4: {
                var adapter = (NotificationAdapter) target;
                var notification = (NotifInfo) binding;
                // The dialog is hosted by the adapter's item-click listener, which must be a
                // NotificationActivity for this cast.
                var notifActivity = (NotificationActivity) adapter.itemClickListener;
                Objects.requireNonNull(notifActivity);
                var builder = new AlertDialog.Builder(notifActivity);
                var dialogView = LayoutInflater.from(notifActivity).inflate(R.layout.notif_dialog, null, false);
                // id always names the view being looked up, so when a lookup returns null the
                // exception below reports that view; for example, a layout without from_tv fails
                // with from_tv's resource name.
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
                                    // The root of the inflated layout must be a CardView for this
                                    // cast.
                                    builder.setView((CardView) dialogView);
                                    fromText.setText(notification.MsgFrom);
                                    timeText.setText(notification.submitted_time);
                                    msgText.setText(notification.message);
                                    // Only a seen value of exactly "0" triggers the mark-as-read
                                    // request; it is sent before the dialog is shown, and its
                                    // reply goes to NotificationNoOpCallback.
                                    if (notification.seen.equals("0")) {
                                        var notifId = notification.id;
                                        var api = ApiClient.getInstance().getService();
                                        var call = api.updateNotificationStatus(NotificationActivity.userName, NotificationActivity.password, notifId);
                                        call.enqueue(new NotificationNoOpCallback(notifActivity));
                                    }
                                    cancelBtn.setOnClickListener(new ClickHandler(notifActivity, 2));
                                    // The new dialog replaces whatever the activity's dialog field
                                    // held, so the activity references the one now shown.
                                    notifActivity.dialog = builder.create();
                                    notifActivity.dialog.setCancelable(true);
                                    notifActivity.dialog.show();
                                    // The window background is set to transparent once the dialog
                                    // is shown, so only the inflated card is drawn.
                                    notifActivity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    return;
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the five lookups returns null; the message names the
                // missing view's ID.
                var resourceName = dialogView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 5: {
                var packageItem = (PackageItem) binding;
                var adapter = (ReportAdapter) target;
                // Mirrors case 3 for a package item from ReportAdapter, with package_name sent
                // under "pkg".
                var intent = new Intent(adapter.context, SendPackageActivity.class);
                intent.putExtra("id", packageItem.id);
                intent.putExtra("op", packageItem.operator_id);
                intent.putExtra("pkg", packageItem.package_name);
                intent.putExtra("amount", packageItem.amount);
                intent.putExtra("comm", packageItem.commission);
                intent.putExtra("balance", packageItem.balance);
                adapter.context.startActivity(intent);
                return;
            }
            case 6: {
                var fragment = (HomeFragment) target;
                var dialogBinding = (MbankingDialogBinding) binding;
                Objects.requireNonNull(fragment);
                // The number needs at least 11 characters and must match Patterns.PHONE; for
                // example, an 11-digit number passes the length check and the pattern then
                // decides.
                var number = dialogBinding.etNumber.getText().toString();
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
                var pin = dialogBinding.etPin.getText().toString();
                if (pin.isEmpty()) {
                    dialogBinding.etPin.setError("Invalid");
                    return;
                }
                dialogBinding.etPin.setError(null);
                // Type is optional and is sent even when empty.
                var type = dialogBinding.etType.getText().toString();
                var api = ApiClient.getInstance().getService();
                // A recharge sends number, amount, type and PIN; unlike the mobile-bank request,
                // there is no company.
                var call = api.sendRecharge(HomeFragment.userName, HomeFragment.password, number, amount, type, pin);
                call.enqueue(new RechargeResultCallback(fragment));
                return;
            }
            default: {
                var fragment = (HomeFragment) target;
                var dialogBinding = (MnpDialogBinding) binding;
                Objects.requireNonNull(fragment);
                // The same number, amount and PIN checks as the recharge branch, stopping at the
                // first failure.
                var number = dialogBinding.etNumber.getText().toString();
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
                var pin = dialogBinding.etPin.getText().toString();
                if (pin.isEmpty()) {
                    dialogBinding.etPin.setError("Invalid");
                    return;
                }
                dialogBinding.etPin.setError(null);
                var operator = dialogBinding.etOperator.getText().toString();
                // Type and operator are both optional; type is placed before operator in the request.
                var type = dialogBinding.etType.getText().toString();
                var api = ApiClient.getInstance().getService();
                var call = api.sendNumberPortability(HomeFragment.userName, HomeFragment.password, number, amount, type, operator, pin);
                // The reply goes to MnpResultCallback with the fragment, as the recharge branch
                // hands its reply to RechargeResultCallback.
                call.enqueue(new MnpResultCallback(fragment));
                return;
            }
        }
    }
}
