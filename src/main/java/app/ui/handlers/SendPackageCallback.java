/*
 * Handles the reply to a request issued from SendPackageActivity. A JSON body whose RESPONSE is
 * exactly "SUCCESS" shows a toast, opens MainActivity and finishes the sending screen. Any other
 * RESPONSE text is shown in a toast, while unreadable bodies and transport failures only hide the
 * progress indicator.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belrara.globalflexi.ui.activities.MainActivity;
import com.belrara.globalflexi.ui.activities.SendPackageActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendPackageCallback implements Callback<ResponseBody> {
    public final SendPackageActivity activity;

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) try {
            String data = response.body().string();
            JSONObject reply = new JSONObject(data);
            // On success the indicator is left as it is, since the activity finishes right after.
            if (reply.getString("RESPONSE").equals("SUCCESS")) {
                Toast.makeText(activity, "Successful", Toast.LENGTH_SHORT).show();
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                activity.finish();
            } else {
                activity.binding.progressIndicator.setVisibility(View.INVISIBLE);
                Toast.makeText(activity, "Error ! \n" + reply.getString("RESPONSE"), Toast.LENGTH_SHORT).show();
            }
        } catch (IOException | JSONException ignored) {
            activity.binding.progressIndicator.setVisibility(View.INVISIBLE);
        }
        else {
            activity.binding.progressIndicator.setVisibility(View.INVISIBLE);
            Toast.makeText(activity, "Error...", Toast.LENGTH_SHORT).show();
        }
    }

    public SendPackageCallback(SendPackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        activity.binding.progressIndicator.setVisibility(View.INVISIBLE);
    }
}
