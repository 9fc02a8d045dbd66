/*
 * Handles navigation clicks in ShopActivity: index 0 opens help, 1 returns to MainActivity, and
 * any other value opens offers. Each branch finishes ShopActivity after starting the target, so
 * the shop screen is not kept behind the new one.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.belrara.globalflexi.ui.activities.HelpActivity;
import com.belrara.globalflexi.ui.activities.MainActivity;
import com.belrara.globalflexi.ui.activities.OfferActivity;
import com.belrara.globalflexi.ui.activities.ShopActivity;

public final class ShopNavClickListener implements View.OnClickListener {
	/**
	 * Set once by whoever attaches the listener; values other than 0 and 1, including negatives,
	 * lead to the offers screen.
	 */
	public final int index;
	public final ShopActivity shopActivity;

	public ShopNavClickListener(ShopActivity shopActivity, int index) {
		this.index = index;
		this.shopActivity = shopActivity;
	}

	@Override
	public final void onClick(View view) {
		switch (this.index) {
		case 0: {
			shopActivity.startActivity(new Intent(shopActivity, HelpActivity.class));
			shopActivity.finish();
			return;
		}
		case 1: {
			shopActivity.startActivity(new Intent(shopActivity, MainActivity.class));
			shopActivity.finish();
			return;
		}
		default: {
			shopActivity.startActivity(new Intent(shopActivity, OfferActivity.class));
			shopActivity.finish();
		}
		}
	}
}
