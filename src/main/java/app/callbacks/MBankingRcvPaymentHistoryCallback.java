/*
 * Fills the received-payment history list of a mobile-banking screen from a server reply. The JSON
 * object's "RESPONSE" string is parsed as an array. Each element becomes a PaymentModel appended
 * to a list already bound to a PaymentHistoryAdapter created with mode "r". The view is shown and
 * wired only for a non-empty array. MBankingRcvSessionCallback enqueues this callback after its
 * session check. Network failures are ignored.
 */
package app.callbacks;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrara.globalflexi.ui.fragments.MBankingRcvPaymentHistoryFragment;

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

public class MBankingRcvPaymentHistoryCallback implements Callback<ResponseBody> {
    public final MBankingRcvPaymentHistoryFragment fragment;

    public MBankingRcvPaymentHistoryCallback(MBankingRcvPaymentHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
        // Returns early when the binding is null, so a late reply after the view is gone changes
        // nothing.
        if (fragment.binding == null) return;
        if (response.isSuccessful()) {
            try {
                String jsonString = response.body().string();
                JSONObject json = new JSONObject(jsonString);
                String resp = json.getString("RESPONSE");
                // "RESPONSE" holds JSON text as a string. A missing key or text that is not an
                // array throws JSONException, and the catch shows a toast.
                JSONArray jsonArray = new JSONArray(resp);
                ArrayList<PaymentModel> modelArrayList = new ArrayList<>();
                // An empty array leaves the list untouched, with its prior visibility and adapter.
                if (jsonArray.length() > 0) {
                    fragment.binding.historyList.setVisibility(View.VISIBLE);
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false);
                    fragment.binding.historyList.setLayoutManager(layoutManager);
                    // The adapter holds the same list the loop fills; mode "r" selects the
                    // received form, while the given-payment callback passes "g".
                    RecyclerView.Adapter adapter = new PaymentHistoryAdapter(fragment.requireContext(), modelArrayList, "r");
                    fragment.binding.historyList.setAdapter(adapter);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        String submit_date = obj.getString("submitted_date");
                        // "load_by" fills the second model slot, where the given-payment callback
                        // uses "user_id".
                        String loadBy = obj.getString("load_by");
                        String amount = obj.getString("amount");
                        String old_balance = obj.getString("old_balance");
                        String new_balance = obj.getString("new_balance");
                        String return_amount = obj.getString("return_payment");
                        String note = obj.getString("note");
                        PaymentModel model = new PaymentModel(submit_date, loadBy, amount, old_balance, new_balance, return_amount, note);
                        modelArrayList.add(model);
                        // The adapter is notified once per added row, so 3 rows cause 3 refreshes.
                        // A failing getString midway leaves the rows added so far shown and ends
                        // in a toast.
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
