/*
 * Opens another screen when a navigation item in MainActivity is clicked, picking the target by
 * the index fixed at construction: 0 help, 1 shop, 2 offers, anything else profile. MainActivity
 * is not finished, so it stays beneath the new screen.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.belrara.globalflexi.ui.activities.HelpActivity;
import com.belrara.globalflexi.ui.activities.MainActivity;
import com.belrara.globalflexi.ui.activities.OfferActivity;
import com.belrara.globalflexi.ui.activities.ProfileActivity;
import com.belrara.globalflexi.ui.activities.ShopActivity;

public final class MainNavClickListener implements View.OnClickListener {
	/**
	 * Values other than 0 to 2, including negatives, fall through to the profile screen.
	 */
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
			mainActivity.startActivity(new Intent(mainActivity, HelpActivity.class));
			return;
		}
		case 1: {
			mainActivity.startActivity(new Intent(mainActivity, ShopActivity.class));
			return;
		}
		case 2: {
			mainActivity.startActivity(new Intent(mainActivity, OfferActivity.class));
			return;
		}
		default: {
			mainActivity.startActivity(new Intent(mainActivity, ProfileActivity.class));
		}
		}
	}
}
