package com.belrara.globalflexi.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.handlers.OfferNavClickListener;
import databinding.ActivityOfferBinding;

/** The offers screen: its navigation only. */
public class OfferActivity extends AppCompatActivity {
    public static int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a local variable, unlike the binding field of the other screens.
        ActivityOfferBinding binding = ActivityOfferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // OfferNavClickListener: 0 help, 1 shop, any other value main
        binding.btnHelp.setOnClickListener(new OfferNavClickListener(this, 0));
        binding.btnShop.setOnClickListener(new OfferNavClickListener(this, 1));
        // Kind 2 opens the main screen through the listener's any-other-value case.
        binding.btnHome.setOnClickListener(new OfferNavClickListener(this, 2));
    }
}
