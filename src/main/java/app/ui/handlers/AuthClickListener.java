/*
 * Routes taps on the sign-in screen by an action code fixed at construction. Code 0 opens
 * registration, 1 opens a contact web page through a VIEW intent, and 2 opens password reset. Any
 * other code validates the two credential fields and starts the login request, whose reply
 * LoginCallback handles to continue sign-in.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.belrara.globalflexi.ui.activities.AuthActivity;
import com.belrara.globalflexi.ui.activities.RegisterActivity;
import com.belrara.globalflexi.ui.activities.ResetPass;

import app.ui.ApiClient;

public final class AuthClickListener implements View.OnClickListener {

    public final AuthActivity activity;
    /**
     * Set per button when the listener is attached and never changed, so one instance always
     * performs the same action.
     */
    public final int action;

    public AuthClickListener(AuthActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 1:
                activity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://www.provider.example/contact")));
                break;
            case 2:
                activity.startActivity(new Intent(activity, ResetPass.class));
                break;
            // Java matches case labels by value, so action 0 still reaches registration even
            // though default comes first in the source; only codes other than 0, 1 and 2 land
            // here.
            default:
                String username = activity.binding.usernameInput.getText().toString();
                String password = activity.binding.passwordInput.getText().toString();
                MaterialAutoCompleteTextView field;
                // The username is checked first; if it is empty, the password field's error is
                // left as it was, so only the first empty field is marked invalid below.
                if (username.isEmpty()) field = activity.binding.usernameInput;
                else {
                    activity.binding.usernameInput.setError(null);
                    if (password.isEmpty()) field = activity.binding.passwordInput;
                    else {
                        activity.binding.passwordInput.setError(null);
                        activity.binding.progressIndicator.setVisibility(View.VISIBLE);
                        try {
                            // enqueue is asynchronous, so this returns at once; the catch covers
                            // only failures while building or queueing the call, while network
                            // errors go to LoginCallback.onFailure.
                            ApiClient.getInstance().getService().login(username, password).enqueue(new LoginCallback(activity, username, password));
                            return;
                        } catch (Exception e) {
                            activity.binding.progressIndicator.setVisibility(View.INVISIBLE);
                            Toast.makeText(activity, "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
                field.setError("invalid");
                break;
            case 0:
                activity.startActivity(new Intent(activity, RegisterActivity.class));
                break;
        }
    }
}
