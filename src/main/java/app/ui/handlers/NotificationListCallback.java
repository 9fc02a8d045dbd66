package app.ui.handlers;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrara.globalflexi.ui.activities.NotificationActivity;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import adapters.NotificationAdapter;
import k3.g0_2;
import app.model.NotifInfo;
import w3.b_2;
import w3.d_2;
import w3.n_2;

/**
 * Parses RESPONSE as a JSON array encoded inside a string, and shows one NotifInfo per element.
 */
public class NotificationListCallback implements d_2<g0_2> {
	public final NotificationActivity notificationActivity;

	public NotificationListCallback(NotificationActivity notificationActivity) {
		this.notificationActivity = notificationActivity;
	}

	@SuppressLint("NotifyDataSetChanged")
	@Override
	public void b(b_2<g0_2> call, n_2<g0_2> response) {
		if (response.a()){

			try {
				String value = response.b.B();
				JSONObject jo = new JSONObject(value);
				String parseData = jo.getString("RESPONSE");
				JSONArray nArray = new JSONArray(parseData);
				ArrayList<NotifInfo> notifData = new ArrayList<>();
				// An empty array leaves the recycler's visibility and adapter as they were.
				if (nArray.length()>0) {
					this.notificationActivity.binding.recyclerView.setVisibility(View.VISIBLE);
					this.notificationActivity.binding.recyclerView.setLayoutManager( new LinearLayoutManager(this.notificationActivity));
					// The adapter gets the same list that is filled below, so each add shows up
					// through the change notification.
					NotificationAdapter mAdapter = new NotificationAdapter(this.notificationActivity, notifData, this.notificationActivity);
					this.notificationActivity.binding.recyclerView.setAdapter(mAdapter);

					for (int i = 0; i < nArray.length(); i++) {
						JSONObject nObj = nArray.getJSONObject(i);
						notifData.add(new NotifInfo(nObj.getString("id"), nObj.getString("submitted_time"), nObj.getString("MsgFrom"), nObj.getString("message"), nObj.getString("seen")));
						// Notifies after every item. If element i fails to parse, the earlier
						// items stay displayed.
						mAdapter.a.b();
					}

				}
			}catch (IOException | JSONException e) {

			}
		}else{
			Toast.makeText(this.notificationActivity, "Error...", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void a(b_2<g0_2> call, Throwable t) {

	}
}
