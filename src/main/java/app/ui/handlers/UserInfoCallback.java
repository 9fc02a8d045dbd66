package app.ui.handlers;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.belrara.globalflexi.ui.activities.AuthActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserInfoCallback implements Callback<ResponseBody> {
    public final AuthActivity activity;
    public final String username, password;

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResponse(Call<ResponseBody> c, Response<ResponseBody> r) {
        if (r.isSuccessful()) try {
            String s = r.body().string();
            JSONObject obj = new JSONObject(s);
            AuthActivity.username = obj.getString("USERNAME");
            AuthActivity.fullName = obj.getString("FULLNAME");
            AuthActivity.level = obj.getString("LEVEL");
            activity.editor.putString("username", AuthActivity.username);
            activity.editor.apply();
            activity.editor.putString("userlevel", AuthActivity.level);
            activity.editor.apply();
            activity.editor.putString("fullname", AuthActivity.fullName);
            activity.editor.apply();
            try {
                AuthActivity.authenticate(activity, username, password);
            } catch (Exception e) {
                ((LinearProgressIndicator) activity.binding.progressIndicator).setVisibility(View.INVISIBLE);
                Toast.makeText(activity, "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } catch (IOException | JSONException ignored) {
            ((LinearProgressIndicator) activity.binding.progressIndicator).setVisibility(View.INVISIBLE);
            Toast.makeText(activity, "Error.!\n" + ignored.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            ((LinearProgressIndicator) activity.binding.progressIndicator).setVisibility(View.INVISIBLE);
            Toast.makeText(activity, "Error...", Toast.LENGTH_SHORT).show();
        }
    }

    public UserInfoCallback(AuthActivity a, String us, String pas) {
        this.activity = a;
        this.username = us;
        this.password = pas;
    }

    @Override
    public void onFailure(Call<ResponseBody> c, Throwable t) {
        ((LinearProgressIndicator) activity.binding.progressIndicator).setVisibility(View.INVISIBLE);
    }
}
