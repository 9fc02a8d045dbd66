/*
 * Turns the customer-list reply into rows and keeps the results on the fragment itself. The JSON
 * body's RESPONSE value is parsed as an array, and each element becomes a CustomerInfo. Each
 * CustomerInfo is added to fragment.customers, which fragment.customerAdapter displays. Unlike the
 * history callbacks, both the list and the adapter are stored on the fragment, so other fragment
 * code can read them. The binding is checked when the reply arrives, so a late reply is ignored.
 * Non-2xx and parse errors show a toast, and transport failures show nothing.
 */
package app.callbacks;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.CustomerAdapter;
import app.model.CustomerInfo;
import com.belrara.globalflexi.ui.fragments.CustomerListFragment;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerListCallback implements Callback<ResponseBody> {

    /**
     * Owner of the binding, the customers list and the adapter that this callback writes.
     */
    public final CustomerListFragment fragment;

    public CustomerListCallback(CustomerListFragment fragment) {
        this.fragment = fragment;
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // A null binding means the view was torn down. The reply is dropped with no toast.
        if (fragment.binding == null) return;
        if (response.isSuccessful()) {
            try {
                // The full body is read here. A read error lands in the IOException branch of the
                // catch.
                String result = response.body().string();
                JSONObject jObj = null;
                jObj = new JSONObject(result);
                // RESPONSE is read as text and then parsed as a JSON array, so its value must be
                // array text.
                String resp = jObj.getString("RESPONSE");
                JSONArray jsonArray = new JSONArray(resp);

                String id, user, phone, email, bkashBalance, balance2;
                // Replaced on every successful parse, before the length check. An empty array
                // therefore still leaves fragment.customers empty.
                fragment.customers = new ArrayList<>();

                // Zero elements set no adapter and leave the RecyclerView's visibility unchanged.
                if (jsonArray.length() > 0) {
                    fragment.binding.recyclerView.setVisibility(View.VISIBLE);
                    fragment.binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), RecyclerView.VERTICAL, false));
                    // The adapter wraps fragment.customers itself, so adds in the loop show after
                    // each notify.
                    fragment.customerAdapter = new CustomerAdapter(fragment.requireContext(), fragment.customers);
                    fragment.binding.recyclerView.setAdapter(fragment.customerAdapter);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        id = obj.getString("id");
                        user = obj.getString("user");
                        phone = obj.getString("phone");
                        email = obj.getString("email");
                        // The bkash_balance and balance2 keys go into the CustomerInfo fields of the
                        // same names.
                        bkashBalance = obj.getString("bkash_balance");
                        balance2 = obj.getString("balance2");
                        fragment.customers.add(new CustomerInfo(id, user, phone, email, bkashBalance, balance2));
                        // Notifies after each row; a missing key stops the loop, keeps rows read
                        // so far and shows an error.
                        fragment.customerAdapter.notifyDataSetChanged();
                    }
                }
            } catch (IOException | JSONException e) {
                // A missing key puts its JSONException message in the toast after the prefix.
                Toast.makeText(fragment.requireContext(), "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            // Reached for any non-2xx status. The body is not read.
            Toast.makeText(fragment.requireContext(), "Error...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Connection failures are not shown to the user.
     */
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {

    }
}
