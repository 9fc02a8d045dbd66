package com.belrara.globalflexi.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ApiClient;
import app.ui.handlers.ResetPassClickListener;
import app.ui.handlers.ResetPassSuccessCallback;
import databinding.ActivityResetPassBinding;

/** Password reset: request a code, then send it with the new password. */
public class ResetPass extends AppCompatActivity {
    public ActivityResetPassBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityResetPassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // ResetPassClickListener: 0 goes back to sign-in, 1 requests a code, any other value resets
        binding.btnBack.setOnClickListener(new ResetPassClickListener(this, 0));
        // The success card's sign-in button shares kind 0 with the back button, so both leave the
        // screen the same way.
        binding.btnSuccessLogin.setOnClickListener(new ResetPassClickListener(this, 0));
        binding.btnRequest.setOnClickListener(new ResetPassClickListener(this, 1));
        // Kind 2 falls under "any other value", so this button sends the code and the new
        // password.
        binding.btnReset.setOnClickListener(new ResetPassClickListener(this, 2));
    }

    /** Called by ResetPassResultCallback after "SUCCESS": ResetPassSuccessCallback shows the success card. */
    public static void navigateAfterReset(ResetPass activity) {
        // This runs only after a "SUCCESS" reset reply. The success card appears once this
        // follow-up reply is handled.
        ApiClient.getInstance().getService().fetchResetSuccess().enqueue(new ResetPassSuccessCallback(activity));
    }
}
