/*
 * Handles the server's answer to a password-reset request. When the reply reports success, the
 * screen switches from the reset card to the success card. Any other reply, a parse error, a
 * non-2xx status or a network failure hides the progress bar instead.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.belrara.globalflexi.ui.activities.ResetPass;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPassSuccessCallback implements Callback<ResponseBody> {

    public final ResetPass activity;

    public ResetPassSuccessCallback(ResetPass activity) {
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
                // This is a substring test, so a RESPONSE such as "Reset Successful" passes. The
                // progress bar is left untouched in this branch.
                if (result.contains("Successful")) {
                    ((CardView) activity.binding.resetCard).setVisibility(View.GONE);
                    ((CardView) activity.binding.successCard).setVisibility(View.VISIBLE);
                } else {
                    ((LinearProgressIndicator) activity.binding.progress).setVisibility(View.INVISIBLE);
                    Toast.makeText(activity, "Error.!\n" +
                            result, Toast.LENGTH_SHORT).show();
                }

            } catch (IOException | JSONException e) {
                ((LinearProgressIndicator) activity.binding.progress).setVisibility(View.INVISIBLE);
            }
        } else {
            ((LinearProgressIndicator) activity.binding.progress).setVisibility(View.INVISIBLE);
            // Only the non-2xx path shows a fixed message; parse errors and network failures are
            // silent.
            Toast.makeText(activity, "Error...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        ((LinearProgressIndicator) activity.binding.progress).setVisibility(View.INVISIBLE);
    }
}
