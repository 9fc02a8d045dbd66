/*
 * Handles the reply to a profile update sent from SettingsActivity. After a JSON reply whose
 * RESPONSE is SUCCESS it shows a toast, closes the dialog and at once requests the user's info
 * again with the static SettingsActivity credentials, handing that reply to
 * SettingsProfileCallback. Any other outcome only shows a toast.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.belrara.globalflexi.ui.activities.SettingsActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.ApiClient;

/**
 * Reply handler for the profile update; only a RESPONSE of exactly "SUCCESS" dismisses the dialog
 * (and reloads the profile the next dialog shows), any other text is shown to the user.
 */
public class
ChangeProfileCallback
implements retrofit2.Callback<okhttp3.ResponseBody> {
    
    public final SettingsActivity activity;
    
    public ChangeProfileCallback(SettingsActivity activity) {
        this.activity = activity;
    }
    
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResponse(retrofit2.Call<okhttp3.ResponseBody> call, retrofit2.Response<okhttp3.ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                String data = response.body().string();
                JSONObject reply = new JSONObject(data);
                
                if (reply.getString("RESPONSE").equals("SUCCESS")) {
                    Toast.makeText(activity, "Successful", Toast.LENGTH_SHORT).show();
                    activity.dialog.dismiss();
                    // The refetch is chained only on success, so a rejected update never triggers
                    // a second request; it uses the same stored username and password that sent
                    // the update.
                    ApiClient.getInstance().getService().fetchUserInfo(SettingsActivity.userName, SettingsActivity.password).enqueue(new SettingsProfileCallback(activity));
                } else {
                    Toast.makeText(activity, "Error ! \n" + reply.getString("RESPONSE"), Toast.LENGTH_SHORT).show();
                }
            } catch (IOException | JSONException ex) {
                // Covers both an unreadable body and JSON without a RESPONSE key.
                Toast.makeText(activity, "Error.!\n" + ex.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "Error...", Toast.LENGTH_SHORT).show();
        }
    }
    
    @Override
    public void onFailure(retrofit2.Call<okhttp3.ResponseBody> call, Throwable ex) {
    }
}
