/*
 * Handles the reply to an asynchronous request made for the sign-in screen. A successful HTTP
 * status with a JSON body carrying ID and LEVEL saves both through the activity's preferences
 * editor, then replaces the sign-in screen with MainActivity. Any other outcome hides the progress
 * indicator, with a toast in every case except a transport failure.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.belrara.globalflexi.ui.activities.AuthActivity;
import com.belrara.globalflexi.ui.activities.MainActivity;

import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AuthSuccessCallback implements Callback<ResponseBody> {
    public final AuthActivity activity;

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) try {
            String data = response.body().string();
            JSONObject reply = new JSONObject(data);
            // getString throws JSONException when a key is missing; if only LEVEL is absent, id
            // has already been applied when the catch runs.
            activity.editor.putString("id", reply.getString("ID"));
            activity.editor.apply();
            activity.editor.putString("level", reply.getString("LEVEL"));
            activity.editor.apply();
            Toast.makeText(activity, "Authentication Successful", Toast.LENGTH_SHORT).show();
            // Starting MainActivity and then finishing removes the sign-in screen from the back
            // stack, so Back does not return to it.
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        } catch (Exception e) {
            ((LinearProgressIndicator) activity.binding.progressIndicator).setVisibility(View.INVISIBLE);
            Toast.makeText(activity, "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            ((LinearProgressIndicator) activity.binding.progressIndicator).setVisibility(View.INVISIBLE);
            Toast.makeText(activity, "Error...", Toast.LENGTH_SHORT).show();
        }
    }

    public AuthSuccessCallback(AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        ((LinearProgressIndicator) activity.binding.progressIndicator).setVisibility(View.INVISIBLE);
    }
}
