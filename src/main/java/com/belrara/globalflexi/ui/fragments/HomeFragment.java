/*
 * Drives a home screen that shows recharge and mobile-banking balances and opens dialogs for the
 * menu options. On view creation it reads saved credentials into static fields, requests a notice
 * text, and wires each option to a shared click listener chosen by an integer index; on every
 * resume it asks for the balances again. Server replies arrive on Retrofit callbacks that write
 * either into this fragment's view binding or into a dialog binding passed in for drive and
 * package lists. The most recently built dialog is kept in the dialog field, which
 * getSelectedPackageType searches for its radio buttons.
 */
package com.belrara.globalflexi.ui.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.belrara.globalflexi.R;

import java.io.IOException;
import java.util.ArrayList;

import app.callbacks.HomeFragmentClickListener;
import app.callbacks.ResponseTextCallback;
import app.callbacks.AddFundStatusCallback;
import app.model.DriveItem;
import app.model.PackageItem;
import app.ui.handlers.ValidateClickListener;

import adapters.CommissionAdapter;
import adapters.ReportAdapter;

import okhttp3.ResponseBody;

import app.ui.ApiClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import databinding.DriveDialogBinding;
import databinding.FragmentHomeBinding;
import databinding.PackageDialogBinding;
import databinding.MbankingDialogBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment {

    public static final String TAG = "HomeFragment";
    /**
     * Valid only from onCreateView until onDestroyView, which sets it to null.
     */
    public FragmentHomeBinding binding;
    /**
     * Static and reassigned from preferences on every onCreateView, so static calls such as
     * fetchAddFundStatus send whatever the last created instance read; both are empty strings until
     * then.
     */
    public static String userName="", password="";
    /**
     * Reassigned on each onCreateView from the fragment's context; being static, it outlives any
     * one instance.
     */
    public static SharedPreferences prefs;
    public String addFundStatus;
    /**
     * In this class only showMbankingDialog assigns it; getSelectedPackageType searches this
     * dialog's views, so it sees whichever dialog was stored last.
     */
    public AlertDialog dialog;
    public boolean moreServicesShown = false;


    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);

        // Credentials are read before any request below is built because every call in this class
        // sends them; a missing key gives an empty string.
        prefs = requireContext().getSharedPreferences("GadwareRM", Context.MODE_PRIVATE);
        userName = prefs.getString("user", "");
        password = prefs.getString("pass", "");

        try{
            // Exceptions thrown while building or enqueuing the request land in the catch and show
            // as a toast; the reply itself goes to ResponseTextCallback along with this fragment.
            ApiClient.getInstance().getService().fetchNoticeScroll(userName, password).enqueue(new ResponseTextCallback(this));

        } catch (Exception exception){
            Toast.makeText(requireContext(), "Error.!\n"+exception.getMessage(), Toast.LENGTH_SHORT).show();
        }

        // The index selects which action the shared click listener performs
        binding.showMoreButton.setOnClickListener(new HomeFragmentClickListener(this, 0));
        binding.optAddBalance.setOnClickListener(new HomeFragmentClickListener(this, 4));
        binding.optBuycard.setOnClickListener(new HomeFragmentClickListener(this, 5));
        binding.optMnp.setOnClickListener(new HomeFragmentClickListener(this, 6));
        binding.optBillpay.setOnClickListener(new HomeFragmentClickListener(this, 7));
        binding.optNogod.setOnClickListener(new HomeFragmentClickListener(this, 8));
        binding.optBkash.setOnClickListener(new HomeFragmentClickListener(this, 9));
        binding.optLay1.setOnClickListener(new HomeFragmentClickListener(this, 10));
        binding.optRecharge.setOnClickListener(new HomeFragmentClickListener(this, 11));
        binding.optPackage.setOnClickListener(new HomeFragmentClickListener(this, 12));
        binding.optGlobal.setOnClickListener(new HomeFragmentClickListener(this, 1));
        binding.optBanking.setOnClickListener(new HomeFragmentClickListener(this, 2));
        binding.refreshBtn.setOnClickListener(new HomeFragmentClickListener(this, 3));

        // Inflate the layout for this fragment
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binding stays null until the next onCreateView; the drive and package loaders check
        // isAdded and write to the dialog binding they are given, not to this field.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        try{
            // Balances are requested on every resume, not only on creation, so returning to the
            // screen fetches fresh figures; only exceptions raised while enqueuing reach the
            // catch.
            fetchRechargeBalances();
        } catch (Exception exception){
            Toast.makeText(requireContext(), "Error.!\n"+exception.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    public static void fetchAddFundStatus(HomeFragment fragment) {
        // Static methods have no instance, so the fragment is passed in and handed to
        // AddFundStatusCallback, which handles the reply.
        ApiClient.getInstance().getService().fetchAddFundStatus(userName, password).enqueue(new AddFundStatusCallback(fragment));
    }

    public final void showMbankingDialog(String title){
        Context context = requireContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // This local binding shadows the fragment's binding field for the rest of the method, so
        // every view touched below belongs to the dialog.
        var binding = MbankingDialogBinding.inflate(getLayoutInflater());
        builder.setView(binding.getRoot());
        // Set maximum length for the amount EditText
        int maxLengthAmount = 5;
        InputFilter[] filterAmount = new InputFilter[1];
        filterAmount[0] = new InputFilter.LengthFilter(maxLengthAmount);
        // Length filters cap what can be typed or pasted: the amount takes at most 5 characters
        // (so 99999 is the largest whole value), the PIN 6 and the number 11.
        binding.etAmount.setFilters(filterAmount);

        // Set maximum length for the pin EditText
        int maxLengthPin = 6;
        InputFilter[] filterPin = new InputFilter[1];
        filterPin[0] = new InputFilter.LengthFilter(maxLengthPin);
        binding.etPin.setFilters(filterPin);


        // Set maximum length for the number EditText
        int maxLengthNumber = 11;
        InputFilter[] filterNumber = new InputFilter[1];
        filterNumber[0] = new InputFilter.LengthFilter(maxLengthNumber);
        binding.etNumber.setFilters(filterNumber);

        binding.titleTv.setText(title);

        String[] transactionTypes = {"Cash In", "Cash Out", "SendMoney", "Payment"};
        ArrayAdapter<String> transactionTypesAdapter = new ArrayAdapter<>(context,
                R.layout.support_simple_spinner_dropdown_item, transactionTypes);

        binding.etType.setAdapter(transactionTypesAdapter);
        // The type field starts on the first entry, Cash In.
        binding.etType.setText(binding.etType.getAdapter().getItem(0).toString());
        // A null constraint resets the adapter's filter so all four types are listed, in case
        // setting the text above narrowed them.
        transactionTypesAdapter.getFilter().filter(null);

        // Cancel goes through the same index-based listener as the home options, using index 15.
        binding.cancelBtn.setOnClickListener(new HomeFragmentClickListener(this, 15));

        // Sending is handed to ValidateClickListener together with the dialog binding, the title
        // and the mode value 1.
        binding.sendBtn.setOnClickListener(new ValidateClickListener(this, binding, title, 1));


        // The built dialog is stored in the field that getSelectedPackageType reads; the
        // background is changed after show.
        dialog = builder.create();
        dialog.show();
        // A transparent window background leaves only the dialog layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    public final void fetchRechargeBalances(){
        // The reply is read as a JSON object with RECHARGE and MBANK keys; for
        // {"RECHARGE":"150","MBANK":"20"} the labels read 150 Tk and 20 Tk.
        ApiClient.getInstance().getService().fetchBalance(userName, password).enqueue(new Callback<ResponseBody>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Handle the success response
                if (response.isSuccessful()) {
                    JSONObject jsonObject;
                    try {
                        // Retrieve the response string
                        String jsonResponse = response.body().string();

                        // Parse the response string to JSONObject
                        jsonObject = new JSONObject(jsonResponse);
                    } catch (IOException | JSONException e) {
                        // An unreadable body or invalid JSON leaves both balance labels as they
                        // were.
                        return;
                    }
                    // Any exception here is swallowed, such as a missing key; if only MBANK is
                    // missing, the recharge label has already been updated and the bank label
                    // keeps its old text.
                    try {
                        binding.rechBalance.setText(jsonObject.getString("RECHARGE")+" Tk");
                        binding.bankBalance.setText(jsonObject.getString("MBANK")+" Tk");
                    } catch (Exception e) {
                    }

                }
            }

            // A network failure is ignored and the previous figures stay on screen.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /** The refresh button: asks for both balances again. */
    public final void refreshBalances() {
        fetchRechargeBalances();
    }

    /**
     * Shows a two-column grid of drives for one operator; an empty list, bad JSON or HTTP error
     * hides the title and grid. A reply that arrives once the fragment is detached is dropped.
     */
    public final void loadOperatorDrives(String operatorName, String operatorId, DriveDialogBinding binding){
        // The binding parameter shadows the fragment's binding field, so every visibility change
        // below acts on the drive dialog.
        Call<ResponseBody> call = ApiClient.getInstance().getService().fetchDriveList(userName, password, operatorId);
        call.enqueue(new Callback<ResponseBody>() {

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Replies that arrive after the fragment has left its activity are dropped,
                // because the requireContext calls below need an attached fragment.
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    try {
                        String jsonResponse = response.body().string();
                        JSONObject jsonObject = new JSONObject(jsonResponse);
                        // RESPONSE is read as text and parsed a second time into a JSON array of
                        // drive objects.
                        String data = jsonObject.getString("RESPONSE");
                        JSONArray jsonArray = new JSONArray(data);
                        ArrayList<DriveItem> drives = new ArrayList<>();

                        if(jsonArray.length() > 0) {
                            binding.operatorTitle.setVisibility(View.VISIBLE);
                            binding.operatorTitle.setText("Selected Operator "+ operatorName);
                            binding.driveRecycler.setVisibility(View.VISIBLE);

                            // The adapter is attached while the list is still empty and is
                            // notified after each item is added.
                            binding.driveRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 2));
                            RecyclerView.Adapter adapter =
                                    new CommissionAdapter(requireContext(), drives);
                            binding.driveRecycler.setAdapter(adapter);
                            // Every item needs all seven keys; if the third item lacks commission,
                            // the JSONException hides the grid even though two items were already
                            // added.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = jsonArray.getJSONObject(i);
                                drives.add(new DriveItem(
                                        obj.getString("id"),
                                        obj.getString("operator_id"),
                                        obj.getString("drive_name"),
                                        obj.getString("amount"),
                                        obj.getString("commission"),
                                        obj.getString("balance"),
                                        obj.getString("status")
                                ));
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            binding.driveRecycler.setVisibility(View.GONE);
                            binding.operatorTitle.setVisibility(View.GONE);
                        }




                    } catch (IOException | JSONException e) {
                        // A read or parse failure hides the title and grid just as an empty list
                        // does, without a toast.
                        binding.driveRecycler.setVisibility(View.GONE);
                        binding.operatorTitle.setVisibility(View.GONE);
                    }
                } else {
                    // Handle unsuccessful response
                    binding.driveRecycler.setVisibility(View.GONE);
                    binding.operatorTitle.setVisibility(View.GONE);

                    // Only an HTTP status outside 200 to 299 shows a toast; an empty list or a bad
                    // body fails quietly.
                    Toast.makeText(requireContext(), "Error...", Toast.LENGTH_SHORT).show();
                }
            }

            // A network failure leaves the title and grid in whatever state they had.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Same flow as loadOperatorDrives, for packages filtered by packageType, with each item also carrying
     * "pkg_type".
     */
    public final void loadOperatorPackages(String packageType, String operatorName, String operatorId, PackageDialogBinding binding){
        // Same request shape as the drive list, with packageType added as the fourth argument.
        Call<ResponseBody> call = ApiClient.getInstance().getService().fetchPackageList(userName, password, operatorId, packageType);
        call.enqueue(new Callback<ResponseBody>() {

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Same detached check as for drives, since requireContext below needs an attached
                // fragment.
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    try {
                        String jsonResponse = response.body().string();
                        JSONObject jsonObject = new JSONObject(jsonResponse);
                        String data = jsonObject.getString("RESPONSE");
                        JSONArray jsonArray = new JSONArray(data);
                        ArrayList<PackageItem> packages = new ArrayList<>();

                        if(jsonArray.length() > 0) {
                            binding.operatorTitle.setVisibility(View.VISIBLE);
                            binding.operatorTitle.setText("Selected Operator "+ operatorName);
                            binding.packageRecycler.setVisibility(View.VISIBLE);

                            binding.packageRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 2));
                            // The package grid uses ReportAdapter rather than the
                            // CommissionAdapter used for drives.
                            RecyclerView.Adapter adapter =
                                    new ReportAdapter(requireContext(), packages);
                            binding.packageRecycler.setAdapter(adapter);
                            // Each item needs all eight keys, pkg_type included; one missing key
                            // in any item hides the whole grid.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = jsonArray.getJSONObject(i);
                                PackageItem item = new PackageItem(
                                        obj.getString("id"),
                                        obj.getString("operator_id"),
                                        obj.getString("package_name"),
                                        obj.getString("amount"),
                                        obj.getString("commission"),
                                        obj.getString("balance"),
                                        obj.getString("status"),
                                        obj.getString("pkg_type")
                                );
                                packages.add(item);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            binding.packageRecycler.setVisibility(View.GONE);
                            binding.operatorTitle.setVisibility(View.GONE);
                        }
                    } catch (IOException | JSONException e) {
                        binding.packageRecycler.setVisibility(View.GONE);
                        binding.operatorTitle.setVisibility(View.GONE);
                    }
                } else {
                    // Handle unsuccessful response
                    binding.packageRecycler.setVisibility(View.GONE);
                    binding.operatorTitle.setVisibility(View.GONE);

                    // As with drives, this toast appears only for an unsuccessful HTTP status.
                    Toast.makeText(requireContext(), "Error...", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * A button must be checked inside the stored dialog: with none checked,
     * getCheckedRadioButtonId returns -1, no view is found, and getText throws on the null.
     */
    public final String getSelectedPackageType(RadioGroup radioGroup) {
        int radioButtonID = radioGroup.getCheckedRadioButtonId();
        View radioButton = dialog.findViewById(radioButtonID);
        String selectedValue = ((MaterialRadioButton) radioButton).getText().toString();

        String selectedPackageType;
        // Matching is on the button's visible label: Internet Package gives 1, and any other label
        // gives 2.
        if (selectedValue.equals("Internet Package")) {
            selectedPackageType = "1";
        } else {
            selectedPackageType = "2";
        }

        return selectedPackageType;
    }
}
