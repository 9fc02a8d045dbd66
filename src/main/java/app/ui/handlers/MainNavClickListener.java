package app.ui.handlers;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.belrara.globalflexi.ui.activities.HelpActivity;
import com.belrara.globalflexi.ui.activities.MainActivity;
import com.belrara.globalflexi.ui.activities.OfferActivity;
import com.belrara.globalflexi.ui.activities.ProfileActivity;
import com.belrara.globalflexi.ui.activities.ShopActivity;

import java.util.Objects;

/**
 * Click handler for the main screen's navigation. index picks the target: 0 Help, 1 Shop, 2 Offer,
 * and any other value Profile. MainActivity is not finished, so Back returns to it.
 */
public final class MainNavClickListener implements View.OnClickListener {
	public final int index;
	public final MainActivity mainActivity;

	public MainNavClickListener(MainActivity mainActivity, int index) {
		this.index = index;
		this.mainActivity = mainActivity;
	}

	@Override
	public final void onClick(View view) {
		switch (this.index) {
		case 0: {
			Activity activity = this.mainActivity;
			SharedPreferences sharedPreferences = MainActivity.sharedPreferences;
			// Throws NullPointerException before startActivity if the listener was built with a
			// null activity.
			Objects.requireNonNull(activity);
			activity.startActivity(new Intent(activity, HelpActivity.class));
			return;
		}
		case 1: {
			Activity activity = this.mainActivity;
			SharedPreferences sharedPreferences = MainActivity.sharedPreferences;
			Objects.requireNonNull(activity);
			activity.startActivity(new Intent(activity, ShopActivity.class));
			return;
		}
		case 2: {
			Activity activity = this.mainActivity;
			SharedPreferences sharedPreferences = MainActivity.sharedPreferences;
			Objects.requireNonNull(activity);
			activity.startActivity(new Intent(activity, OfferActivity.class));
			return;
		}
		default: {
			Activity activity = this.mainActivity;
			SharedPreferences sharedPreferences = MainActivity.sharedPreferences;
			Objects.requireNonNull(activity);
			activity.startActivity(new Intent(activity, ProfileActivity.class));
		}
		}
	}
}
