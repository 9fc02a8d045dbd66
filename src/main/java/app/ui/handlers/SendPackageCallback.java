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

import http.ResponsePayload;
import rest.ApiCall;
import rest.ApiCallback;
import rest.ApiResponse;

public class SendPackageCallback implements ApiCallback<ResponsePayload> {
    public final SendPackageActivity activity;

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResponse(ApiCall<ResponsePayload> c, ApiResponse<ResponsePayload> r) {
        if (r.isSuccessful()) try {
            String s = r.body.asString();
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
    public void onFailure(ApiCall<ResponsePayload> c, Throwable t) {
        activity.binding.progressIndicator.setVisibility(View.INVISIBLE);
    }
}
