/*
 * Shows drive history. onCreateView requires a recycler in the layout, wraps it and the root in a
 * HistoryListBinding with the value 4, and queues an asynchronous history request using
 * MainActivity's stored credentials. This fragment is given to the callback that handles the
 * reply.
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

import app.callbacks.DriveHistoryCallback;

import app.common.LabelFormatter;

import app.ui.ApiClient;

import androidx.viewbinding.ViewBindings;

public class DriveHistoryFragment extends Fragment {

    public HistoryListBinding binding;

    public DriveHistoryFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup
            container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_drive_history, container, false);
        RecyclerView recycler = ViewBindings.findChildViewById(view, R.id.recycler);
        if (recycler == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recycler)));
        }
        binding = new HistoryListBinding((RelativeLayout) view, recycler, 4);

        // This catch handles only failures to build or queue the call; errors from the request
        // itself go to the callback.
        try {
            ApiClient.getInstance().getService().fetchDriveHistory(MainActivity.userName, MainActivity.password)
                    .enqueue(new DriveHistoryCallback(this));

        }
        catch (Exception exception) {
            Toast.makeText(requireContext(), LabelFormatter.startMessage("Error.!\n").append(exception.getMessage()).toString(), Toast.LENGTH_SHORT).show();
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binding is null from here until the next onCreateView.
        binding = null;
    }
}
