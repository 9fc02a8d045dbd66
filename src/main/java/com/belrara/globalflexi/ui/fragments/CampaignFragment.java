/*
 * Builds a form with description, subject and type fields and a send button. onCreateView finds
 * each view in order, failing on the first one that is absent, and wraps them in a
 * SearchListBinding. It fills the type field's dropdown with three fixed choices, preselects the
 * first, and hands clicks on the binding's clickable view to a ClickHandler that receives this
 * fragment.
 */
package com.belrara.globalflexi.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.belrara.globalflexi.R;

import bindings.SearchListBinding;

import app.ui.handlers.ClickHandler;

import androidx.viewbinding.ViewBindings;

public class CampaignFragment extends Fragment {

    public static final int DEFAULT_TYPE = 0;
    public SearchListBinding binding;

    public CampaignFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_campaign, container, false);
        int missingId = R.id.et_description;
        MaterialAutoCompleteTextView description = ViewBindings.findChildViewById(view, R.id.et_description);

        if (description != null) {
            missingId = R.id.et_subject;
            MaterialAutoCompleteTextView subject = ViewBindings.findChildViewById(view, R.id.et_subject);

            if (subject != null) {
                missingId = R.id.et_type;
                MaterialAutoCompleteTextView type = ViewBindings.findChildViewById(view, R.id.et_type);

                if (type != null) {
                    missingId = R.id.sendBtn;
                    AppCompatButton sendButton = ViewBindings.findChildViewById(view, R.id.sendBtn);

                    if (sendButton != null) {
                        // Casting to LinearLayoutCompat requires that as the layout's root type; a
                        // mismatch throws ClassCastException.
                        binding = new SearchListBinding((LinearLayoutCompat) view, description,
                                subject, type, sendButton, 1);
                        String[] types = {"Recharge", "Payment", "Others"};

                        ArrayAdapter adapter = new ArrayAdapter<>(
                                requireContext(),
                                R.layout.support_simple_spinner_dropdown_item,
                                types
                        );
                        binding.typeField.setAdapter(adapter);
                        // DEFAULT_TYPE is 0, so the field starts as Recharge, the first entry in
                        // types.
                        binding.typeField.setText(binding.typeField.getAdapter().getItem(DEFAULT_TYPE).toString());
                        // setText on an auto-complete field filters the adapter by the new text,
                        // which would narrow the dropdown to entries matching Recharge. Filtering
                        // with null restores all three entries.
                        adapter.getFilter().filter(null);

                        binding.clickable.setOnClickListener(new ClickHandler(this, 8));

                        // default falls through to case 1, so every viewType returns the root.
                        switch (binding.viewType) {
                            default:
                            case 1:
                                return binding.root;
                        }
                    }
                }
            }
        }
        // missingId names the first view whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views; binding stays null until onCreateView runs again.
        binding = null;
    }
}
