/*
 * Fills ProfileActivity from a profile JSON reply. Username and level go to static fields and the
 * full name to this instance, and all three are saved through the static editor. Five text views
 * then get labelled values, and finally the static onProfileLoaded is called with this activity.
 * Read or parse failures toast the message, a non-success status toasts a generic error, and
 * onFailure is empty.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.widget.TextView;
import android.widget.Toast;

import com.belrara.globalflexi.ui.activities.ProfileActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileInfoCallback implements Callback<ResponseBody> {
	public final ProfileActivity profileActivity;

	public ProfileInfoCallback(ProfileActivity profileActivity) {
		this.profileActivity = profileActivity;
	}

	@SuppressLint("NotifyDataSetChanged")
	@Override
	public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
		if (response.isSuccessful()){
			try {

				String value = response.body().string();

				JSONObject jo = new JSONObject(value);

				// username and userLevel are static on ProfileActivity, so they are shared across
				// instances, while fullName belongs to this instance only.
				ProfileActivity.username = jo.getString("USERNAME");
				this.profileActivity.fullName = jo.getString("FULLNAME");
				ProfileActivity.userLevel = jo.getString("LEVEL");

				ProfileActivity.editor.putString("username",ProfileActivity.username);
				ProfileActivity.editor.apply();
				ProfileActivity.editor.putString("userlevel",ProfileActivity.userLevel);
				ProfileActivity.editor.apply();
				ProfileActivity.editor.putString("fullname", this.profileActivity.fullName);
				// Each put is applied right away, so if ADDRESS, EMAIL or PHONE is missing, the
				// saved name and level stay written even though the toast reports an error.
				ProfileActivity.editor.apply();

				((TextView)this.profileActivity.binding.fullNameText).setText(this.profileActivity.fullName+" ("+ProfileActivity.userLevel+")");
				((TextView)this.profileActivity.binding.usernameText).setText("User name: "+ProfileActivity.username);
				((TextView)this.profileActivity.binding.addressText).setText("Address: "+jo.getString("ADDRESS"));
				((TextView)this.profileActivity.binding.emailText).setText("Email: "+jo.getString("EMAIL"));
				((TextView)this.profileActivity.binding.phoneText).setText("Phone: "+jo.getString("PHONE"));
				// Reached only when every key was present and all views were set; any
				// JSONException above skips it.
				ProfileActivity.onProfileLoaded(this.profileActivity);
			}catch (IOException | JSONException e) {
				Toast.makeText(this.profileActivity, "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();

			}
		}else{
			Toast.makeText(this.profileActivity, "Error...", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onFailure(Call<ResponseBody> call, Throwable t) {

	}
}
