/*
 * Turns the server's reply for the balance-add history screen into rows in the fragment's
 * RecyclerView. The JSON body's RESPONSE value is parsed again as a JSON array, and each element
 * becomes an AddBalanceHistoryModel. The fragment's binding is read only when the reply arrives,
 * so a reply that comes after the view is gone is dropped. The adapter is attached to the empty
 * list before the loop fills it, and the view is refreshed after each row. Non-2xx codes and parse
 * errors each show a short toast. Transport failures show nothing.
 */
package app.callbacks;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BalanceHistoryAdapter;
import app.model.AddBalanceHistoryModel;
import com.belrara.globalflexi.ui.fragments.AddBalanceHistoryFragment;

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

public class AddBalanceHistoryCallback implements Callback<ResponseBody> {

    /**
     * Supplies the binding and context at reply time. It is held for the life of the call.
     */
    public final AddBalanceHistoryFragment fragment;

    public AddBalanceHistoryCallback(AddBalanceHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // A null binding means the fragment's view no longer exists. The whole reply, including
        // any error toast, is then ignored.
        if (fragment.binding == null) return;
        if (response.isSuccessful()) {
            try {
                // string() reads the whole body at once. A read error here lands in the
                // IOException branch of the catch.
                String result = response.body().string();
                JSONObject jObj = null;
                jObj = new JSONObject(result);
                // RESPONSE is fetched as a string and parsed a second time, so its value must be
                // JSON array text.
                String resp = jObj.getString("RESPONSE");
                JSONArray jsonArray = new JSONArray(resp);

                List<AddBalanceHistoryModel> balanceInfoList = new ArrayList<>();
                // An empty array sets no adapter and leaves the RecyclerView's visibility as it
                // was.
                if (jsonArray.length() > 0) {
                    fragment.binding.recyclerView.setVisibility(View.VISIBLE);
                    fragment.binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), RecyclerView.VERTICAL, false));
                    // The adapter wraps this same list object, so rows added below appear once it
                    // is notified.
                    RecyclerView.Adapter adapter = new BalanceHistoryAdapter(fragment.requireContext(), balanceInfoList);
                    fragment.binding.recyclerView.setAdapter(adapter);

                    String mcategory,  balance, type, account_number, transaction_id, sending_number, status, date;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        // Every field is required; a missing key throws JSONException and the rest
                        // of the array is dropped with an error toast.
                        mcategory = obj.getString("mcategory");
                        balance = obj.getString("balance");
                        type = obj.getString("type");
                        account_number = obj.getString("account_number");
                        transaction_id = obj.getString("transaction_id");
                        sending_number = obj.getString("sending_number");
                        status = obj.getString("status");
                        date = obj.getString("date");
                        balanceInfoList.add(new AddBalanceHistoryModel(mcategory, balance, type, account_number, transaction_id, sending_number, status, date));
                        // Gives a full refresh per row: an array of 5 elements triggers 5
                        // refreshes.
                        adapter.notifyDataSetChanged();
                    }
                }
            } catch (IOException | JSONException e) {
                // The exception text is shown after the prefix, so a missing key shows the
                // JSONException message naming that key.
                Toast.makeText(fragment.requireContext(), "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            // Reached for any non-2xx HTTP status. The body is not read.
            Toast.makeText(fragment.requireContext(), "Error...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Transport errors such as no connection reach this method, and nothing is shown to the user.
     */
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
    }
}
