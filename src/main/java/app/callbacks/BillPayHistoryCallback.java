/*
 * Turns the server's bill-payment history reply into rows in the fragment's RecyclerView. The JSON
 * body's RESPONSE value is parsed as a JSON array, and each element becomes a BillPayHistoryModel.
 * The rows go into a list that the adapter already wraps, and the view is refreshed after each
 * one. The fragment's binding is checked when the reply arrives, so a late reply is ignored. HTTP
 * errors and parse errors each show a toast. Transport failures show nothing.
 */
package app.callbacks;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BillAdapter;
import app.model.BillPayHistoryModel;
import com.belrara.globalflexi.ui.fragments.BillPayHistoryFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BillPayHistoryCallback implements Callback<ResponseBody> {

    /**
     * Source of the binding and context used when the reply is handled.
     */
    public final BillPayHistoryFragment fragment;

    public BillPayHistoryCallback(BillPayHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // A null binding means the fragment's view is gone. Nothing is touched, not even a toast.
        if (fragment.binding == null) return;
        if (response.isSuccessful()) {
            try {
                // Reads the full body in one call. A read failure goes to the IOException branch
                // of the catch.
                String result = response.body().string();
                JSONObject jObj = null;
                jObj = new JSONObject(result);
                // The value under RESPONSE is taken as text and parsed once more, so it must hold
                // a JSON array.
                String resp = jObj.getString("RESPONSE");
                JSONArray jsonArray = new JSONArray(resp);

                List<BillPayHistoryModel> billPayHistoryList = new ArrayList<>();
                // With zero elements, no adapter is set and the RecyclerView keeps its earlier
                // visibility.
                if (jsonArray.length() > 0) {
                    fragment.binding.recyclerView.setVisibility(View.VISIBLE);
                    fragment.binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), RecyclerView.VERTICAL, false));
                    // Adapter and loop share billPayHistoryList, so later adds show once
                    // notifyDataSetChanged runs.
                    RecyclerView.Adapter adapter = new BillAdapter(fragment.requireContext(), billPayHistoryList);
                    fragment.binding.recyclerView.setAdapter(adapter);

                    // These nine locals are reassigned for each element, so no value carries over
                    // between rows.
                    String type, company, ac_type, ac_number, balance, txnid, submitted_date, billing_month, status;

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);

                        // All nine fields must be present; one missing key stops the loop, keeps
                        // rows already added and shows an error.
                        type = obj.getString("type");
                        company = obj.getString("company");
                        ac_type = obj.getString("ac_type");
                        ac_number = obj.getString("ac_number");
                        balance = obj.getString("balance");
                        submitted_date = obj.getString("submitted_date");
                        billing_month = obj.getString("billing_month");
                        status = obj.getString("status");
                        txnid = obj.getString("txnid");

                        // The constructor takes submitted_date, billing_month and status before
                        // txnid. This order differs from the order in which the keys are read.
                        billPayHistoryList.add(new BillPayHistoryModel(type, company, ac_type, ac_number, balance, submitted_date, billing_month, status, txnid));
                        // Refreshes the whole list after each add: 3 elements give 3 refreshes.
                        adapter.notifyDataSetChanged();
                    }
                }
            } catch (IOException | JSONException e) {
                // The exception message follows the prefix, so a missing key names itself in the
                // toast.
                Toast.makeText(fragment.requireContext(), "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            // Any non-2xx status ends up here without reading the body.
            Toast.makeText(fragment.requireContext(), "Error...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Network failures are not reported to the user.
     */
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {

    }
}
