package app.ui.handlers;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.Toolbar;

import com.belrara.globalflexi.R;
import com.belrara.globalflexi.ui.activities.MainActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import f1.a_2;
import k3.g0_2;
import w3.b_2;
import w3.d_2;
import w3.n_2;

/**
 * Sets the notification badge from RESPONSE, which should hold an integer count.
 */
public class NotificationBadgeCallback implements d_2<g0_2> {
	public final MainActivity mainActivity;

	public NotificationBadgeCallback(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@SuppressLint("UnsafeExperimentalUsageError")
	@Override
	public void b(b_2<g0_2> call, n_2<g0_2> response) {
		if (response.a()){
			try {
				String value = response.b.B();
				JSONObject jo = new JSONObject(value);
				String notifText = jo.getString("RESPONSE");

				a_2 badge = a_2.b(this.mainActivity);
				int notifCount = 0;
				// An empty or non-numeric RESPONSE counts as zero, which hides the badge instead
				// of failing.
				if (!notifText.isEmpty()) {
					try {
						notifCount = Integer.parseInt(notifText);
					} catch (Exception e) {
						notifCount = 0;
					}
				}

				if(notifCount > 0) {
					badge.k(notifCount);
					// top-end gravity
					badge.h(8388661);
					badge.g(-65536);
					badge.i(-1);
					badge.j(9);
					Toolbar toolbar = (Toolbar) ((androidx.fragment.app.h0_2) mainActivity.binding.appBar).d;
					// Attaching is posted to the toolbar so it runs after layout, once the
					// action_notif item view exists.
					toolbar.post(new f1.b_2(toolbar, R.id.action_notif, badge, null));
					badge.setVisible(true, false);
					// keep the badge's saved visibility in step
					badge.i.j = true;
				}else{
					badge.setVisible(false, false);
					badge.i.j = false;
				}
			} catch (IOException | JSONException e) {}
		}
	}

	@Override
	public void a(b_2<g0_2> call, Throwable t) {

	}
}
