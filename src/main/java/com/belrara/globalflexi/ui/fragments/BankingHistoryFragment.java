/*
 * Inflates the banking-history layout and returns it as the fragment's view after checking that a
 * recycler child exists. Unlike the other history screens, it keeps no binding and sends no
 * request.
 */
package com.belrara.globalflexi.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belrara.globalflexi.R;

import androidx.viewbinding.ViewBindings;

public class BankingHistoryFragment extends Fragment {

    public BankingHistoryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_banking_history, container, false);
        RecyclerView recycler = ViewBindings.findChildViewById(view, R.id.recycler);
        if (recycler == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recycler)));
        }
        // This cast throws ClassCastException if the layout root is not a RelativeLayout.
        return (RelativeLayout) view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
