/*
 * Reads a notification count from the RESPONSE field of a JSON reply. When the count is positive,
 * it attaches a red numbered badge to the notification action of MainActivity's toolbar. A fresh
 * BadgeDrawable is built for every reply. Read and parse errors are ignored, as are non-success
 * statuses and transport failures.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.graphics.Color;

import androidx.appcompat.widget.Toolbar;

import com.belrara.globalflexi.R;
import com.belrara.globalflexi.ui.activities.MainActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationBadgeCallback implements Callback<ResponseBody> {
	public final MainActivity mainActivity;

	public NotificationBadgeCallback(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@SuppressLint("UnsafeExperimentalUsageError")
	@Override
	public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
		if (response.isSuccessful()){
			try {
				String value = response.body().string();
				JSONObject jo = new JSONObject(value);
				String notifText = jo.getString("RESPONSE");

				BadgeDrawable badge = BadgeDrawable.create(this.mainActivity);
				// Empty or non-numeric text counts as zero; for example, "abc" or "3.5" makes
				// parseInt throw and leaves 0, so no badge is attached.
				int notifCount = 0;
				if (!notifText.isEmpty()) {
					try {
						notifCount = Integer.parseInt(notifText);
					} catch (Exception e) {
						notifCount = 0;
					}
				}

				if(notifCount > 0) {
					badge.setNumber(notifCount);
					// top-end gravity
					badge.setBadgeGravity(BadgeDrawable.TOP_END);
					badge.setBackgroundColor(Color.RED);
					badge.setBadgeTextColor(Color.WHITE);
					badge.setMaxCharacterCount(9);
					// The app bar's view is cast to Toolbar, and the badge is anchored to the item
					// with id action_notif in that toolbar.
					Toolbar toolbar = (Toolbar) mainActivity.binding.appBar.opTvOrToolbar;
					BadgeUtils.attachBadgeDrawable(badge, toolbar, R.id.action_notif);
					badge.setVisible(true, false);
					// keep the badge's saved visibility in step
					badge.setVisible(true);
				}else{
					// This path only marks the badge built for this reply as hidden; it does not
					// attach it.
					badge.setVisible(false, false);
					badge.setVisible(false);
				}
			} catch (IOException | JSONException e) {}
		}
	}

	@Override
	public void onFailure(Call<ResponseBody> call, Throwable t) {

	}
}
