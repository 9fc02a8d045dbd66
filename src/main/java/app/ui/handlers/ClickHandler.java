/*
 * Validates and submits the forms of several screens through one View.OnClickListener. kind picks
 * a branch, and that branch casts target to the screen type it expects, so a mismatched pair fails
 * with ClassCastException only when clicked. Form branches read fields in a fixed order, mark the
 * first empty or malformed one with "Invalid" and clear the marker on each field that passed. When
 * all required fields pass, the branch shows a progress view, then enqueues an asynchronous
 * Retrofit call with a matching callback or calls a send method on the screen; an exception thrown
 * there is shown in a toast.
 */
package app.ui.handlers;

import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import adapters.CustomerAdapter;

import com.belrara.globalflexi.ui.activities.AddCustomerPayment;
import com.belrara.globalflexi.ui.activities.CustomerPaymentHistory;
import com.belrara.globalflexi.ui.activities.MainActivity;
import com.belrara.globalflexi.ui.activities.NotificationActivity;
import com.belrara.globalflexi.ui.activities.SendBillPayActivity;
import com.belrara.globalflexi.ui.activities.SendDriveActivity;
import com.belrara.globalflexi.ui.activities.SendPackageActivity;
import com.belrara.globalflexi.ui.fragments.AddCustomerFragment;
import com.belrara.globalflexi.ui.fragments.CampaignFragment;
import com.belrara.globalflexi.ui.fragments.CustomerListFragment;

import okhttp3.ResponseBody;

import app.ui.ApiClient;

import retrofit2.Call;

// Shared click listener; kind selects which screen and action the target belongs to.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 8 each have a case, and every other value,
     * negative ones included, falls to default, which treats target as a CustomerListFragment.
     */
    public final int kind;
    /**
     * The screen the branch works on. It is declared as Object, so its type is only checked by the
     * cast inside the chosen case.
     */
    public final Object target;

    /**
     * Stores both values without checking that they fit together.
     */
    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // Kind 0 checks amount, note and pin in that order. Each value is written onto the
                // activity before it is tested, so a rejected value still stays in its field.
                AddCustomerPayment act = (AddCustomerPayment) target;
                // valid turns true only in the innermost branch, after every required field has
                // passed.
                boolean valid = false;
                act.amount = act.binding.amountInput.getText().toString();
                // isEmpty only rejects the empty string; a value made of spaces passes.
                if (act.amount.isEmpty()) {
                    act.binding.amountInput.setError("Invalid");
                } else {
                    // Clearing the marker means that after the user corrects a field, only the
                    // field that now fails carries an error.
                    act.binding.amountInput.setError(null);
                    act.note = act.binding.noteInput.getText().toString();
                    if (act.note.isEmpty()) {
                        act.binding.noteInput.setError("Invalid");
                    } else {
                        act.binding.noteInput.setError(null);
                        act.pin = act.binding.pinInput.getText().toString();
                        if (act.pin.isEmpty()) {
                            act.binding.pinInput.setError("Invalid");
                        } else {
                            act.binding.pinInput.setError(null);
                            // The type is optional and is sent even when it is empty.
                            act.type = act.binding.typeInput.getText().toString();
                            valid = true;
                        }
                    }
                }
                if (valid) {
                    try {
                        // The progress bar is shown before the call is built; PaymentCallback
                        // hides it on error replies and transport failures.
                        act.binding.progressIndicator.setVisibility(View.VISIBLE);
                        // The credentials are read from static fields of MainActivity at click
                        // time.
                        Call<ResponseBody> call = ApiClient.getInstance().getService()
                                .makeCustomerPayment(MainActivity.userName, MainActivity.password,
                                        act.customerId, act.amount, act.type, act.note, act.pin);
                        // enqueue returns at once and the reply reaches PaymentCallback later, so
                        // errors from the server never arrive in the catch below.
                        call.enqueue(new PaymentCallback(act));

                    } catch (Exception e) {
                        // Only exceptions thrown while building or enqueueing the call land here.
                        act.binding.progressIndicator.setVisibility(View.INVISIBLE);
                        Toast.makeText(act, "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            case 1: {
                CustomerPaymentHistory act = (CustomerPaymentHistory) target;
                // The selector text must equal "Mobile Banking" exactly, including case; any other
                // text, the empty string too, takes the loadHistory path.
                if (act.binding.methodSelector.getText().toString().equals("Mobile Banking")) {
                    try {
                        // This branch reads credentials from static fields of
                        // CustomerPaymentHistory rather than MainActivity, and shows no progress
                        // view.
                        Call<ResponseBody> call = ApiClient.getInstance().getService()
                                .fetchCustomerPaymentHistoryMb(CustomerPaymentHistory.username, CustomerPaymentHistory.password, act.customerId);
                        // PaymentHistoryCallback receives the reply.
                        call.enqueue(new PaymentHistoryCallback(act));
                    } catch (Exception e) {
                        Toast.makeText(act, "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        // loadHistory is the screen's own method; an exception it throws
                        // synchronously is shown as a toast.
                        act.loadHistory();
                    } catch (Exception e) {
                        Toast.makeText(act, "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            // Kind 2 only dismisses the dialog held by the notification screen; it reads no input.
            case 2: {
                ((NotificationActivity)
                        target).dialog.dismiss();
                break;
            }
            // Kind 3 checks the bill-pay fields in order and marks the first failing one; the
            // account type and customer name are optional.
            case 3: {
                SendBillPayActivity act = (SendBillPayActivity) target;
                boolean valid = false;
                act.biller = act.binding.billerInput.getText().toString();
                if (act.biller.isEmpty()) {
                    act.binding.billerInput.setError("Invalid");
                } else {
                    act.binding.billerInput.setError(null);
                    act.accountNumber = act.binding.accountInput.getText().toString();
                    if (act.accountNumber.isEmpty()) {
                        act.binding.accountInput.setError("Invalid");
                    } else {
                        act.binding.accountInput.setError(null);
                        act.phone = act.binding.phoneInput.getText().toString();
                        // A phone number needs at least 11 characters and a Patterns.PHONE match.
                        // For example, "0171234567" (10 characters) is rejected by length alone,
                        // while "01712345678" goes on to the pattern test.
                        if (act.phone.isEmpty() || act.phone.length() < 11 || !Patterns.PHONE.matcher(act.phone).matches()) {
                            act.binding.phoneInput.setError("Invalid");
                        } else {
                            act.binding.phoneInput.setError(null);
                            act.amount = act.binding.amountInput.getText().toString();
                            if (act.amount.isEmpty()) {
                                act.binding.amountInput.setError("Invalid");
                            } else {
                                act.binding.amountInput.setError(null);
                                act.billMonth = act.binding.billMonthInput.getText().toString();
                                if (act.billMonth.isEmpty()) {
                                    act.binding.billMonthInput.setError("Invalid");
                                } else {
                                    act.binding.billMonthInput.setError(null);
                                    act.pin = act.binding.pinInput.getText().toString();
                                    if (act.pin.isEmpty()) {
                                        act.binding.pinInput.setError("Invalid");
                                    } else {
                                        act.binding.pinInput.setError(null);
                                        act.accountType = act.binding.accountTypeInput.getText().toString();
                                        act.customerName = act.binding.customerNameInput.getText().toString();
                                        valid = true;
                                    }
                                }
                            }
                        }
                    }
                }
                if (valid) {
                    try {
                        act.binding.progressIndicator.setVisibility(View.VISIBLE);
                        // sendBill is called only after the progress bar is visible; if it throws
                        // synchronously, the catch hides the bar again.
                        act.sendBill();
                    } catch (Exception e) {
                        act.binding.progressIndicator.setVisibility(View.INVISIBLE);
                        Toast.makeText(act, "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            case 4: {
                SendDriveActivity act = (SendDriveActivity) target;
                // Kind 4 keeps phone in a local variable, while pin is stored on the activity.
                String phone = act.binding.phoneInput.getText().toString();
                // The same phone rule as kind 3 applies: at least 11 characters and a
                // Patterns.PHONE match.
                if (phone.isEmpty() || phone.length() < 11 ||
                        !Patterns.PHONE.matcher(phone).matches()) {
                    act.binding.phoneInput.setError("Invalid");
                } else {
                    act.binding.phoneInput.setError(null);
                    act.pin = act.binding.pinInput.getText().toString();
                    if (act.pin.isEmpty()) {
                        act.binding.pinInput.setError("Invalid");
                    } else {
                        act.binding.pinInput.setError(null);
                        // The type is optional and may be empty.
                        String type = act.binding.typeInput.getText().toString();
                        try {
                            // This screen's progress view is binding.progress, not
                            // progressIndicator; both the show here and the hide in the catch use
                            // it.
                            act.binding.progress.setVisibility(View.VISIBLE);
                            Call<ResponseBody> call = ApiClient.getInstance().getService()
                                    .sendDrive(MainActivity.userName, MainActivity.password, phone, act.driveId, type, act.pin);
                            // SendDriveResponseCallback receives the reply.
                            call.enqueue(new SendDriveResponseCallback(act));
                        } catch (Exception e) {
                            act.binding.progress.setVisibility(View.INVISIBLE);
                            Toast.makeText(act, "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            }
            case 5: {
                SendPackageActivity act = (SendPackageActivity) target;
                String phone = act.binding.phoneInput.getText().toString();
                if (phone.isEmpty() || phone.length() < 11 ||
                        !Patterns.PHONE.matcher(phone).matches()) {
                    act.binding.phoneInput.setError("Invalid");
                    // This break leaves the switch early, so pin is not read or checked while the
                    // phone is invalid, and the pin marker keeps whatever state it had.
                    break;
                } else {
                    act.binding.phoneInput.setError(null);
                }
                // Unlike kinds 0 and 4, the pin is kept local and not written to the activity.
                String pin = act.binding.pinInput.getText().toString();
                if (pin.isEmpty()) {
                    act.binding.pinInput.setError("Invalid");
                } else {
                    act.binding.pinInput.setError(null);
                    String type = act.binding.typeInput.getText().toString();
                    try {
                        act.binding.progressIndicator.setVisibility(View.VISIBLE);
                        Call<ResponseBody> call = ApiClient.getInstance().getService()
                                .sendPackage(MainActivity.userName, MainActivity.password, phone, act.packageId, type, pin);
                        // SendPackageCallback receives the reply.
                        call.enqueue(new SendPackageCallback(act));
                    } catch (Exception e) {
                        act.binding.progressIndicator.setVisibility(View.INVISIBLE);
                        Toast.makeText(act, "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            case 6: {
                // Kind 6 toggles the customer row's details. A VISIBLE layout becomes GONE, which
                // frees its space so the row collapses; a GONE or INVISIBLE layout becomes
                // VISIBLE.
                CustomerAdapter.CustomerHolder act = (CustomerAdapter.CustomerHolder) target;
                if (act.views.detailsLayout.getVisibility() == View.VISIBLE) {
                    act.views.detailsLayout.setVisibility(View.GONE);
                } else {
                    act.views.detailsLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
            // Kind 7 validates the add-customer form in order and stops at the first failing
            // field; customerType is optional.
            case 7: {
                AddCustomerFragment act = (AddCustomerFragment) target;
                boolean valid = false;
                // Kind 7 checks user name, password, user pin, name, phone, email, address, limit
                // and pin code in that order, storing each on the fragment before testing it.
                act.userName = act.binding.etUserName.getText().toString();
                if (act.userName.isEmpty()) {
                    act.binding.etUserName.setError("Invalid");
                } else {
                    act.binding.etUserName.setError(null);
                    act.password = act.binding.etPassword.getText().toString();
                    if (act.password.isEmpty()) {
                        act.binding.etPassword.setError("Invalid");
                    } else {
                        act.binding.etPassword.setError(null);
                        act.userPin = act.binding.etUserPin.getText().toString();
                        if (act.userPin.isEmpty()) {
                            act.binding.etUserPin.setError("Invalid");
                        } else {
                            act.binding.etUserPin.setError(null);
                            act.fullName = act.binding.etName.getText().toString();
                            if (act.fullName.isEmpty()) {
                                act.binding.etName.setError("Invalid");
                            } else {
                                act.binding.etName.setError(null);
                                act.phone = act.binding.etPhone.getText().toString();
                                // The phone rule here has no 11-character minimum, unlike kinds 3
                                // to 5; only a Patterns.PHONE match is needed.
                                if (act.phone.isEmpty() || !Patterns.PHONE.matcher(act.phone).matches()) {
                                    act.binding.etPhone.setError("Invalid");
                                } else {
                                    act.binding.etPhone.setError(null);
                                    act.email = act.binding.etEmail.getText().toString();
                                    if (act.email.isEmpty() ||
                                            !Patterns.EMAIL_ADDRESS.matcher(act.email).matches()) {
                                        act.binding.etEmail.setError("Invalid");
                                    } else {
                                        act.binding.etEmail.setError(null);
                                        act.address = act.binding.etAddress.getText().toString();
                                        if (act.address.isEmpty()) {
                                            act.binding.etAddress.setError("Invalid");
                                        } else {
                                            act.binding.etAddress.setError(null);
                                            act.limit = act.binding.etLimit.getText().toString();
                                            if (act.limit.isEmpty()) {
                                                act.binding.etLimit.setError("Invalid");
                                            } else {
                                                act.binding.etLimit.setError(null);
                                                act.pinCode = act.binding.etPinCode.getText().toString();
                                                if (act.pinCode.isEmpty()) {
                                                    act.binding.etPinCode.setError("Invalid");
                                                } else {
                                                    act.binding.etPinCode.setError(null);
                                                    // Checkbox states become string flags: checked gives
                                                    // "1" and unchecked gives "2", never "0".
                                                    if (act.binding.chkActive.isChecked()) {
                                                        act.activeFlag = "1";
                                                    } else {
                                                        act.activeFlag = "2";
                                                    }
                                                    if (act.binding.chkApi.isChecked()) {
                                                        act.apiFlag = "1";
                                                    } else {
                                                        act.apiFlag = "2";
                                                    }
                                                    act.customerType = act.binding.etCusType.getText().toString();
                                                    valid = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (valid) {
                    try {
                        // The fragment's progress view is loadingBar. addCustomer runs after it is
                        // shown, and a synchronous exception hides it again.
                        act.binding.loadingBar.setVisibility(View.VISIBLE);
                        act.addCustomer();
                    } catch (Exception e) {
                        act.binding.loadingBar.setVisibility(View.INVISIBLE);
                        // A fragment has no Context of its own, so the toast takes one from
                        // act.requireContext().
                        Toast.makeText(act.requireContext(), "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            case 8: {
                CampaignFragment act = (CampaignFragment) target;
                // Kind 8 only shows a toast and sends nothing.
                Toast.makeText(act.requireContext(), "Not Available", Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                CustomerListFragment act = (CustomerListFragment) target;
                // onActionViewExpanded opens the search view's input as if its icon had been
                // tapped. default needs no break because it is the last case.
                act.binding.searchView.onActionViewExpanded();
            }
        }
    }
}
