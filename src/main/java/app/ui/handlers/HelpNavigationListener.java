/*
 * Click listener for HelpActivity's navigation controls that replaces the help screen with another
 * activity chosen by clickType: 0 opens ShopActivity, 1 opens MainActivity and any other value
 * opens OfferActivity. Each branch finishes HelpActivity right after starting its target, so
 * pressing back does not return to the help screen.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.belrara.globalflexi.ui.activities.HelpActivity;
import com.belrara.globalflexi.ui.activities.MainActivity;
import com.belrara.globalflexi.ui.activities.OfferActivity;
import com.belrara.globalflexi.ui.activities.ShopActivity;

public final class
HelpNavigationListener
implements View.OnClickListener {
    
    public final int clickType;
    public final HelpActivity activity;
    
    public
    HelpNavigationListener(HelpActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }
    
    @Override
    public final void
    onClick(View view) {
        switch (clickType) {
            case 0: {
                activity.startActivity(new Intent(activity, ShopActivity.class));
                activity.finish();
                return;
            }
            case 1: {
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return;
            }
            // Values other than 0 and 1, negatives included, fall through to the offers screen.
            default: {
                activity.startActivity(new Intent(activity, OfferActivity.class));
                activity.finish();
                return;
            }
        }
    }
}
