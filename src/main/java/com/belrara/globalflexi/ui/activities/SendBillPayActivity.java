package com.belrara.globalflexi.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ApiClient;
import app.ui.handlers.ClickHandler;
import app.ui.handlers.SendBillPayDateTouchListener;
import databinding.ActivitySendBillPayBinding;

/** Pays a bill of the kind in extra "type" (Electricity, Gas or Water). */
public class SendBillPayActivity extends AppCompatActivity {
    public ActivitySendBillPayBinding binding;
    public String type, biller, accountNumber, phone, amount, billMonth, pin, accountType, customerName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySendBillPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The same type string becomes part of the title and is sent as the bill type in
        // sendBill(). A missing extra leaves it null.
        type = getIntent().getStringExtra("type");
        setTitle(type + " bill");
        binding.billMonthInput.setOnTouchListener(new SendBillPayDateTouchListener(this));
        binding.btnSend.setOnClickListener(new ClickHandler(this, 3));
    }

    /** Sends the form checked by ClickHandler kind 3 to send_bill. */
    public void sendBill() {
        // The credentials come from MainActivity's static fields. The form fields must be filled
        // before this call, and the argument order must match ApiService.sendBill. SubmitCallback
        // closes the screen on "SUCCESS".
        ApiClient.getInstance().getService().sendBill(MainActivity.userName, MainActivity.password, accountNumber, amount,
                type, biller, accountType, customerName, billMonth, phone, pin).enqueue(new SubmitCallback(this, binding.progressIndicator));
    }

    /** The month picked in the month picker (ConfirmMonthListener); its title "Mon, year" is the bill month. */
    public void setDatePickerDate(int month, int day, int monthStartDate, int monthEndDate, int year, String selectedDate) {
        // Only selectedDate is used. The numeric arguments are ignored.
        binding.billMonthInput.setText(selectedDate);
    }
}
