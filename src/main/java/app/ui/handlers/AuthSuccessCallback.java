package app.ui.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.belrara.globalflexi.ui.activities.AuthActivity;
import com.belrara.globalflexi.ui.activities.MainActivity;

import org.json.JSONObject;

import http.ResponsePayload;
import rest.ApiCall;
import rest.ApiCallback;
import rest.ApiResponse;

public class AuthSuccessCallback implements ApiCallback<ResponsePayload> {
    public final AuthActivity activity;

    @Override
    public void onResponse(ApiCall<ResponsePayload> c, ApiResponse<ResponsePayload> r) {
        if (r.isSuccessful()) try {
            String s = r.body.asString();
            JSONObject obj = new JSONObject(s);
            activity.editor.putString("id", obj.getString("ID"));
            activity.editor.apply();
            activity.editor.putString("level", obj.getString("LEVEL"));
            activity.editor.apply();
            Toast.makeText(activity, "Authentication Successful", Toast.LENGTH_SHORT).show();
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        } catch (Exception ignored) {
            ((LinearProgressIndicator) activity.binding.progressIndicator).setVisibility(View.INVISIBLE);
        }
    }

    public AuthSuccessCallback(AuthActivity a) {
        this.activity = a;
    }

    @Override
    public void onFailure(ApiCall<ResponsePayload> c, Throwable t) {
        ((LinearProgressIndicator) activity.binding.progressIndicator).setVisibility(View.INVISIBLE);
    }
}
