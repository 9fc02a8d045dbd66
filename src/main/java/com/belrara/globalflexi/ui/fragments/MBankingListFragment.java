package com.belrara.globalflexi.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.ui.ApiClient;
import app.ui.ApiService;

import databinding.PaymentHistoryBinding;

/** The mobile-banking lists: each asks the server for its rows when the view is built. */
public abstract class MBankingListFragment extends Fragment {

    /**
     * This is null between onDestroyView and the next onCreateView.
     */
    public PaymentHistoryBinding binding;

    /** Sends this list's request; its callback fills binding.historyList. */
    abstract void load(ApiService api);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created before load() runs, so a reply always finds binding set while the
        // view exists.
        binding = PaymentHistoryBinding.inflate(inflater, container, false);
        try {
            load(ApiClient.getInstance().getService());
        } catch (Exception exception) {
            Toast.makeText(requireContext(), "Error.!\n" + exception.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the old views while the fragment itself may live on.
        binding = null;
    }
}
