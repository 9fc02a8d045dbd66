package com.belrara.globalflexi.ui.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.belrara.globalflexi.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import app.ui.ApiClient;
import app.ui.dialogs.PasswordDialogViews;
import app.ui.handlers.SettingsClickListener;
import app.ui.handlers.SettingsProfileCallback;
import app.ui.handlers.ValidateClickListener;
import databinding.ActivitySettingsBinding;

/** Profile, phone, email, PIN and password changes, each in a dialog. */
public class SettingsActivity extends AppCompatActivity {
    /**
     * These fields are static, so every listener and callback sees the credentials of the most
     * recently created SettingsActivity. The four profile fields stay null until something assigns
     * them.
     */
    public static String userName = "", password = "", email, phone, fullName, address;
    /**
     * Only the dialog shown most recently is held here. Opening another dialog replaces this
     * reference.
     */
    public AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingsBinding binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SharedPreferences prefs = getSharedPreferences("GadwareRM", Context.MODE_PRIVATE);
        // The credentials are loaded before the listeners are attached and before the profile
        // request is sent, because both use them.
        userName = prefs.getString("user", "");
        password = prefs.getString("pass", "");
        // SettingsClickListener: 0 profile, 1 phone, 2 email, 3 PIN, 4 password
        binding.btnProfile.setOnClickListener(new SettingsClickListener(this, 0));
        binding.btnPhone.setOnClickListener(new SettingsClickListener(this, 1));
        binding.btnEmail.setOnClickListener(new SettingsClickListener(this, 2));
        binding.btnPin.setOnClickListener(new SettingsClickListener(this, 3));
        binding.btnPassword.setOnClickListener(new SettingsClickListener(this, 4));
        try {
            ApiClient.getInstance().getService().fetchUserInfo(userName, password).enqueue(new SettingsProfileCallback(this));
        } catch (Exception e) {
            Toast.makeText(this, "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The phone or email change dialog (inputType "Phone" or "Email"): the PIN in the first field and
     * the new value in the third, which ValidateClickListener checks and sends.
     */
    public void changeContact(String inputType) {
        // This reuses the PIN-change layout: et_old takes the PIN, et_new is hidden below, and
        // et_con_n takes the new value.
        View dialogView = getLayoutInflater().inflate(R.layout.change_pin_dialog, null, false);
        AppCompatButton back = dialogView.findViewById(R.id.cancelBtn), send = dialogView.findViewById(R.id.sendBtn);
        MaterialAutoCompleteTextView pin = dialogView.findViewById(R.id.et_old), hiddenField = dialogView.findViewById(R.id.et_new),
                value = dialogView.findViewById(R.id.et_con_n);
        TextView title = dialogView.findViewById(R.id.title_tv);
        // The root of change_pin_dialog must be a CardView, or this cast throws
        // ClassCastException.
        PasswordDialogViews views = new PasswordDialogViews((CardView) dialogView, back, value, hiddenField, pin, send, title, 1);
        title.setText("Change " + inputType);
        pin.setHint("PIN");
        hiddenField.setVisibility(View.GONE);
        value.setHint("New " + inputType);
        // Any input type other than exactly "Email" gets the phone keyboard.
        value.setInputType("Email".equals(inputType)
                ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS : InputType.TYPE_CLASS_PHONE);
        // Kind 6 serves the dialog's cancel button and lies outside the 0 to 4 range used by the
        // screen buttons.
        back.setOnClickListener(new SettingsClickListener(this, 6));
        // The input type is passed to one listener, which checks and sends either phone or email.
        send.setOnClickListener(new ValidateClickListener(this, views, inputType, 0));
        dialog = new AlertDialog.Builder(this).setView(dialogView).create();
        dialog.show();
        // The window background is made transparent so that only the card's own shape is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
