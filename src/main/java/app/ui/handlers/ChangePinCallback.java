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
 * Callback for the PIN change request. A success reply shows a toast and closes the
 * activity's dialog. Any other RESPONSE value is shown in the error toast.
 */
public class ChangePinCallback implements Callback<ResponseBody> {
	public final SettingsActivity activity;

	public ChangePinCallback(SettingsActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("NotifyDataSetChanged")
	@Override
	public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
		// A non-success HTTP status shows only a generic toast. A failed transport lands in onFailure(),
		// which does nothing.
		if (response.isSuccessful()){
			try {
				// The body is read once into a string and cannot be read again from response.
				String value = response.body().string();
				JSONObject jo = new JSONObject(value);
				String result = jo.getString("RESPONSE");
				// Exact, case-sensitive match. "success" counts as an error.
				if (result.equals("SUCCESS")){
					Toast.makeText(activity, "Successful", Toast.LENGTH_SHORT).show();
					// activity.dialog must be non-null when the reply arrives. A
					// NullPointerException here is not caught below.
					activity.dialog.dismiss();
				}else{
					Toast.makeText(activity, "Error ! \n"+jo.getString("RESPONSE"), Toast.LENGTH_SHORT).show();
				}

			} catch (IOException | JSONException e) {
				// Catches a failed body read, text that is not a JSON object, and a missing
				// RESPONSE key.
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
