package com.belrara.globalflexi.ui.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ApiClient;
import app.ui.handlers.HelpNavigationListener;
import app.ui.handlers.HelpProfileCallback;
import databinding.ActivityHelpBinding;

/** Shows the helpline name and phone. */
public class HelpActivity extends AppCompatActivity {
    public ActivityHelpBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // HelpNavigationListener: 0 shop, 1 main, any other value offers
        binding.btnShop.setOnClickListener(new HelpNavigationListener(this, 0));
        binding.btnHome.setOnClickListener(new HelpNavigationListener(this, 1));
        binding.btnOffer.setOnClickListener(new HelpNavigationListener(this, 2));
        // The login is read from prefs here each time, not from MainActivity's static copy. It is
        // "" when none is stored.
        SharedPreferences prefs = getSharedPreferences("GadwareRM", Context.MODE_PRIVATE);
        // Only errors thrown while building or enqueueing the call are caught here. The reply goes
        // to HelpProfileCallback.
        try {
            ApiClient.getInstance().getService().fetchHelpline(prefs.getString("user", ""), prefs.getString("pass", ""))
                    .enqueue(new HelpProfileCallback(this));
        } catch (Exception e) {
            Toast.makeText(this, "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
