/*
 * Lists customers with a search box. onCreateView finds the counter, search view, recycler and
 * search layout in order, failing on the first one that is absent, and wraps them in a
 * SearchListBinding. It then creates an empty customer list, passes it to a CustomerAdapter, and
 * queues a user-info request whose callback receives this fragment. Each text change in the search
 * view goes to the adapter's filter, and clicks on the binding's clickable view go to a
 * ClickHandler that is given this fragment.
 */
package com.belrara.globalflexi.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.belrara.globalflexi.R;
import com.belrara.globalflexi.ui.activities.MainActivity;

import adapters.CustomerAdapter;

import bindings.SearchListBinding;

import app.callbacks.CustomerListSessionCallback;

import app.common.LabelFormatter;

import app.ui.handlers.ClickHandler;

import app.model.CustomerInfo;

import app.ui.ApiClient;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

public class CustomerListFragment extends Fragment {

    public static final int DEFAULT_FILTER = 0;
    public SearchListBinding binding;
    /**
     * Created empty in onCreateView and passed to CustomerAdapter's constructor; no code in this
     * class adds entries to it.
     */
    public List<CustomerInfo> customers;
    public CustomerAdapter customerAdapter;

    public CustomerListFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_list, container, false);
        int missingId = R.id.et_counter;
        MaterialAutoCompleteTextView counter = ViewBindings.findChildViewById(view, R.id.et_counter);

        if (counter != null) {
            missingId = R.id.et_keyword;
            SearchView keyword = ViewBindings.findChildViewById(view, R.id.et_keyword);

            if (keyword != null) {
                missingId = R.id.recycler;
                RecyclerView recycler = ViewBindings.findChildViewById(view, R.id.recycler);

                if (recycler != null) {
                    missingId = R.id.search_lay;
                    LinearLayoutCompat searchLay = ViewBindings.findChildViewById(view, R.id.search_lay);

                    if (searchLay != null) {
                        // The root cast requires a LinearLayoutCompat at the top of the layout.
                        binding = new SearchListBinding((LinearLayoutCompat) view, counter, keyword, recycler, searchLay, 2);
                        customers = new ArrayList<>();
                        // Both the list and the adapter are replaced on each onCreateView, so a
                        // recreated view starts from an empty list.
                        customerAdapter = new CustomerAdapter(requireContext(), customers);
                        // Only errors raised while building or queuing the request are caught
                        // here; the reply, or a network failure, reaches the callback later.
                        try {
                            ApiClient.getInstance().getService().fetchUserInfo(MainActivity.userName, MainActivity.password)
                                    .enqueue(new CustomerListSessionCallback(this));
                        }
                        catch (Exception exception) {
                            Toast.makeText(requireContext(), LabelFormatter.startMessage("Error.!\n").append(exception.getMessage()).toString(), Toast.LENGTH_SHORT).show();
                        }
                        binding.clickable.setOnClickListener(new ClickHandler(this, 9));

                        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                            @Override
                            public boolean onQueryTextSubmit(String query) {
                                // Returning false leaves submission to the SearchView's default
                                // handling, since results already follow from the text-change
                                // filter.
                                return false;
                            }

                            @Override
                            public boolean onQueryTextChange(String newText) {
                                // Every change re-filters, deletions included; clearing the box
                                // passes an empty string.
                                customerAdapter.filter.filter(newText);
                                return false;
                            }
                        });

                        // default falls through to case 1, so any viewType returns the root.
                        switch (binding.viewType) {
                            default:
                            case 1:
                                return binding.root;
                        }
                    }
                }
            }
        }
        // missingId holds the ID of the first view that wasn't found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // customers and customerAdapter are kept after the view is gone; only binding is cleared.
        binding = null;
    }
}
