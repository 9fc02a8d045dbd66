package app.ui.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.belrara.globalflexi.ui.activities.AuthActivity;
import com.belrara.globalflexi.ui.activities.ResetPass;

import okhttp3.ResponseBody;

import java.util.Objects;

import app.ui.ApiClient;

import retrofit2.Call;

/**
 * kind 0 returns to the auth screen, kind 1 requests a reset code, and any other value submits the
 * new password.
 */
public final class ResetPassClickListener implements View.OnClickListener {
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
                ResetPass act = activity;
                // Fails fast before the Intent is built if no activity was supplied.
                Objects.requireNonNull(act);
                act.startActivity(new Intent(act, AuthActivity.class));
                // Finishing removes the reset screen so going back does not return to it.
                act.finish();
                break;
            }
            case 1: {
                ResetPass act = activity;
                // Here the phone is only checked for being empty, not for length or pattern as in
                // ClickHandler.
                String phone = ((MaterialAutoCompleteTextView) act.binding.requestPhoneInput).getText().toString();
                if (phone.isEmpty()) {
                    ((MaterialAutoCompleteTextView) act.binding.requestPhoneInput).setError("Invalid");
                } else {
                    ((MaterialAutoCompleteTextView) act.binding.requestPhoneInput).setError(null);
                    // No progress indicator is shown for the code request.
                    try {
                        Call<ResponseBody> call = ApiClient.getInstance().getService()
                                .forgotPassword(phone);
                        call.enqueue(new ResetCodeCallback(act));
                    } catch (Exception e) {
                        Toast.makeText(act, "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            default: {
                ResetPass act = activity;
                String phone = ((MaterialAutoCompleteTextView) act.binding.phoneInput).getText().toString();
                if (phone.isEmpty()) {
                    ((MaterialAutoCompleteTextView) act.binding.phoneInput).setError("Invalid");
                } else {
                    ((MaterialAutoCompleteTextView) act.binding.phoneInput).setError(null);
                    // Fields are checked in order, and only the first empty one is marked.
                    String code = ((MaterialAutoCompleteTextView) act.binding.codeInput).getText().toString();
                    if (code.isEmpty()) {
                        ((MaterialAutoCompleteTextView) act.binding.codeInput).setError("Invalid");
                    } else {
                        ((MaterialAutoCompleteTextView) act.binding.codeInput).setError(null);
                        String newPass = ((MaterialAutoCompleteTextView) act.binding.newPasswordInput).getText().toString();
                        if (newPass.isEmpty()) {
                            ((MaterialAutoCompleteTextView) act.binding.newPasswordInput).setError("Invalid");
                        } else {
                            ((MaterialAutoCompleteTextView) act.binding.newPasswordInput).setError(null);
                            ((LinearProgressIndicator) act.binding.progress).setVisibility(View.VISIBLE);
                            // The indicator is shown before the call, but the catch does not hide
                            // it, so after a failed enqueue it stays visible.
                            try {
                                Call<ResponseBody> call = ApiClient.getInstance().getService()
                                        .resetPassword(phone, code, newPass);
                                call.enqueue(new ResetPassResultCallback(act));
                            } catch (Exception e) {
                                Toast.makeText(act, "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            }
        }
    }
}
