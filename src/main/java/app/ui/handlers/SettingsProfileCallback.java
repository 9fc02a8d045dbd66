package app.ui.handlers;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.belrara.globalflexi.ui.activities.SettingsActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import k3.g0_2;
import w3.b_2;
import w3.d_2;
import w3.n_2;

/**
 * Copies the profile fields into SettingsActivity's static fields. If any one of the four keys is
 * missing, getString throws. Fields assigned before it keep the new values, and the rest keep the
 * old ones.
 */
public class SettingsProfileCallback implements d_2<g0_2> {
	public final SettingsActivity activity;

	public SettingsProfileCallback(SettingsActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("NotifyDataSetChanged")
	@Override
	public void b(b_2<g0_2> call, n_2<g0_2> response) {
		if (response.a()){
			try {
				String value = response.b.B();
				JSONObject jo = new JSONObject(value);
				SettingsActivity.email = jo.getString("EMAIL");
				SettingsActivity.phone = jo.getString("PHONE");
				SettingsActivity.fullName = jo.getString("FULLNAME");
				SettingsActivity.address = jo.getString("ADDRESS");

			} catch (IOException | JSONException e) {}
		}else{
			Toast.makeText(activity, "Error...", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void a(b_2<g0_2> call, Throwable t) {

	}
}
