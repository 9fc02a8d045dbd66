package com.belrara.globalflexi.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.handlers.ClickHandler;
import databinding.ActivitySendDriveBinding;

/** Sends the drive in the extras ("id", "pkg", "amount", "comm", "balance") to a phone number. */
public class SendDriveActivity extends AppCompatActivity {
    public ActivitySendDriveBinding binding;
    public String driveId, pin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySendDriveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent extras = getIntent();
        driveId = extras.getStringExtra("id");
        // Example: pkg "X", amount "50", comm "2", balance "100" gives "X\nAmount: 50
        // Tk\nCommission: 2\nBalance: 100". A missing extra prints as "null".
        binding.detailsText.setText(extras.getStringExtra("pkg") + "\nAmount: " + extras.getStringExtra("amount")
                + " Tk\nCommission: " + extras.getStringExtra("comm") + "\nBalance: " + extras.getStringExtra("balance"));
        // ClickHandler kind 4 sends the drive, identified by driveId.
        binding.btnSend.setOnClickListener(new ClickHandler(this, 4));
    }
}
