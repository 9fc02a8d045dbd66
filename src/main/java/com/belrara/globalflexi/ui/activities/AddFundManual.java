package com.belrara.globalflexi.ui.activities;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ApiClient;
import app.ui.handlers.AddFundManualClickListener;
import databinding.ActivityAddFundManualBinding;

/** Add balance, manual path (add-fund STATUS "2"): the payment made is reported in a form. */
public class AddFundManual extends AppCompatActivity {
    public ActivityAddFundManualBinding binding;
    public String account, type, method, phone, amount, accountType, transactionId;
    public AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddFundManualBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // AddFundManualClickListener: 0 shows the accounts to pay into, 1 checks the form and submits
        binding.btnAccounts.setOnClickListener(new AddFundManualClickListener(this, 0));
        binding.btnSubmit.setOnClickListener(new AddFundManualClickListener(this, 1));
    }

    /** Sends the checked form to add_fund_m (type, amount, mcategory, mtype, account_number, transid, sending_number). */
    public void submit() {
        // Argument order maps the fields: method goes to mcategory, accountType to mtype, account
        // to account_number, phone to sending_number. Listener kind 1 must fill them before this
        // runs. The login is MainActivity's static copy.
        ApiClient.getInstance().getService().addFundMobile(MainActivity.userName, MainActivity.password, type, amount,
                method, accountType, account, transactionId, phone).enqueue(new SubmitCallback(this, binding.progress));
    }
}
