/*
 * Copies email, phone, full name and address from a JSON reply into SettingsActivity's static
 * fields without touching any view. Read or parse failures toast the exception message, a
 * non-success status toasts a generic error, and transport failures are ignored.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.belrara.globalflexi.ui.activities.SettingsActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsProfileCallback implements Callback<ResponseBody> {
	public final SettingsActivity activity;

	public SettingsProfileCallback(SettingsActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("NotifyDataSetChanged")
	@Override
	public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
		if (response.isSuccessful()){
			try {
				String value = response.body().string();
				JSONObject jo = new JSONObject(value);
				// The keys are read in order; for example, a missing PHONE leaves EMAIL already
				// updated while the other fields keep their previous values.
				SettingsActivity.email = jo.getString("EMAIL");
				SettingsActivity.phone = jo.getString("PHONE");
				SettingsActivity.fullName = jo.getString("FULLNAME");
				SettingsActivity.address = jo.getString("ADDRESS");

			} catch (IOException | JSONException e) {
				Toast.makeText(activity, "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}else{
			Toast.makeText(activity, "Error...", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onFailure(Call<ResponseBody> call, Throwable t) {

	}
}
