/*
 * Handles clicks on the manual add-fund screen, and the action code fixed at construction selects
 * what a click does. Action 0 builds the accounts dialog, queues the account fetch into it and
 * stores the dialog on the activity. Action 1 copies the form fields into the activity and calls
 * activity.submit if the required ones are filled. Any other code, such as the 2 given to the
 * dialog's button, dismisses activity.dialog. Within this listener, only action 0 sets
 * activity.dialog.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.belrara.globalflexi.ui.activities.AddFundManual;
import com.belrara.globalflexi.ui.activities.MainActivity;

import databinding.AddFundAccountsDialogBinding;
import app.ui.ApiClient;

public final class AddFundManualClickListener implements View.OnClickListener {
    public final int action;
    public final AddFundManual activity;

    public AddFundManualClickListener(AddFundManual activity, int action) {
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
                // The fetch uses MainActivity's static credentials. AddFundManualAccountsCallback
                // fills this dialog's binding when the reply comes.
                ApiClient.getInstance().getService().fetchPaymentInfo(MainActivity.userName, MainActivity.password).enqueue(new AddFundManualAccountsCallback(activity, binding));
                binding.button.setOnClickListener(new AddFundManualClickListener(activity, 2));
                // The dialog goes into activity.dialog before it is shown, so the button listener
                // set above can find it and dismiss it.
                activity.dialog = builder.create();
                activity.dialog.show();
                activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                return;
            case 1:
                // The required fields are account, type, method and phone, checked in that order;
                // the first empty one gets the error and stops the chain.
                valid = 1;
                // Each field's value is stored on the activity as soon as it is read, so an
                // earlier field keeps its new value even when a later one fails.
                activity.account =
                        activity.binding.accountField.getText().toString();
                if (activity.account.isEmpty()){
                    activity.binding.accountField.setError("Invalid");
                    valid = 0;
                }else {
                    activity.binding.accountField.setError(null);
                    activity.type =
                            activity.binding.typeField.getText().toString();
                    if (activity.type.isEmpty()) {
                        activity.binding.typeField.setError("Invalid");
                        valid = 0;
                    } else {
                        activity.binding.typeField.setError(null);
                        activity.method =
                                activity.binding.methodField.getText().toString();
                        if (activity.method.isEmpty()) {
                            activity.binding.methodField.setError("Invalid");
                            valid = 0;
                        } else {
                            activity.binding.methodField.setError(null);
                            activity.phone =
                                    activity.binding.phoneField.getText().toString();
                            if (activity.phone.isEmpty()) {
                                activity.binding.phoneField.setError("Invalid");
                                valid = 0;
                            } else {
                                // Each field's error is cleared as the field passes, so after the
                                // user fixes a field and retries, its old mark is removed.
                                activity.binding.phoneField.setError(null);
                                // Amount, account type and transaction id are read without
                                // checks, so any of them may be empty when submit runs.
                                activity.amount =
                                        activity.binding.amountField.getText().toString();
                                activity.accountType =
                                        activity.binding.accountTypeField.getText().toString();
                                activity.transactionId =
                                        activity.binding.transactionIdField.getText().toString();
                            }
                        }
                    }
                }
                // Nothing is sent unless all four required fields passed.
                if (valid == 1){
                    try {
                        // The bar is shown before submit runs. If submit throws synchronously, the
                        // catch hides the bar and shows the message.
                        activity.binding.progress.setVisibility(View.VISIBLE);
                        activity.submit();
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
