package com.belrara.globalflexi.ui.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import adapters.NotificationAdapter;
import app.ui.ApiClient;
import app.ui.handlers.NotificationListCallback;
import databinding.ActivityNotificationBinding;

/** The notification list; a row opens its detail dialog (ViewClickListener kind 4). */
public class NotificationActivity extends AppCompatActivity implements NotificationAdapter.ItemClickListener {
    /**
     * Static, and reread from the stored login on each onCreate. Both are "" when none is stored.
     */
    public static String userName = "", password = "";
    public ActivityNotificationBinding binding;
    public AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SharedPreferences prefs = getSharedPreferences("GadwareRM", Context.MODE_PRIVATE);
        userName = prefs.getString("user", "");
        password = prefs.getString("pass", "");
        // Only errors thrown while building or enqueueing the call are caught here. The reply goes
        // to NotificationListCallback.
        try {
            ApiClient.getInstance().getService().fetchNotificationList(userName, password).enqueue(new NotificationListCallback(this));
        } catch (Exception e) {
            Toast.makeText(this, "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
