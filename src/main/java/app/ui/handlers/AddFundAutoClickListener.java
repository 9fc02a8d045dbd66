/*
 * Handles clicks on the automatic add-fund screen, and the action code fixed at construction
 * decides what a click does. Action 0 opens the accounts dialog, action 1 checks the form and
 * submits it, and any other value dismisses the dialog. The dialog's own button gets a listener
 * with action 2, so pressing it closes the dialog stored in activity.dialog. The dialog is stored
 * on the activity before it is shown, because the close path reads it from there later.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.belrara.globalflexi.ui.activities.AddFundAuto;
import com.belrara.globalflexi.ui.activities.MainActivity;

import databinding.AddFundAccountsDialogBinding;
import app.ui.ApiClient;

public final class AddFundAutoClickListener implements View.OnClickListener {
    public final int action;
    public final AddFundAuto activity;

    public AddFundAutoClickListener(AddFundAuto activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int valid;
        switch (action) {
            case 0:
                final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                final AddFundAccountsDialogBinding binding = AddFundAccountsDialogBinding.inflate(LayoutInflater.from(activity), null, false);
                builder.setView(binding.getRoot());
                // The account fetch is queued before the dialog exists. Its callback fills this
                // same binding, so the list may appear after the dialog is already showing.
                ApiClient.getInstance().getService().fetchPaymentInfo(MainActivity.userName, MainActivity.password).enqueue(new AddFundAutoAccountsCallback(activity, binding));
                binding.button.setOnClickListener(new AddFundAutoClickListener(activity, 2));
                activity.dialog = builder.create();
                activity.dialog.show();
                activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                return;
            case 1:
                // valid starts at 1 and drops to 0 at the first empty field. Amount is checked
                // before transaction id, and when amount fails the transaction id field's error is
                // left untouched.
                valid = 1;
                activity.amount =
                        activity.binding.amountField.getText().toString();
                if (activity.amount.isEmpty()){
                    activity.binding.amountField.setError("Invalid");
                    valid = 0;
                }else {
                    activity.binding.amountField.setError(null);
                    activity.transactionId =
                            activity.binding.transactionIdField.getText().toString();
                    if (activity.transactionId.isEmpty()) {
                        activity.binding.transactionIdField.setError("Invalid");
                        valid = 0;
                    } else {
                        activity.binding.transactionIdField.setError(null);
                        // The method is read without a check, so an empty method is allowed.
                        activity.method =
                                activity.binding.methodField.getText().toString();
                    }
                }
                if (valid == 1){
                    try {
                        // The bar is shown before the call is queued. AddFundAutoSubmitCallback
                        // hides it again on every path except a SUCCESS reply, which leaves the
                        // screen.
                        activity.binding.progress.setVisibility(View.VISIBLE);
                        // The credentials here come from AddFundAuto's static fields, not from
                        // MainActivity's as in the dialog fetch.
                        ApiClient.getInstance().getService().addFundAuto(AddFundAuto.userName, AddFundAuto.password, activity.method, activity.transactionId, activity.amount).enqueue(new AddFundAutoSubmitCallback(activity));
                    }catch (Exception e){
                        activity.binding.progress.setVisibility(View.INVISIBLE);
                        Toast.makeText(activity, "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            default:
                activity.dialog.dismiss();
        }
    }
}
