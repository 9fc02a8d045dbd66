package com.belrara.globalflexi.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.belrara.globalflexi.R;

import app.ui.ApiClient;
import app.ui.ApiService;

import bindings.HistoryListBinding;

/**
 * The recharge lists: the mobile-banking histories' layout (payment_history) under the shared
 * history binding; each list asks the server for its rows when the view is built.
 */
public abstract class RechargeListFragment extends Fragment {

    public HistoryListBinding binding;

    /** Sends this list's request; its callback fills binding.recyclerView. */
    abstract void load(ApiService api);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated by hand because the recharge callbacks fill a HistoryListBinding,
        // not PaymentHistoryBinding.
        View view = inflater.inflate(R.layout.payment_history, container, false);
        // The root of payment_history must be a RelativeLayout. findChildViewById returns null if
        // history_list is missing.
        binding = new HistoryListBinding((RelativeLayout) view, ViewBindings.findChildViewById(view, R.id.history_list), 2);
        try {
            // load() runs after binding is assigned, so the callback can reach
            // binding.recyclerView.
            load(ApiClient.getInstance().getService());
        } catch (Exception exception) {
            Toast.makeText(requireContext(), "Error.!\n" + exception.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This frees the old views while the fragment may be kept.
        binding = null;
    }
}
