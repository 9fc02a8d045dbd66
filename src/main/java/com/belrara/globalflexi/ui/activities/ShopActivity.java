package com.belrara.globalflexi.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.handlers.ShopNavClickListener;
import databinding.ActivityShopBinding;

/** The shop screen: its navigation only. */
public class ShopActivity extends AppCompatActivity {
    public static int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityShopBinding binding = ActivityShopBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // ShopNavClickListener: 0 help, 1 main, any other value offers
        binding.btnHelp.setOnClickListener(new ShopNavClickListener(this, 0));
        binding.btnHome.setOnClickListener(new ShopNavClickListener(this, 1));
        // Kind 2 is handled by the "any other value" branch, which opens the offers.
        binding.btnOffer.setOnClickListener(new ShopNavClickListener(this, 2));
    }
}
