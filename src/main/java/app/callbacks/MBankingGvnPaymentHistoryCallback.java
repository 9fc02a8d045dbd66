/*
 * Fills the given-payment history list of a mobile-banking screen from a server reply. The reply
 * is a JSON object whose "RESPONSE" string holds a JSON array. Each element becomes a PaymentModel
 * appended to a list already bound to a PaymentHistoryAdapter created with mode "g". The list view
 * is shown and wired only when the array has at least one entry. MBankingGvnSessionCallback
 * enqueues this callback after its session check. Network failures are ignored.
 */
package app.callbacks;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrara.globalflexi.ui.fragments.MBankingGvnPaymentHistoryFragment;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import adapters.PaymentHistoryAdapter;
import app.model.PaymentModel;
import retrofit2.Call;
import retrofit2.Callback;

public class MBankingGvnPaymentHistoryCallback implements Callback<ResponseBody> {
    public final MBankingGvnPaymentHistoryFragment fragment;

    public MBankingGvnPaymentHistoryCallback(MBankingGvnPaymentHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
        // Returns early when the fragment's view binding is null, so a reply that arrives after
        // the view is gone touches no widgets.
        if (fragment.binding == null) return;
        if (response.isSuccessful()) {
            try {
                String jsonString = response.body().string();
                JSONObject json = new JSONObject(jsonString);
                String resp = json.getString("RESPONSE");
                // "RESPONSE" holds JSON text as a string, parsed a second time here. A missing key
                // or text that is not an array throws JSONException and ends in the toast below.
                JSONArray jsonArray = new JSONArray(resp);
                ArrayList<PaymentModel> modelArrayList = new ArrayList<>();
                // With an empty array nothing is bound, so the list keeps whatever visibility and
                // adapter it already had.
                if (jsonArray.length() > 0) {
                    fragment.binding.historyList.setVisibility(View.VISIBLE);
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false);
                    fragment.binding.historyList.setLayoutManager(layoutManager);
                    // The adapter receives the same list object that the loop fills, so rows added
                    // later appear once the adapter is notified.
                    RecyclerView.Adapter adapter = new PaymentHistoryAdapter(fragment.requireContext(), modelArrayList, "g");
                    fragment.binding.historyList.setAdapter(adapter);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        String submit_date = obj.getString("submitted_date");
                        // "user_id" fills the model's second slot, which the received-payment
                        // callback fills from "load_by".
                        String loadBy = obj.getString("user_id");
                        String amount = obj.getString("amount");
                        String old_balance = obj.getString("old_balance");
                        String new_balance = obj.getString("new_balance");
                        String return_amount = obj.getString("return_payment");
                        String note = obj.getString("note");
                        PaymentModel model = new PaymentModel(submit_date, loadBy, amount, old_balance, new_balance, return_amount, note);
                        modelArrayList.add(model);
                        // The adapter is notified after each add, so a reply of 5 rows triggers 5
                        // full refreshes. If a getString fails partway through, the rows already
                        // added stay on screen and a toast is shown.
                        adapter.notifyDataSetChanged();
                    }
                }
            } catch (IOException | JSONException e) {
                Toast.makeText(fragment.requireContext(), "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(fragment.requireContext(), "Error...", Toast.LENGTH_SHORT).show();
        }
    }
}
