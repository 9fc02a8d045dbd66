package com.belrara.globalflexi.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.handlers.ClickHandler;
import databinding.ActivitySendPackageBinding;

/** Sends the package in the extras ("id", "pkg", "amount", "comm", "balance") to a phone number. */
public class SendPackageActivity extends AppCompatActivity {
    public ActivitySendPackageBinding binding;
    public String packageId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySendPackageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent extras = getIntent();
        packageId = extras.getStringExtra("id");
        // This uses the same layout of text as the drive screen: pkg "X", amount "50", comm "2"
        // and balance "100" become four lines, the amount ending in " Tk".
        binding.detailsText.setText(extras.getStringExtra("pkg") + "\nAmount: " + extras.getStringExtra("amount")
                + " Tk\nCommission: " + extras.getStringExtra("comm") + "\nBalance: " + extras.getStringExtra("balance"));
        // ClickHandler kind 5 sends the package, identified by packageId.
        binding.btnSend.setOnClickListener(new ClickHandler(this, 5));
    }
}
