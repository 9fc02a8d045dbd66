/*
 * Handles the clicks on the password-reset screen, with kind picking the action. Kind 0 returns to
 * AuthActivity, kind 1 requests a reset code for the entered phone, and any other kind submits the
 * code with the new password. Both requests are enqueued as asynchronous Retrofit calls whose
 * replies go to ResetCodeCallback and ResetPassResultCallback. An exception thrown while building
 * or enqueueing a call is shown as a toast.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belrara.globalflexi.ui.activities.AuthActivity;
import com.belrara.globalflexi.ui.activities.ResetPass;

import okhttp3.ResponseBody;

import app.ui.ApiClient;

import retrofit2.Call;

public final class ResetPassClickListener implements View.OnClickListener {
    /**
     * Values other than 0 and 1, negative ones included, all take the reset-submit path.
     */
    public final int kind;
    public final ResetPass activity;

    public ResetPassClickListener(ResetPass activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                activity.startActivity(new Intent(activity, AuthActivity.class));
                // finish removes the reset screen from the back stack, so pressing back in
                // AuthActivity does not return here.
                activity.finish();
                break;
            }
            case 1: {
                String phone = activity.binding.requestPhoneInput.getText().toString();
                // The phone is only checked for being empty; no length or pattern rule applies,
                // unlike the phone fields in ClickHandler.
                if (phone.isEmpty()) {
                    activity.binding.requestPhoneInput.setError("Invalid");
                } else {
                    activity.binding.requestPhoneInput.setError(null);
                    try {
                        Call<ResponseBody> call = ApiClient.getInstance().getService()
                                .forgotPassword(phone);
                        call.enqueue(new ResetCodeCallback(activity));
                    } catch (Exception e) {
                        Toast.makeText(activity, "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            default: {
                // The code, new password and confirmation are checked in that order and only for
                // being empty; the first empty one is marked and stops the chain.
                String code = activity.binding.codeInput.getText().toString();
                if (code.isEmpty()) {
                    activity.binding.codeInput.setError("Invalid");
                } else {
                    activity.binding.codeInput.setError(null);
                    String newPassword = activity.binding.newPasswordInput.getText().toString();
                    if (newPassword.isEmpty()) {
                        activity.binding.newPasswordInput.setError("Invalid");
                    } else {
                        activity.binding.newPasswordInput.setError(null);
                        String confirmPassword = activity.binding.confirmPasswordInput.getText().toString();
                        if (confirmPassword.isEmpty()) {
                            activity.binding.confirmPasswordInput.setError("Invalid");
                        } else {
                            activity.binding.confirmPasswordInput.setError(null);
                            // The progress view is shown before the call is built, so it is
                            // visible while the request waits for ResetPassResultCallback.
                            activity.binding.progress.setVisibility(View.VISIBLE);
                            try {
                                Call<ResponseBody> call = ApiClient.getInstance().getService()
                                        .resetPassword(code, newPassword, confirmPassword);
                                call.enqueue(new ResetPassResultCallback(activity));
                            } catch (Exception e) {
                                Toast.makeText(activity, "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            }
        }
    }
}
