/*
 * Turns a notification list reply into NotifInfo rows shown in NotificationActivity's
 * RecyclerView. The RESPONSE text is parsed a second time as a JSON array. When that array has
 * entries, the list is made visible, given a vertical layout manager and a new
 * NotificationAdapter, and then filled. An empty array leaves the view as it was, a bad body is
 * ignored, and a non-success status shows an error toast.
 */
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
import okhttp3.ResponseBody;
import app.model.NotifInfo;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationListCallback implements Callback<ResponseBody> {
	public final NotificationActivity notificationActivity;

	public NotificationListCallback(NotificationActivity notificationActivity) {
		this.notificationActivity = notificationActivity;
	}

	@SuppressLint("NotifyDataSetChanged")
	@Override
	public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
		if (response.isSuccessful()){

			try {
				String value = response.body().string();
				JSONObject jo = new JSONObject(value);
				String parseData = jo.getString("RESPONSE");
				// A RESPONSE that is not array text throws JSONException here, which the empty
				// catch below absorbs.
				JSONArray nArray = new JSONArray(parseData);
				ArrayList<NotifInfo> notifData = new ArrayList<>();
				if (nArray.length()>0) {
					this.notificationActivity.binding.recyclerView.setVisibility(View.VISIBLE);
					this.notificationActivity.binding.recyclerView.setLayoutManager( new LinearLayoutManager(this.notificationActivity));
					// The adapter is built with notifData while it is still empty; the loop then
					// adds to that same list and calls notifyDataSetChanged after each add.
					NotificationAdapter mAdapter = new NotificationAdapter(this.notificationActivity, notifData, this.notificationActivity);
					this.notificationActivity.binding.recyclerView.setAdapter(mAdapter);

					for (int i = 0; i < nArray.length(); i++) {
						JSONObject nObj = nArray.getJSONObject(i);
						// Each element needs the five string keys id, submitted_time, MsgFrom,
						// message and seen. A missing key throws and ends the loop, but rows
						// already added stay in the list.
						notifData.add(new NotifInfo(nObj.getString("id"), nObj.getString("submitted_time"), nObj.getString("MsgFrom"), nObj.getString("message"), nObj.getString("seen")));
						mAdapter.notifyDataSetChanged();
					}

				}
			}catch (IOException | JSONException e) {

			}
		}else{
			// Only non-success statuses reach this toast; a transport failure goes to onFailure,
			// which is empty.
			Toast.makeText(this.notificationActivity, "Error...", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onFailure(Call<ResponseBody> call, Throwable t) {

	}
}
