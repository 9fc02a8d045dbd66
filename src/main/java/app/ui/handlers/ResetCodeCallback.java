/*
 * Handles the reply to a reset-code request on the password-reset screen. A JSON RESPONSE of
 * exactly "SUCCESS" hides the request card and shows the reset card, so the user can go on to
 * enter the code. Any other value, a read or parse error, or an HTTP error status shows a toast.
 * No progress view is touched on any path.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.belrara.globalflexi.ui.activities.ResetPass;

import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetCodeCallback implements Callback<ResponseBody> {
    public final ResetPass activity;

    public ResetCodeCallback(ResetPass activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // A network failure leaves the screen unchanged with no message.
        if (response.isSuccessful()) {
            try {
                String json = response.body().string();
                JSONObject jsonObject = new JSONObject(json);
                String result = jsonObject.getString("RESPONSE");
                // The check is exact and case-sensitive. Only on a match do the cards swap,
                // leaving the request card GONE and the reset card VISIBLE.
                if (result.equals("SUCCESS")) {
                    ((CardView) activity.binding.requestCard).setVisibility(View.GONE);
                    ((CardView) activity.binding.resetCard).setVisibility(View.VISIBLE);
                    Toast.makeText(activity, "Reset code sent", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "Error.!\n" + result, Toast.LENGTH_SHORT).show();
                }
            } catch (IOException | JSONException e) {
                Toast.makeText(activity, "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "Error...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
    }
}
