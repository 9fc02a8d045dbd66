package com.belrara.globalflexi.ui.activities;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belrara.globalflexi.R;

import app.ui.ApiClient;
import app.ui.handlers.BillingInfoCallback;
import app.ui.handlers.ClickHandler;
import databinding.ActivityAddCustomerPaymentBinding;

/** Pays a customer (extra "csid"; "re_bl" and "mb_bl" are the customer's balances). */
public class AddCustomerPayment extends AppCompatActivity {
    public ActivityAddCustomerPaymentBinding binding;
    public String customerId, amount, note, pin, type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddCustomerPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Null when the starting intent has no "csid" extra.
        customerId = getIntent().getStringExtra("csid");
        // A missing balance extra shows as the text "null", because string concatenation turns
        // null into "null".
        binding.customerBalanceText.setText("Customer: Recharge " + getIntent().getStringExtra("re_bl")
                + ", M.Bank " + getIntent().getStringExtra("mb_bl"));
        binding.typeInput.setAdapter(new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item,
                new String[]{"Recharge", "Mobile Banking"}));
        binding.btnSubmit.setOnClickListener(new ClickHandler(this, 0));
        try {
            // Uses MainActivity's static login, which is filled in MainActivity.onCreate. Until
            // then both values are empty strings.
            ApiClient.getInstance().getService().fetchBalance(MainActivity.userName, MainActivity.password)
                    .enqueue(new BillingInfoCallback(this));
        } catch (Exception e) {
            Toast.makeText(this, "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
