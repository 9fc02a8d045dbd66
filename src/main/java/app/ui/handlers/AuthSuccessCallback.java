package app.ui.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.belrara.globalflexi.ui.activities.AuthActivity;
import com.belrara.globalflexi.ui.activities.MainActivity;

import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AuthSuccessCallback implements Callback<ResponseBody> {
    public final AuthActivity activity;

    @Override
    public void onResponse(Call<ResponseBody> c, Response<ResponseBody> r) {
        if (r.isSuccessful()) try {
            String s = r.body().string();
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
            Toast.makeText(activity, "Error.!\n" + ignored.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            ((LinearProgressIndicator) activity.binding.progressIndicator).setVisibility(View.INVISIBLE);
            Toast.makeText(activity, "Error...", Toast.LENGTH_SHORT).show();
        }
    }

    public AuthSuccessCallback(AuthActivity a) {
        this.activity = a;
    }

    @Override
    public void onFailure(Call<ResponseBody> c, Throwable t) {
        ((LinearProgressIndicator) activity.binding.progressIndicator).setVisibility(View.INVISIBLE);
    }
}
