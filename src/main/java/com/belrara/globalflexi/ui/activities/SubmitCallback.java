package com.belrara.globalflexi.ui.activities;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply to a form that an activity sends itself (add_fund_m, send_bill): RESPONSE "SUCCESS" closes
 * the screen; any other reply hides the progress bar and shows the reply.
 */
public class SubmitCallback implements Callback<ResponseBody> {
    public final Activity activity;
    public final View progress;

    public SubmitCallback(Activity activity, View progress) {
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            // The body must be JSON with a string "RESPONSE". A parse error or a missing field
            // falls into the catch. For example, {"RESPONSE":"SUCCESS"} closes the screen.
            String reply = new JSONObject(response.body().string()).getString("RESPONSE");
            if (reply.equals("SUCCESS")) {
                Toast.makeText(activity, "Successful", Toast.LENGTH_SHORT).show();
                // The progress bar is left as it is, since the activity is closing.
                activity.finish();
                return;
            }
            Toast.makeText(activity, "Error ! \n" + reply, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(activity, "Error...", Toast.LENGTH_SHORT).show();
        }
        // This is reached after any reply other than "SUCCESS" and after any exception, so the bar
        // never stays visible.
        progress.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A network failure hides the bar but shows no message.
        progress.setVisibility(View.INVISIBLE);
    }
}
