/*
 * Hosts the payment history view, whose binding exists only between onCreateView and
 * onDestroyView. The first network step starts during onCreateView, using credentials held in
 * MainActivity's static fields rather than in HomeFragment's.
 */
package com.belrara.globalflexi.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.callbacks.MBankingGvnSessionCallback;

import com.belrara.globalflexi.ui.activities.MainActivity;

import app.ui.ApiClient;

import databinding.PaymentHistoryBinding;

/**
 * Requests the user info when the view is created and hands the reply to MBankingGvnSessionCallback
 * with this fragment, which then asks for the payment history.
 */
public class MBankingGvnPaymentHistoryFragment extends Fragment {

    /**
     * Null outside the view's lifetime because onDestroyView clears it.
     */
    public PaymentHistoryBinding binding;
    public static final int INITIAL_VALUE = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PaymentHistoryBinding.inflate(inflater, container, false);
        try {
            // Only exceptions raised while building or enqueuing the request reach this catch; the
            // reply, whatever its outcome, goes to the callback.
            ApiClient.getInstance().getService().fetchUserInfo(MainActivity.userName, MainActivity.password).enqueue(new MBankingGvnSessionCallback(this));
        } catch(Exception exception) {
            Toast.makeText(requireContext(), "Error.!\n" +
                    exception.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
