package com.belrara.globalflexi.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import app.callbacks.RechargeHistoryCallback2;

import com.belrara.globalflexi.R;
import com.belrara.globalflexi.ui.activities.MainActivity;

import app.ui.ApiClient;

import bindings.PaymentHistoryBinding;

/**
 * Recharge history: requested when the view is built; RechargeHistoryCallback2 fills the list.
 */
public class RechargeHistoryFragment extends Fragment {

    public PaymentHistoryBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The mobile-banking histories' layout (payment_history), under the merged history binding.
        View view = inflater.inflate(R.layout.payment_history, container, false);
        binding = new PaymentHistoryBinding((RelativeLayout) view, ViewBindings.findChildViewById(view, R.id.history_list), 2);
        try {
            ApiClient.getInstance().getService().fetchRechargeHistory(MainActivity.userName, MainActivity.password).enqueue(new RechargeHistoryCallback2(this));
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
