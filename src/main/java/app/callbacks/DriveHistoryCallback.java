/*
 * Turns the server's drive-history reply into rows in the fragment's RecyclerView. The JSON body's
 * RESPONSE value is parsed as an array, and each element becomes a RechargeHistoryItem. The rows
 * are shown through a RechargeHistoryAdapter built with "d" as its third argument. The adapter is
 * attached to the list before the loop fills it, and the view is refreshed after each add. The
 * binding is checked when the reply arrives, so a late reply is dropped. HTTP and parse errors
 * show toasts, and transport failures show nothing.
 */
package app.callbacks;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.RechargeHistoryAdapter;
import app.model.RechargeHistoryItem;
import com.belrara.globalflexi.ui.fragments.DriveHistoryFragment;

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

public class DriveHistoryCallback implements Callback<ResponseBody> {

    /**
     * Provides the binding and context when the reply is handled.
     */
    public final DriveHistoryFragment fragment;

    public DriveHistoryCallback(DriveHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Once the view is gone, the binding is null and the reply is ignored without any toast.
        if (fragment.binding == null) return;
        if (response.isSuccessful()) {
            try {
                // Reads the entire body. An IOException here goes to the catch below.
                String result = response.body().string();
                JSONObject jObj = null;
                jObj = new JSONObject(result);
                // RESPONSE is read as text and parsed again, so its value must be JSON array text.
                String resp = jObj.getString("RESPONSE");
                JSONArray jsonArray = new JSONArray(resp);

                List<RechargeHistoryItem> rechargeHistoryItemList = new ArrayList<>();
                // An empty array sets no adapter and does not change the RecyclerView's
                // visibility.
                if (jsonArray.length() > 0) {
                    fragment.binding.recyclerView.setVisibility(View.VISIBLE);
                    fragment.binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), RecyclerView.VERTICAL, false));
                    // The adapter shares rechargeHistoryItemList with the loop, so rows added
                    // later appear after each notify.
                    RecyclerView.Adapter adapter = new RechargeHistoryAdapter(fragment.requireContext(), rechargeHistoryItemList, "d");
                    fragment.binding.recyclerView.setAdapter(adapter);

                    String phone, balance, txnid, submitted_date, status;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);

                        // All five fields are required; a missing one ends the loop,
                        // keeping rows already added.
                        phone = obj.getString("phone");
                        balance = obj.getString("balance");
                        submitted_date = obj.getString("submitted_date");
                        status = obj.getString("status");
                        txnid = obj.getString("txnid");

                        // The constructor order is phone, balance, submitted_date, status and
                        // txnid. This differs from the order in which the keys are read.
                        rechargeHistoryItemList.add(new RechargeHistoryItem(phone, balance, submitted_date, status, txnid));
                        // Refreshes the whole list after each row: 4 elements give 4 refreshes.
                        adapter.notifyDataSetChanged();
                    }
                }
            } catch (IOException | JSONException e) {
                // The exception message follows the prefix, so a missing key is named in the
                // toast.
                Toast.makeText(fragment.requireContext(), "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            // Any non-2xx status lands here, and the body is not read.
            Toast.makeText(fragment.requireContext(), "Error...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
    }
}
