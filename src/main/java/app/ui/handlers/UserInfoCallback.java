/*
 * Handles the user-info reply that LoginCallback requests. The reply's USERNAME, FULLNAME and
 * LEVEL are copied into static fields on AuthActivity and saved to preferences.
 * AuthActivity.authenticate is then called with the credentials carried over from the login step.
 * Every failure path hides the progress indicator, and all except a transport failure also show a
 * toast.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.belrara.globalflexi.ui.activities.AuthActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserInfoCallback implements Callback<ResponseBody> {
    public final AuthActivity activity;
    /**
     * Credentials typed at sign-in, passed through from LoginCallback only to be handed to
     * AuthActivity.authenticate.
     */
    public final String username, password;

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) try {
            String data = response.body().string();
            JSONObject reply = new JSONObject(data);
            // The static fields are filled in order; if FULLNAME or LEVEL is missing, the earlier
            // fields are already overwritten when JSONException reaches the catch.
            AuthActivity.username = reply.getString("USERNAME");
            AuthActivity.fullName = reply.getString("FULLNAME");
            AuthActivity.level = reply.getString("LEVEL");
            // These keys differ from LoginCallback's: "username" holds the server's USERNAME,
            // while "user" keeps the name as typed.
            activity.editor.putString("username", AuthActivity.username);
            activity.editor.apply();
            activity.editor.putString("userlevel", AuthActivity.level);
            activity.editor.apply();
            activity.editor.putString("fullname", AuthActivity.fullName);
            activity.editor.apply();
            try {
                AuthActivity.authenticate(activity, username, password);
            } catch (Exception e) {
                ((LinearProgressIndicator) activity.binding.progressIndicator).setVisibility(View.INVISIBLE);
                Toast.makeText(activity, "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } catch (IOException | JSONException e) {
            ((LinearProgressIndicator) activity.binding.progressIndicator).setVisibility(View.INVISIBLE);
            Toast.makeText(activity, "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            ((LinearProgressIndicator) activity.binding.progressIndicator).setVisibility(View.INVISIBLE);
            Toast.makeText(activity, "Error...", Toast.LENGTH_SHORT).show();
        }
    }

    public UserInfoCallback(AuthActivity activity, String username, String password) {
        this.activity = activity;
        this.username = username;
        this.password = password;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        ((LinearProgressIndicator) activity.binding.progressIndicator).setVisibility(View.INVISIBLE);
    }
}
