package com.belrara.globalflexi.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.callbacks.RcvSessionCallback;

import com.belrara.globalflexi.ui.activities.MainActivity;

import app.ui.ApiClient;

import databinding.PaymentHistoryBinding;

/**
 * Mobile-banking payments received: asks for the user info first; RcvSessionCallback then loads
 * the history into this fragment's list.
 */
public class MBankingRcvPaymentHistoryFragment extends Fragment {

    public PaymentHistoryBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PaymentHistoryBinding.inflate(inflater, container, false);
        try {
            ApiClient.getInstance().getService().fetchUserInfo(MainActivity.userName, MainActivity.password).enqueue(new RcvSessionCallback(this));
        } catch (Exception exception) {
            Toast.makeText(requireContext(), "Error.!\n" + exception.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
