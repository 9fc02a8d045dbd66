/*
 * Reads username, full name and level from a JSON reply into MainActivity's static fields, saves
 * them through the static editor, and writes them into the two header text views. It then calls
 * onUserInfoLoaded. A non-success status, a transport failure, or a read or parse error gives no
 * feedback.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;

import com.belrara.globalflexi.ui.activities.MainActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainUserInfoCallback implements Callback<ResponseBody> {

	public final MainActivity mainActivity;
	public MainUserInfoCallback(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@SuppressLint("NotifyDataSetChanged")
	@Override
	public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
		if (response.isSuccessful()){
			try {
				String value = response.body().string();

				JSONObject jo = new JSONObject(value);

				// If a later key is missing, the static fields assigned before it are already
				// overwritten, but the editor and views are not touched.
				MainActivity.username = jo.getString("USERNAME");
				MainActivity.fullName = jo.getString("FULLNAME");
				MainActivity.userLevel = jo.getString("LEVEL");

				MainActivity.editor.putString("username",MainActivity.username);
				MainActivity.editor.apply();
				MainActivity.editor.putString("userlevel",MainActivity.userLevel);
				MainActivity.editor.apply();

				MainActivity.editor.putString("fullname", MainActivity.fullName);
				MainActivity.editor.apply();

				// The full name is followed by the level in parentheses; for example, FULLNAME
				// "Sam" and LEVEL "2" give "Sam (2)".
				this.mainActivity.fullNameText.setText(MainActivity.fullName+" ("+MainActivity.userLevel+")");
				this.mainActivity.usernameText.setText(MainActivity.username);
				// Called only after both views are filled, so the activity sees the new values.
				this.mainActivity.onUserInfoLoaded();

			}catch (IOException | JSONException e) {}
		}
	}

	@Override
	public void onFailure(Call<ResponseBody> call, Throwable t) {

	}
}
