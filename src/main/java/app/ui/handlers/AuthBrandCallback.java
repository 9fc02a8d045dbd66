/*
 * Handles the reply to a shop-branding request made from AuthActivity. On an HTTP success it
 * parses a JSON object, stores its NAME and LOGO in static AuthActivity fields, sets the
 * action-bar title from the name and loads the logo image into the activity's logo view. A
 * malformed body or a failed call hides the progress indicator. A successful parse leaves that
 * indicator as it was, and a non-success HTTP status does nothing at all.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.belrara.globalflexi.ui.activities.AuthActivity;

import java.io.IOException;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class
AuthBrandCallback
implements retrofit2.Callback<okhttp3.ResponseBody> {
    
    public final AuthActivity activity;
    
    public AuthBrandCallback(AuthActivity activity) {
        this.activity = activity;
    }
    
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResponse(retrofit2.Call<okhttp3.ResponseBody> call, retrofit2.Response<okhttp3.ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                String data = response.body().string();
                JSONObject reply = new JSONObject(data);
                
                // NAME is stored before LOGO is read, so a reply lacking LOGO still updates
                // shopName, then lands in the outer catch and only hides the progress indicator.
                AuthActivity.shopName = reply.getString("NAME");
                AuthActivity.logoName = reply.getString("LOGO");
                
                // An empty name leaves the title unchanged; a missing action bar throws into the
                // empty catch, so the logo is still loaded.
                if (!AuthActivity.shopName.isEmpty()) {
                    try {
                        androidx.appcompat.app.ActionBar actionBar = activity.getSupportActionBar();
                        Objects.requireNonNull(actionBar);
                        actionBar.setTitle(AuthActivity.shopName);
                    } catch (Exception ex) {
                    }
                }
                
                try {
                    // The base comes from a system property with a built-in default, followed by
                    // uploads/logo/ and the stored logo name; passing a null callback means a
                    // failed image load is not reported.
                    var logoUrl = System.getProperty("globalflexi.logoBase", "https://recharge-portal.example/") + "uploads/logo/" + AuthActivity.logoName;
                    com.squareup.picasso.Picasso.get().load(logoUrl).into((AppCompatImageView) activity.binding.logo, null);
                } catch (Exception ex) {
                }
            } catch (IOException | JSONException ex) {
                ((LinearProgressIndicator) activity.binding.progressIndicator).setVisibility(View.INVISIBLE);
            }
        }
    }
    
    @Override
    public void onFailure(retrofit2.Call<okhttp3.ResponseBody> call, Throwable ex) {
        ((LinearProgressIndicator) activity.binding.progressIndicator).setVisibility(View.INVISIBLE);
    }
}
