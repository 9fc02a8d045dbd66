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
    public void onResponse(Call<ResponseBody> c, Response<ResponseBody> r) {
        if (r.isSuccessful()) try {
            String s = r.body().string();
            JSONObject obj = new JSONObject(s);
            if (obj.getString("RESPONSE").equals("SUCCESS")) {
                Toast.makeText(activity, "Successful", Toast.LENGTH_SHORT).show();
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                activity.finish();
            } else {
                activity.binding.progressIndicator.setVisibility(View.INVISIBLE);
                Toast.makeText(activity, "Error ! \n" + obj.getString("RESPONSE"), Toast.LENGTH_SHORT).show();
            }
        } catch (IOException | JSONException ignored) {
            activity.binding.progressIndicator.setVisibility(View.INVISIBLE);
        }
        else {
            activity.binding.progressIndicator.setVisibility(View.INVISIBLE);
            Toast.makeText(activity, "Error...", Toast.LENGTH_SHORT).show();
        }
    }

    public SendPackageCallback(SendPackageActivity a) {
        this.activity = a;
    }

    @Override
    public void onFailure(Call<ResponseBody> c, Throwable t) {
        activity.binding.progressIndicator.setVisibility(View.INVISIBLE);
    }
}
