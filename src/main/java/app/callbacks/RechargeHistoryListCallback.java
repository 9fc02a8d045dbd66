/*
 * Turns the server's reply to a recharge history request into RechargeHistoryItem rows in
 * RechargeHistoryFragment's recycler view. The body's RESPONSE text is reparsed as a JSON array,
 * each entry is mapped field by field, and any I/O or JSON error becomes a toast with the
 * exception message.
 */
package app.callbacks;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrara.globalflexi.ui.fragments.RechargeHistoryFragment;

import java.io.IOException;
import java.util.ArrayList;

import adapters.RechargeHistoryAdapter;
import app.model.RechargeHistoryItem;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RechargeHistoryListCallback implements Callback<ResponseBody> {

    public final RechargeHistoryFragment fragment;

    public RechargeHistoryListCallback(RechargeHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResponse(Call<ResponseBody> apiCall, retrofit2.Response<ResponseBody> response) {
        // Returning early when the binding is null keeps the callback from touching views that no
        // longer exist.
        if (fragment.binding == null) return;

        if (response.isSuccessful()) {

            try {
                String body = response.body().string();
                JSONObject jObj = new JSONObject(body);
                String resp = jObj.getString("RESPONSE");

                JSONArray jsonArray = new JSONArray(resp);
                ArrayList<RechargeHistoryItem> rechargeHistoryList = new ArrayList<>();
                // An empty array leaves the list view as it was: not made visible, no adapter
                // attached.
                if (jsonArray.length() > 0) {
                    fragment.binding.recyclerView.setVisibility(View.VISIBLE);
                    fragment.binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), RecyclerView.VERTICAL, false));
                    // The adapter is attached before any item is parsed; each add in the loop is
                    // followed by notifyDataSetChanged.
                    RecyclerView.Adapter adapter = new RechargeHistoryAdapter(fragment.requireContext(), rechargeHistoryList, "r");
                    fragment.binding.recyclerView.setAdapter(adapter);

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject json = jsonArray.getJSONObject(i);
                        String phone = json.getString("phone");
                        String balance = json.getString("balance");
                        String date = json.getString("submitted_date");

                        String status = json.getString("status");
                        // The txnid value is what ends up in the item's note slot.
                        String note = json.getString("txnid");

                        // The constructor order here is phone, balance, date, status, note, which
                        // differs from the order the keys are read.
                        rechargeHistoryList.add(new RechargeHistoryItem(phone, balance, date, status, note));
                        adapter.notifyDataSetChanged();
                    }
                }
            } catch (IOException | JSONException e) {
                // A bad body or any missing key lands here; items parsed before the failure stay
                // in the list.
                Toast.makeText(fragment.requireContext(), "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(fragment.requireContext(), "Error...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> apiCall, Throwable t) {

    }
}
