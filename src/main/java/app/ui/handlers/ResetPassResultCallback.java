/*
 * Handles the server's answer to a password-reset step. A 2xx reply whose RESPONSE field is
 * exactly SUCCESS hands control to ResetPass.navigateAfterReset, and every other outcome hides the
 * progress bar. Error toasts show the server's RESPONSE text, the parse error message, or a fixed
 * text for a non-2xx status.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.belrara.globalflexi.ui.activities.ResetPass;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPassResultCallback implements Callback<ResponseBody> {

    public final ResetPass activity;

    public ResetPassResultCallback(ResetPass activity) {
        this.activity = activity;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        if (response.isSuccessful()) {
            try {

                String data = response.body().string();
                JSONObject jsonObject = new JSONObject(data);
                String result = jsonObject.getString("RESPONSE");
                // The check is an exact match, so a RESPONSE of success written in a different
                // case goes to the error branch.
                if (result.equals("SUCCESS")) {
                    // Navigation is wrapped on its own, so a failure there shows its message but
                    // leaves the progress bar as it was.
                    try {
                        ResetPass.navigateAfterReset(activity);
                    } catch (Exception e) {
                        Toast.makeText(activity, "Error.!\n" +
                                e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    ((LinearProgressIndicator) activity.binding.progress).setVisibility(View.INVISIBLE);
                    Toast.makeText(activity, "Error.!\n" +
                            result, Toast.LENGTH_SHORT).show();
                }

            } catch (IOException | JSONException e) {
                ((LinearProgressIndicator) activity.binding.progress).setVisibility(View.INVISIBLE);
                Toast.makeText(activity, "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            ((LinearProgressIndicator) activity.binding.progress).setVisibility(View.INVISIBLE);
            Toast.makeText(activity, "Error...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A network failure hides the bar without any message.
     */
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        ((LinearProgressIndicator) activity.binding.progress).setVisibility(View.INVISIBLE);
    }
}
