/*
 * Handles the server's answer to a drive send request. An exact SUCCESS in the RESPONSE field
 * shows a toast, opens MainActivity and closes this screen. Every other outcome hides the progress
 * bar, with a toast showing the server text or a fixed message for a non-2xx status.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belrara.globalflexi.ui.activities.MainActivity;
import com.belrara.globalflexi.ui.activities.SendDriveActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendDriveResponseCallback implements Callback<ResponseBody> {

    public final SendDriveActivity activity;

    public SendDriveResponseCallback(SendDriveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        if (response.isSuccessful()) {

            try {
                String data = response.body().string();
                JSONObject jsonObject = new JSONObject(data);
                // A reply without RESPONSE throws JSONException, which the catch turns into a
                // hidden bar with no message.
                String result = jsonObject.getString("RESPONSE");

                if (result.equals("SUCCESS")) {
                    Toast.makeText(activity, "Successful", Toast.LENGTH_SHORT).show();
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                    activity.finish();
                } else {
                    // The bar is hidden only on the failure paths; on success the screen is left
                    // instead.
                    activity.binding.progress.setVisibility(View.INVISIBLE);
                    Toast.makeText(activity, "Error ! \n" +
                            jsonObject.getString("RESPONSE"), Toast.LENGTH_SHORT).show();
                }
            } catch (IOException | JSONException e) {
                activity.binding.progress.setVisibility(View.INVISIBLE);
            }

        } else {
            activity.binding.progress.setVisibility(View.INVISIBLE);
            Toast.makeText(activity, "Error...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A network failure hides the bar without telling the user.
        activity.binding.progress.setVisibility(View.INVISIBLE);
    }
}
