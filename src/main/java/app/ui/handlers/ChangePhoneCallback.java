/*
 * Reports the outcome of a phone-number change requested from SettingsActivity. A 2xx reply is
 * parsed as JSON and its RESPONSE text picks the toast, with the dialog closed only on success.
 * Non-2xx replies and unreadable bodies get generic error toasts, while onFailure leaves the user
 * with no feedback.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.belrara.globalflexi.ui.activities.SettingsActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply handler for the change of phone; success means RESPONSE equals "SUCCESS" exactly, and any
 * other value is shown in the toast.
 */
public class
ChangePhoneCallback
implements retrofit2.Callback<okhttp3.ResponseBody> {
    
    public final SettingsActivity activity;
    
    public ChangePhoneCallback(SettingsActivity activity) {
        this.activity = activity;
    }
    
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResponse(retrofit2.Call<okhttp3.ResponseBody> call, retrofit2.Response<okhttp3.ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                String data = response.body().string();
                JSONObject reply = new JSONObject(data);
                
                // A reply without RESPONSE, or a body that is not a JSON object, throws
                // JSONException and shows the exception message instead.
                if (reply.getString("RESPONSE").equals("SUCCESS")) {
                    Toast.makeText(activity, "Successful", Toast.LENGTH_SHORT).show();
                    // The dialog field is read when the reply arrives, so whichever dialog
                    // SettingsActivity holds at that moment is the one closed.
                    activity.dialog.dismiss();
                } else {
                    Toast.makeText(activity, "Error ! \n" + reply.getString("RESPONSE"), Toast.LENGTH_SHORT).show();
                }
            } catch (IOException | JSONException ex) {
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
