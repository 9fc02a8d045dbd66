package com.belrara.globalflexi.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belrara.globalflexi.R;

/** The bank payment screen that the home screen opens; nothing in the app sends from it. */
public class SendBankPayment extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is set here. No listeners or requests are attached.
        setContentView(R.layout.activity_send_bank_payment);
    }
}
