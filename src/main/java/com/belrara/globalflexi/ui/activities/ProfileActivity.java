package com.belrara.globalflexi.ui.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ApiClient;
import app.ui.handlers.ProfileBalanceCallback;
import app.ui.handlers.ProfileInfoCallback;
import databinding.ActivityProfileBinding;

/** Shows the user's profile, then the balances. */
public class ProfileActivity extends AppCompatActivity {
    public static String username, userLevel;
    public static SharedPreferences.Editor editor;
    public ActivityProfileBinding binding;
    public String fullName, user, pass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The "GadwareRM" preferences are also read by SettingsActivity. A missing key falls back
        // to an empty string, and that value is sent to the server as-is.
        SharedPreferences prefs = getSharedPreferences("GadwareRM", Context.MODE_PRIVATE);
        // The editor is static, so it always belongs to the most recently created ProfileActivity.
        editor = prefs.edit();
        user = prefs.getString("user", "");
        pass = prefs.getString("pass", "");
        // Only exceptions thrown while building or enqueuing the request reach this catch. Network
        // failures are delivered to the callback instead.
        try {
            ApiClient.getInstance().getService().fetchUserInfo(user, pass).enqueue(new ProfileInfoCallback(this));
        } catch (Exception e) {
            Toast.makeText(this, "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /** Called by ProfileInfoCallback once the profile is shown: loads the balances. */
    public static void onProfileLoaded(ProfileActivity activity) {
        // The balance request starts only after the profile reply has been handled, so the two
        // requests never overlap.
        ApiClient.getInstance().getService().fetchBalance(activity.user, activity.pass).enqueue(new ProfileBalanceCallback(activity));
    }
}
