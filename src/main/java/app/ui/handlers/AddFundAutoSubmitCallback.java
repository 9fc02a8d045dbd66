/*
 * Handles the server's answer to an automatic add-fund request. Only a 2xx reply whose RESPONSE
 * field equals SUCCESS counts as done, and then the screen is left. Every other outcome hides the
 * progress bar that the submit click showed, so the form can be tried again.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.belrara.globalflexi.ui.activities.AddFundAuto;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddFundAutoSubmitCallback implements Callback<ResponseBody> {

    public final AddFundAuto activity;

    public AddFundAutoSubmitCallback(AddFundAuto activity) {
        this.activity = activity;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        if (response.isSuccessful()) {
            try {
                String data = response.body().string();
                JSONObject jsonObject = new JSONObject(data);
                // The match is exact and case-sensitive. A missing RESPONSE key throws
                // JSONException and lands in the catch.
                if (jsonObject.getString("RESPONSE").equals("SUCCESS")) {
                    Toast.makeText(activity, "Successful", Toast.LENGTH_SHORT).show();
                    activity.onBackPressed();
                    activity.finish();
                } else {
                    ((LinearProgressIndicator) activity.binding.progress).setVisibility(View.INVISIBLE);
                    // Any other RESPONSE text, such as a server message, is shown as it is under
                    // the error prefix.
                    Toast.makeText(activity, "Error ! \n" +
                            jsonObject.getString("RESPONSE"),
                            Toast.LENGTH_SHORT).show();
                }
            } catch (IOException | JSONException e) {
                ((LinearProgressIndicator) activity.binding.progress).setVisibility(View.INVISIBLE);
            }
        } else {
            ((LinearProgressIndicator) activity.binding.progress).setVisibility(View.INVISIBLE);
            Toast.makeText(activity, "Error...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A network failure only hides the bar and shows no message.
     */
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        ((LinearProgressIndicator) activity.binding.progress).setVisibility(View.INVISIBLE);
    }
}
