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

/**
 * Handles the branding reply for the sign-in screen: shop name and logo file name are stored in
 * AuthActivity statics.
 */
public class
AuthResponseCallback
implements w3.d_2<k3.g0_2> {
    
    public final AuthActivity activity;
    
    public AuthResponseCallback(AuthActivity activity) {
        this.activity = activity;
    }
    
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void b(w3.b_2<k3.g0_2> call, w3.n_2<k3.g0_2> response) {
        if (response.a()) {
            try {
                // Keeps the IOException catch valid for the body reader
                if (false) {
                    throw (IOException) null;
                }
                // The body may be read only once; a missing "NAME" or "LOGO" key ends parsing and
                // hides the progress bar.
                String data = response.b.B();
                JSONObject reply = new JSONObject(data);
                
                AuthActivity.shopName = reply.getString("NAME");
                AuthActivity.logoName = reply.getString("LOGO");
                
                // An empty name leaves the default title in place.
                if (!AuthActivity.shopName.isEmpty()) {
                    try {
                        d.a_2 actionBar = activity.q();
                        Objects.requireNonNull(actionBar);
                        actionBar.q(AuthActivity.shopName);
                    } catch (Exception ex) {
                    }
                }
                
                // Logo loading failures are swallowed so a bad file name cannot break sign-in.
                try {
                    var logoUrl = "https://recharge-portal.example/uploads/logo/" + AuthActivity.logoName;
                    u2.s_2.d().e(logoUrl).a((AppCompatImageView) activity.binding.logo, null);
                } catch (Exception ex) {
                }
            } catch (IOException | JSONException ex) {
                ((LinearProgressIndicator) activity.binding.progressBar).setVisibility(View.INVISIBLE);
            }
        }
    }
    
    @Override
    public void a(w3.b_2<k3.g0_2> call, Throwable ex) {
        ((LinearProgressIndicator) activity.binding.progressBar).setVisibility(View.INVISIBLE);
    }
}
