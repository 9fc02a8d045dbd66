package app.ui.handlers;

import android.annotation.SuppressLint;

import com.belrara.globalflexi.ui.activities.NotificationActivity;

import k3.g0_2;
import w3.b_2;
import w3.d_2;
import w3.n_2;

/**
 * Callback that ignores both the response and the failure. The constructor argument is not kept.
 */
public class NotificationNoOpCallback implements d_2<g0_2> {

    public NotificationNoOpCallback(NotificationActivity notificationActivity) {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void b(b_2<g0_2> call, n_2<g0_2> response) {

    }

    @Override
    public void a(b_2<g0_2> call, Throwable t) {

    }
}
