package app.ui.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belrara.globalflexi.ui.activities.HelpActivity;
import com.belrara.globalflexi.ui.activities.MainActivity;
import com.belrara.globalflexi.ui.activities.OfferActivity;
import com.belrara.globalflexi.ui.activities.ShopActivity;

import java.util.Objects;

/**
 * Shop screen navigation: 0 Help, 1 Main, and any other value Offer. ShopActivity is finished
 * after each launch, so it leaves the back stack.
 */
public final class ShopNavClickListener implements View.OnClickListener {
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
			Activity activity = this.shopActivity;
			int i = ShopActivity.state;
			Objects.requireNonNull(activity);
			activity.startActivity(new Intent(activity, HelpActivity.class));
			activity.finish();
			return;
		}
		case 1: {
			Activity activity = this.shopActivity;
			int i = ShopActivity.state;
			Objects.requireNonNull(activity);
			activity.startActivity(new Intent(activity, MainActivity.class));
			activity.finish();
			return;
		}
		default: {
			Activity activity = this.shopActivity;
			int i = ShopActivity.state;
			Objects.requireNonNull(activity);
			activity.startActivity(new Intent(activity, OfferActivity.class));
			activity.finish();
		}
		}
	}
}
