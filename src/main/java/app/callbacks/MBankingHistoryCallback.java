/*
 * Fills a mobile-banking transaction history list from a server reply. The reply's "RESPONSE"
 * string is parsed as a JSON array. Each element becomes an MBankingHistoryModel appended to a
 * list already bound to a TransactionAdapter. The list is shown and wired only when the array has
 * at least one entry. HTTP errors show a toast; network failures are ignored.
 */
package app.callbacks;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrara.globalflexi.ui.fragments.MBankingHistoryFragment;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import adapters.TransactionAdapter;
import app.model.MBankingHistoryModel;
import retrofit2.Call;
import retrofit2.Callback;

public class MBankingHistoryCallback implements Callback<ResponseBody> {
    public final MBankingHistoryFragment fragment;

    public MBankingHistoryCallback(MBankingHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
        // Returns early when the view binding is null, so a reply that arrives after the
        // fragment's view is destroyed touches no widgets.
        if (fragment.binding == null) return;
        if (response.isSuccessful()) {
            try {
                String jsonString = response.body().string();
                JSONObject json = new JSONObject(jsonString);
                String resp = json.getString("RESPONSE");
                // A malformed or non-array "RESPONSE" throws JSONException, which is caught,
                // leaving the list unchanged.
                JSONArray jsonArray = new JSONArray(resp);
                ArrayList<MBankingHistoryModel> modelArrayList = new ArrayList<>();
                // An empty array binds nothing, so the list keeps its earlier visibility and
                // adapter.
                if (jsonArray.length() > 0) {
                    fragment.binding.historyList.setVisibility(View.VISIBLE);
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false);
                    fragment.binding.historyList.setLayoutManager(layoutManager);
                    // The adapter shares modelArrayList with the loop below, so each add becomes
                    // visible after the following notify.
                    RecyclerView.Adapter adapter = new TransactionAdapter(fragment.requireContext(), modelArrayList);
                    fragment.binding.historyList.setAdapter(adapter);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        String company = obj.getString("company_name");
                        String number = obj.getString("ac_number");
                        String trans_type = obj.getString("type");
                        // The element's "balance" value is passed in the amount position of the
                        // model.
                        String amount = obj.getString("balance");
                        String date = obj.getString("submitted_date");
                        String status = obj.getString("status");
                        // "txnid" becomes the last constructor argument, the transaction id.
                        String tr_id = obj.getString("txnid");
                        MBankingHistoryModel model = new MBankingHistoryModel(company, number, trans_type, amount, date, status, tr_id);
                        modelArrayList.add(model);
                        // The adapter is notified after every add, so 4 rows cause 4 full
                        // refreshes. If a later element lacks a key, the rows added before it
                        // remain shown and the catch shows a toast.
                        adapter.notifyDataSetChanged();
                    }
                }
            } catch (IOException | JSONException e) {
                // The message includes the exception text, for example the name of a missing key.
                Toast.makeText(fragment.requireContext(), "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(fragment.requireContext(), "Error...", Toast.LENGTH_SHORT).show();
        }
    }
}
