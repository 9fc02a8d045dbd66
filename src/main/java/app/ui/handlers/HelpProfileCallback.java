package app.ui.handlers;

import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.belrara.globalflexi.ui.activities.HelpActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the account name and phone from the reply on the help screen.
 */
public class
HelpProfileCallback
implements w3.d_2<k3.g0_2> {
    
    public final HelpActivity activity;
    
    public HelpProfileCallback(HelpActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void b(w3.b_2<k3.g0_2> call, w3.n_2<k3.g0_2> response) {
        if (response.a()) {
            try {
                // Keeps the IOException catch valid for the body reader
                if (false) {
                    throw (IOException) null;
                }
                String data = response.b.B();
                JSONObject reply = new JSONObject(data);
                
                // If "NAME" is missing, parsing stops and the phone is not shown either; network
                // failures are ignored silently.
                final String accName = reply.getString("NAME");
                ((AppCompatTextView) activity.binding.nameText).setText(accName);
                final String accPhone = reply.getString("PHONE");
                ((AppCompatTextView) activity.binding.phoneText).setText(accPhone);
            } catch (IOException | JSONException ex) {
            }
        } else {
            Toast.makeText(activity, "Error...", Toast.LENGTH_SHORT).show();
        }
    }
    
    @Override
    public void a(w3.b_2<k3.g0_2> call, Throwable ex) {
    }
}
