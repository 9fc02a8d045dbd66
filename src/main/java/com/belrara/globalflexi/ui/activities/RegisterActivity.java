package com.belrara.globalflexi.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ApiClient;
import app.ui.handlers.RegisterClickListener;
import app.ui.handlers.RegisterStatusCallback;
import databinding.ActivityRegisterBinding;

/** The registration form; after a successful registration it shows the server's status text. */
public class RegisterActivity extends AppCompatActivity {
    public static int state;
    public ActivityRegisterBinding binding;
    public String username, password, pin, fullName, phone, email, address, responseMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // RegisterClickListener: 0 and 1 go back to sign-in, 2 opens the terms, any other value submits
        binding.btnLogin.setOnClickListener(new RegisterClickListener(this, 0));
        binding.btnResultLogin.setOnClickListener(new RegisterClickListener(this, 1));
        binding.btnTerms.setOnClickListener(new RegisterClickListener(this, 2));
        // Kind 3 falls under "any other value", so this button submits the form.
        binding.btnRegister.setOnClickListener(new RegisterClickListener(this, 3));
    }

    /** Called by RegisterCallback after "SUCCESS": asks for the status text RegisterStatusCallback shows. */
    public static void onRegistered(RegisterActivity activity) {
        // This is reached only after a "SUCCESS" reply. The status text arrives in a second
        // request, and its callback receives this activity so it can update the views.
        ApiClient.getInstance().getService().fetchRegistrationSuccess().enqueue(new RegisterStatusCallback(activity));
    }
}
