/*
 * Receives a Retrofit reply and ignores it. The constructor keeps nothing from its activity
 * argument, and both the response and failure handlers are empty, so the call's outcome has no
 * effect here.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;

import com.belrara.globalflexi.ui.activities.NotificationActivity;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationNoOpCallback implements Callback<ResponseBody> {

    public NotificationNoOpCallback(NotificationActivity notificationActivity) {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {

    }
}
