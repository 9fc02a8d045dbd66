package com.belrara.globalflexi.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.callbacks.HistoryCallback;

import com.belrara.globalflexi.ui.activities.MainActivity;

import app.ui.ApiClient;

import databinding.PaymentHistoryBinding;

/**
 * Mobile-banking history: requested when the view is built; HistoryCallback fills the list.
 */
public class MBankingHistoryFragment extends Fragment {

    public PaymentHistoryBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PaymentHistoryBinding.inflate(inflater, container, false);
        try {
            ApiClient.getInstance().getService().fetchMobileBankHistory(MainActivity.userName, MainActivity.password).enqueue(new HistoryCallback(this));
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
