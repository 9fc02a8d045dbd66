/*
 * Shows a registration status reply on RegisterActivity. The RESPONSE text of a successful HTTP
 * reply is saved to activity.responseMessage, written to the result text and revealed by swapping
 * the form layout for the result layout. Any RESPONSE value is shown the same way, with no check
 * for a particular word. Read or parse errors, HTTP error statuses and transport failures hide the
 * progress bar and show an error toast.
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

public class RegisterStatusCallback implements Callback<ResponseBody> {
    public final RegisterActivity activity;

    public RegisterStatusCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                String json = response.body().string();
                JSONObject jsonObject = new JSONObject(json);
                activity.responseMessage = jsonObject.getString("RESPONSE");
                activity.binding.resultText.setText(activity.responseMessage);
                // GONE removes the form from the layout, so the result layout takes its place.
                activity.binding.formLayout.setVisibility(View.GONE);
                activity.binding.resultLayout.setVisibility(View.VISIBLE);
                activity.binding.progressIndicator.setVisibility(View.INVISIBLE);
            } catch (IOException | JSONException ignored) {
                activity.binding.progressIndicator.setVisibility(View.INVISIBLE);
                Toast.makeText(activity, "Error.!", Toast.LENGTH_SHORT).show();
            }
        } else {
            activity.binding.progressIndicator.setVisibility(View.INVISIBLE);
            Toast.makeText(activity, "Error.!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        activity.binding.progressIndicator.setVisibility(View.INVISIBLE);
        // Unlike the other error paths, this toast adds the failure's message.
        Toast.makeText(activity, "Error.!\n" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
