/*
 * Handles the reply to a balance request for the customer-payment screen. The JSON body of a
 * successful reply fills the balance line with its RECHARGE and MBANK values, and an HTTP error
 * status shows a short toast.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.belrara.globalflexi.ui.activities.AddCustomerPayment;

import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BillingInfoCallback implements Callback<ResponseBody> {
    public final AddCustomerPayment payment;

    public BillingInfoCallback(AddCustomerPayment payment) {
        this.payment = payment;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                // A body like {"RECHARGE":"500","MBANK":"120"} becomes "Available Recharge: 500
                // and M.Bank: 120". If reading fails or either key is missing, the exception is
                // caught and the text keeps its old value.
                String json = response.body().string();
                JSONObject jsonObject = new JSONObject(json);
                ((AppCompatTextView) payment.binding.balanceText)
                        .setText("Available Recharge: " + jsonObject.getString("RECHARGE") +
                                " and M.Bank: " + jsonObject.getString("MBANK"));
            } catch (IOException | JSONException ignored) {
            }
        } else {
            Toast.makeText(payment, "Error...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
    }
}
