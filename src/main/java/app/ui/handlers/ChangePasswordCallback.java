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

/**
 * Same flow as ChangePinCallback. A SUCCESS reply shows a toast and dismisses the settings
 * dialog. Any other RESPONSE value is shown in the error toast, and the dialog stays open.
 */
public class ChangePasswordCallback implements Callback<ResponseBody> {
	public final SettingsActivity activity;

	public ChangePasswordCallback(SettingsActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("NotifyDataSetChanged")
	@Override
	public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
		// Body read or JSON parse failures are caught with a toast. A non-success status also
		// produces feedback.
		if (response.isSuccessful()){
			try {
				// string() consumes the body, so it can be read only once.
				String value = response.body().string();
				JSONObject jo = new JSONObject(value);
				// A missing RESPONSE key throws JSONException here and shows as the "Error.!"
				// toast.
				String result = jo.getString("RESPONSE");
				if (result.equals("SUCCESS")){
					Toast.makeText(activity, "Successful", Toast.LENGTH_SHORT).show();
					// activity.dialog must be set before the request goes out. A
					// NullPointerException here is not caught below.
					activity.dialog.dismiss();
				}else{
					Toast.makeText(activity, "Error ! \n"+jo.getString("RESPONSE"), Toast.LENGTH_SHORT).show();
				}

			} catch (IOException | JSONException e) {
				Toast.makeText(activity, "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}else{
			Toast.makeText(activity, "Error...", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Network failures show nothing and leave the dialog open.
	 */
	@Override
	public void onFailure(Call<ResponseBody> call, Throwable t) {

	}
}
