package com.belrara.globalflexi.ui.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ApiClient;
import app.ui.handlers.AuthClickListener;
import app.ui.handlers.AuthBrandCallback;
import app.ui.handlers.AuthSuccessCallback;
import databinding.ActivityAuthBinding;

/** The sign-in screen (LAUNCHER): shop name and logo from the brand reply, then the login form. */
public class AuthActivity extends AppCompatActivity {
    public static String shopName = "", logoName = "", username, fullName, level;
    public ActivityAuthBinding binding;
    public SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAuthBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The editor writes to "GadwareRM", the same file the other screens read the stored "user"
        // and "pass" from.
        editor = getSharedPreferences("GadwareRM", Context.MODE_PRIVATE).edit();
        // AuthClickListener: 0 registers, 1 opens the contact page, 2 resets the password, any other
        // value signs in
        binding.btnRegister.setOnClickListener(new AuthClickListener(this, 0));
        binding.btnContact.setOnClickListener(new AuthClickListener(this, 1));
        binding.btnReset.setOnClickListener(new AuthClickListener(this, 2));
        binding.btnLogin.setOnClickListener(new AuthClickListener(this, 3));
        try {
            // The brand request takes no credentials, so it can run before anyone signs in.
            ApiClient.getInstance().getService().fetchBrand().enqueue(new AuthBrandCallback(this));
        } catch (Exception e) {
            Toast.makeText(this, "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /** Called by UserInfoCallback: asks for the user info again; AuthSuccessCallback opens the main screen. */
    public static void authenticate(AuthActivity activity, String username, String password) {
        // Static so a callback holding only the activity can call it. The given credentials are
        // sent, not the stored ones.
        ApiClient.getInstance().getService().fetchUserInfo(username, password).enqueue(new AuthSuccessCallback(activity));
    }
}
