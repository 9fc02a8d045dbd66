/*
 * Handles navigation clicks in OfferActivity: index 0 opens help, 1 opens the shop, and any other
 * value returns to MainActivity. Each branch starts the target and then finishes OfferActivity, so
 * pressing back from the new screen does not return to the offers screen.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.belrara.globalflexi.ui.activities.HelpActivity;
import com.belrara.globalflexi.ui.activities.MainActivity;
import com.belrara.globalflexi.ui.activities.OfferActivity;
import com.belrara.globalflexi.ui.activities.ShopActivity;

public final class OfferNavClickListener implements View.OnClickListener {
	public final int index;
	public final OfferActivity offerActivity;

	public OfferNavClickListener(OfferActivity offerActivity, int index) {
		this.index = index;
		this.offerActivity = offerActivity;
	}

	@Override
	public final void onClick(View view) {
		switch (this.index) {
		case 0: {
			offerActivity.startActivity(new Intent(offerActivity, HelpActivity.class));
			offerActivity.finish();
			return;
		}
		case 1: {
			offerActivity.startActivity(new Intent(offerActivity, ShopActivity.class));
			offerActivity.finish();
			return;
		}
		default: {
			offerActivity.startActivity(new Intent(offerActivity, MainActivity.class));
			offerActivity.finish();
		}
		}
	}
}
