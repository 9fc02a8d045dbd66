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
 * Offer screen navigation: 0 Help, 1 Shop, and any other value Main. OfferActivity finishes after
 * launching the target.
 */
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
			Activity activity = this.offerActivity;
			int i = OfferActivity.state;
			Objects.requireNonNull(activity);
			activity.startActivity(new Intent(activity, HelpActivity.class));
			activity.finish();
			return;
		}
		case 1: {
			Activity activity = this.offerActivity;
			int i = OfferActivity.state;
			Objects.requireNonNull(activity);
			activity.startActivity(new Intent(activity, ShopActivity.class));
			activity.finish();
			return;
		}
		default: {
			Activity activity = this.offerActivity;
			int i = OfferActivity.state;
			Objects.requireNonNull(activity);
			activity.startActivity(new Intent(activity, MainActivity.class));
			activity.finish();
		}
		}
	}
}
