/*
 * Fills HelpActivity's name and phone text views from a JSON reply carrying NAME and PHONE. Only a
 * non-2xx status produces a toast; unreadable bodies and transport failures are ignored, leaving
 * the views as they were.
 */
package app.ui.handlers;

import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.belrara.globalflexi.ui.activities.HelpActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class
HelpProfileCallback
implements retrofit2.Callback<okhttp3.ResponseBody> {
    
    public final HelpActivity activity;
    
    public HelpProfileCallback(HelpActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onResponse(retrofit2.Call<okhttp3.ResponseBody> call, retrofit2.Response<okhttp3.ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                String data = response.body().string();
                JSONObject reply = new JSONObject(data);
                
                final String accName = reply.getString("NAME");
                ((AppCompatTextView) activity.binding.nameText).setText(accName);
                // If PHONE is missing, the name has already been shown while the phone view keeps
                // its old text, because the JSONException is swallowed.
                final String accPhone = reply.getString("PHONE");
                ((AppCompatTextView) activity.binding.phoneText).setText(accPhone);
            } catch (IOException | JSONException ex) {
            }
        } else {
            Toast.makeText(activity, "Error...", Toast.LENGTH_SHORT).show();
        }
    }
    
    @Override
    public void onFailure(retrofit2.Call<okhttp3.ResponseBody> call, Throwable ex) {
    }
}
