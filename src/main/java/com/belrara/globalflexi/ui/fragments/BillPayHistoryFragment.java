/*
 * Shows bill-payment history. onCreateView requires a recycler in the layout, wraps the root and
 * recycler in a HistoryListBinding with the value 3, and queues an asynchronous history request
 * using MainActivity's stored credentials. This fragment is passed to the callback that handles
 * the reply.
 */
package com.belrara.globalflexi.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belrara.globalflexi.R;
import com.belrara.globalflexi.ui.activities.MainActivity;

import bindings.HistoryListBinding;

import app.callbacks.BillPayHistoryCallback;

import app.common.LabelFormatter;

import app.ui.ApiClient;

import androidx.viewbinding.ViewBindings;

public class BillPayHistoryFragment extends Fragment {

    public HistoryListBinding binding;

    public BillPayHistoryFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bill_pay_history, container, false);
        RecyclerView recycler = ViewBindings.findChildViewById(view, R.id.recycler);
        if (recycler == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recycler)));
        }
        binding = new HistoryListBinding((RelativeLayout) view, recycler, 3);
        // The catch sees only errors raised while building or queuing the request; failures of the
        // request itself reach the callback.
        try {
            ApiClient.getInstance().getService().fetchBillPayHistory(MainActivity.userName, MainActivity.password)
                    .enqueue(new BillPayHistoryCallback(this));

        }
        catch (Exception exception) {
            Toast.makeText(requireContext(), LabelFormatter.startMessage("Error.!\n").append(exception.getMessage()).toString(), Toast.LENGTH_SHORT).show();
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here binding is null until the view is created again, so code that reaches it
        // through this fragment must check for null.
        binding = null;
    }
}
