/*
 * Turns the server's payment-history reply into rows of CustomerPaymentHistory's recycler. The
 * RESPONSE field holds the history as JSON array text inside a string, which is parsed a second
 * time. Each element becomes a PaymentModel appended to a list the adapter already holds, and the
 * adapter is notified after every row. Parse errors and non-2xx statuses show toasts, while a
 * transport failure shows nothing.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrara.globalflexi.ui.activities.CustomerPaymentHistory;

import app.model.PaymentModel;
import adapters.PaymentHistoryAdapter;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class
PaymentHistoryCallback
implements retrofit2.Callback<okhttp3.ResponseBody> {
    
    public final CustomerPaymentHistory activity;
    
    public PaymentHistoryCallback(CustomerPaymentHistory activity) {
        this.activity = activity;
    }
    
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResponse(retrofit2.Call<okhttp3.ResponseBody> call, retrofit2.Response<okhttp3.ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                var responseText = response.body().string();
                var replyFromServer = new JSONObject(responseText);
                // The array is parsed from the text of RESPONSE, so a RESPONSE that is not array
                // text throws JSONException and only the error toast appears.
                var historyDataFromServer = new JSONArray(replyFromServer.getString("RESPONSE"));
                
                var paymentList = new ArrayList<PaymentModel>();
                // An empty array hides the recycler, so an earlier method's rows are not shown.
                if (historyDataFromServer.length() > 0) {
                    ((RecyclerView) activity.binding.recycler).setVisibility(View.VISIBLE);
                    ((RecyclerView) activity.binding.recycler).setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    // The adapter is built around the still-empty list and attached first; rows
                    // added to that same list below become visible through the notifications.
                    var adapter = new PaymentHistoryAdapter(activity, paymentList, "cph");
                    ((RecyclerView) activity.binding.recycler).setAdapter(adapter);
                    var count = 0;
                    while (count < historyDataFromServer.length()) {
                        var paymentJObject = historyDataFromServer.getJSONObject(count);
                        // Every element must have all six keys read here; a missing one throws
                        // JSONException mid-loop, leaving the rows already added on screen.
                        // loadedBy comes from the activity, so it is the same for every row.
                        String submittedDate = paymentJObject.getString("submitted_date"),
                                loadedBy = activity.loadedBy,
                                amount = paymentJObject.getString("amount"),
                                oldBalance = paymentJObject.getString("old_balance"),
                                newBalance = paymentJObject.getString("new_balance"),
                                returnPayment = paymentJObject.getString("return_payment"),
                                note = paymentJObject.getString("note");
                        paymentList.add(new PaymentModel(submittedDate, loadedBy, amount, oldBalance, newBalance, returnPayment, note));
                        count = count + 1;
                        // Notification runs once per element: a three-element array runs count
                        // through 0, 1 and 2, giving three full refreshes.
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ((RecyclerView) activity.binding.recycler).setVisibility(View.GONE);
                }
            } catch (IOException | JSONException ex) {
                Toast.makeText(activity, "Error.!\n" + ex.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "Error...", Toast.LENGTH_SHORT).show();
        }
    }
    
    @Override
    public void onFailure(retrofit2.Call<okhttp3.ResponseBody> call, Throwable ex) {
    }
}
