/*
 * Builds the new-customer form and submits it. onCreateView looks up each form view in turn and
 * fails fast, naming the first one that is absent. It then wraps them all in an
 * AddCustomerBinding, queues a user-info request whose callback is given this fragment, caps the
 * lengths of the phone, pin-code and PIN fields, and hands send-button clicks to a ClickHandler.
 * addCustomer posts the values held in the public string fields together with the signed-in
 * credentials from MainActivity. binding is live only between onCreateView and onDestroyView, and
 * the reply handlers in addCustomer test it before touching any view.
 */
package com.belrara.globalflexi.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.belrara.globalflexi.R;
import com.belrara.globalflexi.ui.activities.MainActivity;

import databinding.AddCustomerBinding;

import app.callbacks.AddCustomerSessionCallback;

import app.common.LabelFormatter;

import app.ui.handlers.ClickHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

import app.ui.ApiClient;

import androidx.viewbinding.ViewBindings;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class AddCustomerFragment extends Fragment {

    public AddCustomerBinding binding;
    /**
     * addCustomer sends these form values as they stand, and none is assigned in this class, so
     * each must be filled before addCustomer runs. createCustomer receives them in exactly this
     * declared order, after the two MainActivity credentials.
     */
    public String userName, customerType, password, userPin, fullName, phone, email, address, limit, apiFlag, activeFlag, pinCode;
    public String[] customerTypes;
    public ArrayAdapter<? extends String> typeAdapter;

    public AddCustomerFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_customer, container, false);
        // Each lookup is nested inside the success of the one before, so the first missing view
        // stops the chain and later views are never searched. Keeping id in step with each lookup
        // is what lets the final error name the right resource.
        int id = R.id.chk_active;
        CheckBox chkActive = (CheckBox) ViewBindings.findChildViewById(view, R.id.chk_active);
        if (chkActive != null) {
            id = R.id.chk_api;
            CheckBox chkApi = (CheckBox) ViewBindings.findChildViewById(view, R.id.chk_api);
            if (chkApi != null) {
                id = R.id.et_address;
                MaterialAutoCompleteTextView etAddress = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.et_address);
                if (etAddress != null) {
                    id = R.id.et_cus_type;
                    MaterialAutoCompleteTextView etCusType = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.et_cus_type);
                    if (etCusType != null) {
                        id = R.id.et_email;
                        MaterialAutoCompleteTextView etEmail = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.et_email);
                        if (etEmail != null) {
                            id = R.id.et_limit;
                            MaterialAutoCompleteTextView etLimit = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.et_limit);
                            if (etLimit != null) {
                                id = R.id.et_name;
                                MaterialAutoCompleteTextView etName = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.et_name);
                                if (etName != null) {
                                    id = R.id.et_password;
                                    MaterialAutoCompleteTextView etPassword = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.et_password);
                                    if (etPassword != null) {
                                        id = R.id.et_phone;
                                        MaterialAutoCompleteTextView etPhone = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.et_phone);
                                        if (etPhone != null) {
                                            id = R.id.et_pin_code;
                                            MaterialAutoCompleteTextView etPinCode = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.et_pin_code);
                                            if (etPinCode != null) {
                                                id = R.id.et_user_name;
                                                MaterialAutoCompleteTextView etUserName = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.et_user_name);
                                                if (etUserName != null) {
                                                    id = R.id.et_user_pin;
                                                    MaterialAutoCompleteTextView etUserPin = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.et_user_pin);
                                                    if (etUserPin != null) {
                                                        id = R.id.loading_bar2;
                                                        LinearProgressIndicator loadingBar = (LinearProgressIndicator) ViewBindings.findChildViewById(view, R.id.loading_bar2);
                                                        if (loadingBar != null) {
                                                            id = R.id.sendBtn;
                                                            AppCompatButton sendButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.sendBtn);
                                                            if (sendButton != null) {
                                                                // The root is cast to RelativeLayout, so the
                                                                // layout's top element must be one. A different root
                                                                // type throws ClassCastException here rather than a
                                                                // missing-view error.
                                                                binding = new AddCustomerBinding(
                                                                        (RelativeLayout) view,
                                                                        chkActive, chkApi, etAddress,
                                                                        etCusType, etEmail, etLimit,
                                                                        etName, etPassword, etPhone,
                                                                        etPinCode, etUserName,
                                                                        etUserPin, loadingBar,
                                                                        sendButton);
                                                                // The reply comes back asynchronously, so the filter
                                                                // and listener setup below finishes before the
                                                                // callback can run. The catch covers only errors
                                                                // raised while building or queuing the call.
                                                                try {
                                                                    ApiClient.getInstance().getService().fetchUserInfo(MainActivity.userName, MainActivity.password)
                                                                            .enqueue(new AddCustomerSessionCallback(this));

                                                                }
                                                                catch (Exception exception) {
                                                                    Toast.makeText(requireContext(), LabelFormatter.startMessage("Error.!\n").append(exception.getMessage()).toString(), Toast.LENGTH_SHORT).show();
                                                                }
                                                                // LengthFilter drops input past its limit. For
                                                                // example, pasting twelve digits into the phone
                                                                // field keeps only the first eleven, while the
                                                                // pin-code and PIN fields stop at six characters.
                                                                InputFilter.LengthFilter phoneFilter = new InputFilter.LengthFilter(11);
                                                                InputFilter.LengthFilter pinCodeFilter = new InputFilter.LengthFilter(6);
                                                                InputFilter.LengthFilter pinFilter = new InputFilter.LengthFilter(6);

                                                                // setFilters replaces the whole filter array, so any
                                                                // filters set on these fields in the layout no
                                                                // longer apply.
                                                                binding.etPhone.setFilters(new InputFilter[]{phoneFilter});
                                                                binding.etPinCode.setFilters(new InputFilter[]{pinCodeFilter});
                                                                binding.etUserPin.setFilters(new InputFilter[]{pinFilter});

                                                                // Clicks on the send button go to a ClickHandler
                                                                // that receives this fragment and the value 7.
                                                                binding.sendButton.setOnClickListener(new ClickHandler(this, 7));

                                                                return binding.root;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; id then holds that view's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null checks in addCustomer's reply handlers depend on binding being dropped here.
        binding = null;
    }

    /**
     * Sends all the form fields in one request. The loading bar is hidden on every outcome,
     * whether success, server error, parse error or transport failure; a reply that arrives after
     * the view is gone is dropped.
     */
    public final void addCustomer() {
        // The first two arguments are MainActivity's stored credentials and the remaining twelve
        // are this fragment's fields. The reply is delivered later, so this method returns before
        // any outcome is known.
        ApiClient.getInstance().getService().createCustomer(MainActivity.userName, MainActivity.password, userName, customerType, password, userPin, fullName, phone, email, address, limit, apiFlag, activeFlag, pinCode)
                .enqueue(new Callback<ResponseBody>() {
            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (binding == null) return;
                // Only a 2xx status reaches the JSON parsing; any other status shows a generic
                // toast without reading the body.
                if (response.isSuccessful()) {
                    try {
                        // string() reads the whole body in one go and can be consumed only once.
                        // Malformed text throws JSONException, which the catch below handles.
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        // getString throws JSONException when the RESPONSE key is absent, which
                        // lands in the catch. For example, {"RESPONSE":"SUCCESS"} takes this
                        // branch, while {"RESPONSE":"NO"} shows a toast ending in NO.
                        if (jsonObject.getString("RESPONSE").equals("SUCCESS")) {
                            binding.loadingBar.setVisibility(View.INVISIBLE);
                            Toast.makeText(requireContext(), "Successful", Toast.LENGTH_SHORT).show();
                            // On success the app moves to a new MainActivity instance.
                            startActivity(new Intent(requireContext(), MainActivity.class));
                        }
                        else {
                            binding.loadingBar.setVisibility(View.INVISIBLE);
                            // The server's RESPONSE text is shown as the error detail.
                            Toast.makeText(requireContext(), "Error ! \n" + jsonObject.getString("RESPONSE"), Toast.LENGTH_SHORT).show();
                        }

                    }
                    catch (IOException | JSONException e) {
                        // IOException comes from reading the body; JSONException comes from
                        // parsing it or from a missing RESPONSE key.
                        binding.loadingBar.setVisibility(View.INVISIBLE);
                        Toast.makeText(requireContext(), "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
                else {
                    binding.loadingBar.setVisibility(View.INVISIBLE);
                    Toast.makeText(requireContext(), "Error...", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // onFailure covers transport problems such as no connection or a timeout, where no
                // HTTP status was received; the throwable's message is shown.
                if (binding == null) return;
                binding.loadingBar.setVisibility(View.INVISIBLE);
                Toast.makeText(requireContext(), "Error.!\n" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
