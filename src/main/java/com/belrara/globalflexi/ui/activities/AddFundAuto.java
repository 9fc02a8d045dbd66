package com.belrara.globalflexi.ui.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.handlers.AddFundAutoClickListener;
import databinding.ActivityAddFundAutoBinding;

/** Add balance, automatic path (add-fund STATUS "1"). */
public class AddFundAuto extends AppCompatActivity {
    /**
     * These are static, so every onCreate overwrites them from the stored login. They are "" when
     * nothing is stored.
     */
    public static String userName = "", password = "";
    public ActivityAddFundAutoBinding binding;
    public String amount, transactionId, method;
    public AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddFundAutoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This is the same "GadwareRM" file the other screens read "user" and "pass" from.
        SharedPreferences prefs = getSharedPreferences("GadwareRM", Context.MODE_PRIVATE);
        userName = prefs.getString("user", "");
        password = prefs.getString("pass", "");
        // AddFundAutoClickListener: 0 shows the accounts to pay into, 1 submits the form
        binding.btnAccounts.setOnClickListener(new AddFundAutoClickListener(this, 0));
        binding.btnSubmit.setOnClickListener(new AddFundAutoClickListener(this, 1));
    }
}
