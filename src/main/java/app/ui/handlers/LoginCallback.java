/*
 * Handles the login reply that AuthClickListener requests. When the JSON reply's RESPONSE equals
 * "valid", the typed username and password are saved to preferences, and a user-info request
 * carrying the same credentials is queued with UserInfoCallback. Any other RESPONSE text is shown
 * in a long toast; unreadable bodies and transport failures only hide the progress indicator.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.belrara.globalflexi.ui.activities.AuthActivity;

import org.json.JSONObject;

import app.ui.ApiClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginCallback implements Callback<ResponseBody> {
    public final AuthActivity activity;
    /**
     * Kept from the click so they can be saved and passed to the next request; the reply itself
     * does not supply them.
     */
    public final String username;
    public final String password;

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) try {
            String data = response.body().string();
            JSONObject reply = new JSONObject(data);
            // The comparison is case-sensitive, and a reply without RESPONSE throws JSONException,
            // which the outer catch handles without a toast.
            if (reply.getString("RESPONSE").equals("valid")) {
                activity.editor.putString("user", username);
                activity.editor.apply();
                activity.editor.putString("pass", password);
                activity.editor.apply();
                // The progress indicator stays visible on this path because the next request is
                // still running; UserInfoCallback hides it on its own error paths.
                try {
                    ApiClient.getInstance().getService().fetchUserInfo(username, password).enqueue(new UserInfoCallback(activity, username, password));
                } catch (Exception e) {
                    ((LinearProgressIndicator) activity.binding.progressIndicator).setVisibility(View.INVISIBLE);
                    Toast.makeText(activity, "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                ((LinearProgressIndicator) activity.binding.progressIndicator).setVisibility(View.INVISIBLE);
                Toast.makeText(activity, "Error.!\n" + reply.getString("RESPONSE"), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            ((LinearProgressIndicator) activity.binding.progressIndicator).setVisibility(View.INVISIBLE);
        } else {
            ((LinearProgressIndicator) activity.binding.progressIndicator).setVisibility(View.INVISIBLE);
            Toast.makeText(activity, "Error...", Toast.LENGTH_SHORT).show();
        }
    }

    public LoginCallback(AuthActivity activity, String username, String password) {
        this.activity = activity;
        this.username = username;
        this.password = password;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        ((LinearProgressIndicator) activity.binding.progressIndicator).setVisibility(View.INVISIBLE);
    }

}
