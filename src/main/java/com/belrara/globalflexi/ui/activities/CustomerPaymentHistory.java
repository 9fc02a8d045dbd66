package com.belrara.globalflexi.ui.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.belrara.globalflexi.R;

import app.ui.ApiClient;
import app.ui.handlers.ClickHandler;
import app.ui.handlers.PaymentHistoryCallback;
import databinding.ActivityCustomerPaymentHistoryBinding;

/** The payments made to one customer (extra "csid"), recharge or mobile banking. */
public class CustomerPaymentHistory extends AppCompatActivity {
    /**
     * These are static, so each onCreate overwrites them from the stored login. They are "" when
     * none is stored.
     */
    public static String username = "", password = "";
    public ActivityCustomerPaymentHistoryBinding binding;
    public String customerId, loadedBy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomerPaymentHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SharedPreferences prefs = getSharedPreferences("GadwareRM", Context.MODE_PRIVATE);
        username = prefs.getString("user", "");
        password = prefs.getString("pass", "");
        // loadedBy is the stored username, read once here.
        loadedBy = username;
        // Null when the intent has no "csid" extra. loadHistory sends it as given.
        customerId = getIntent().getStringExtra("csid");
        binding.methodSelector.setAdapter(new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item,
                new String[]{"Recharge", "Mobile Banking"}));
        binding.btnShow.setOnClickListener(new ClickHandler(this, 1));
    }

    /** The recharge payment history of this customer (ClickHandler kind 1 for any method but "Mobile Banking"). */
    public void loadHistory() {
        // Always the recharge endpoint, whatever method the selector shows.
        ApiClient.getInstance().getService().fetchCustomerPaymentHistoryRe(username, password, customerId)
                .enqueue(new PaymentHistoryCallback(this));
    }
}
