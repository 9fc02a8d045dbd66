/*
 * Handles the reply to a registration request from RegisterActivity. When the JSON body's RESPONSE
 * is exactly "SUCCESS", control passes to the static RegisterActivity.onRegistered with this
 * activity. Any other RESPONSE, a read or parse error, or an HTTP error status hides the progress
 * bar and shows a toast with the reason. A transport failure only hides the bar.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import com.belrara.globalflexi.ui.activities.RegisterActivity;

import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterCallback implements Callback<ResponseBody> {
    public final RegisterActivity activity;

    public RegisterCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                String json = response.body().string();
                JSONObject jsonObject = new JSONObject(json);
                // getString throws JSONException when "RESPONSE" is missing, which lands in the
                // catch below.
                String result = jsonObject.getString("RESPONSE");
                if (result.equals("SUCCESS")) {
                    try {
                        // The progress bar stays visible when onRegistered returns normally; it is
                        // hidden only if onRegistered throws, and then the exception's message is
                        // shown.
                        RegisterActivity.onRegistered(activity);
                    } catch (Exception e) {
                        activity.binding.progressIndicator.setVisibility(View.INVISIBLE);
                        Toast.makeText(activity, "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    activity.binding.progressIndicator.setVisibility(View.INVISIBLE);
                    // getString is called a second time for the same key and returns the value
                    // already held in result.
                    Toast.makeText(activity, "Error ! \n" + jsonObject.getString("RESPONSE"), Toast.LENGTH_SHORT).show();
                }
            } catch (IOException | JSONException e) {
                activity.binding.progressIndicator.setVisibility(View.INVISIBLE);
                Toast.makeText(activity, "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            activity.binding.progressIndicator.setVisibility(View.INVISIBLE);
            Toast.makeText(activity, "Error...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // No toast is shown here, so the user sees the bar stop without a message.
        activity.binding.progressIndicator.setVisibility(View.INVISIBLE);
    }
}
