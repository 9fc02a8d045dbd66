/*
 * Shows the balance-addition history in a RecyclerView. onCreateView inflates the layout, wraps it
 * and its recycler in a HistoryListBinding with the value 1, then queues an asynchronous history
 * request using the credentials stored on MainActivity. The callback that handles the reply is
 * given this fragment. binding is set only between onCreateView and onDestroyView.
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

import app.callbacks.AddBalanceHistoryCallback;

import app.common.LabelFormatter;

import app.ui.ApiClient;

import androidx.viewbinding.ViewBindings;

public class AddBalanceHistoryFragment extends Fragment {

    public HistoryListBinding binding;

    public AddBalanceHistoryFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_add_balance_history, container, false);
        RecyclerView recycler = ViewBindings.findChildViewById(view, R.id.recycler);
        if (recycler == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recycler)));
        }
        binding = new HistoryListBinding((RelativeLayout) view, recycler, 1);
        // Only errors raised while building or queuing the call land in this catch; network and
        // server failures arrive later through the callback.
        try {
            ApiClient.getInstance().getService().fetchAddFundHistory(MainActivity.userName, MainActivity.password)
                    .enqueue(new AddBalanceHistoryCallback(this));

        }
        catch (Exception exception) {
            Toast.makeText(requireContext(), LabelFormatter.startMessage("Error.!\n").append(exception.getMessage()).toString(), Toast.LENGTH_SHORT).show();
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view tree; anything that reaches binding through this fragment, such as the
        // queued callback, finds null from here on.
        binding = null;
    }
}
