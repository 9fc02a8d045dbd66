/*
 * Handles the reply to a given-payment history request: a successful reply is parsed from JSON
 * into PaymentModel rows shown in the fragment's recycler view, and a failed status or parse error
 * shows a short toast. It works only through the fragment's binding and context.
 */
package app.callbacks;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrara.globalflexi.ui.fragments.RechargeGvnPaymentHistoryFragment;

import java.io.IOException;
import java.util.ArrayList;

import adapters.PaymentHistoryAdapter;
import app.model.PaymentModel;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RechargeGvnPaymentHistoryCallback implements Callback<ResponseBody> {

    public final RechargeGvnPaymentHistoryFragment fragment;

    public RechargeGvnPaymentHistoryCallback(RechargeGvnPaymentHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResponse(Call<ResponseBody> apiCall, retrofit2.Response<ResponseBody> response) {
        // Drops the reply when the fragment's binding is null, so no view is touched once the
        // binding is gone.
        if (fragment.binding == null) return;
        if (response.isSuccessful()) {

            try {
                String body = response.body().string();
                JSONObject jObj = new JSONObject(body);
                // The RESPONSE value is read as text and parsed again as a JSON array; a missing
                // key or non-array text throws JSONException and ends in the error toast.
                String resp = jObj.getString("RESPONSE");

                JSONArray jsonArray = new JSONArray(resp);
                ArrayList<PaymentModel> paymentList = new ArrayList<>();
                // With an empty array, the recycler view keeps whatever visibility and adapter it
                // had before.
                if (jsonArray.length() > 0) {
                    fragment.binding.recyclerView.setVisibility(View.VISIBLE);
                    fragment.binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), RecyclerView.VERTICAL, false));
                    // The adapter receives the list while it is still empty; rows are added in the
                    // loop below, each followed by notifyDataSetChanged.
                    RecyclerView.Adapter adapter = new PaymentHistoryAdapter(fragment.requireContext(), paymentList, "g"); //PaymentHistoryAdapter
                    fragment.binding.recyclerView.setAdapter(adapter);

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject json = jsonArray.getJSONObject(i);
                        String date = json.getString("submitted_date");
                        // The user column comes from user_id here, while the received-payment
                        // callback reads load_by.
                        String user = json.getString("user_id");
                        String amount = json.getString("amount");
                        String oldBalance = json.getString("old_balance");
                        String newBalance = json.getString("new_balance");
                        String returnPayment = json.getString("return_payment");
                        // If any key is missing from an item, getString throws, so rows already
                        // added remain and the later items are skipped.
                        String note = json.getString("note");

                        paymentList.add(new PaymentModel(date, user, amount, oldBalance, newBalance, returnPayment, note));
                        adapter.notifyDataSetChanged();
                    }
                }
            } catch (IOException | JSONException e) {
                Toast.makeText(fragment.requireContext(), "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            // A non-2xx status shows only a generic toast.
            Toast.makeText(fragment.requireContext(), "Error...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> apiCall, Throwable t) {

    }
}
