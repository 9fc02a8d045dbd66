package app.ui.handlers;

import android.annotation.SuppressLint;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.belrara.globalflexi.ui.activities.AddCustomerPayment;

import http.ResponseContent;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import rest.ApiCall;
import rest.ApiCallback;
import rest.ApiResponse;

/**
 * Shows the recharge and mobile-bank balances on the payment screen; no progress indicator is
 * involved.
 */
public class BillingInfoCallback implements ApiCallback<ResponseContent> {
    public final AddCustomerPayment payment;

    public BillingInfoCallback(AddCustomerPayment payment) {
        this.payment = payment;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onResponse(ApiCall<ResponseContent> call, ApiResponse<ResponseContent> response) {
        if (response.isSuccessful()) {
            try {
                // Both "RECHARGE" and "MBANK" must be present; if either is missing, the label
                // stays unchanged and nothing is shown.
                String json = response.body.readString();
                JSONObject jsonObject = new JSONObject(json);
                ((AppCompatTextView) payment.binding.balanceText)
                        .setText("Available Recharge: " + jsonObject.getString("RECHARGE") +
                                " and M.Bank: " + jsonObject.getString("MBANK"));
            } catch (IOException | JSONException ignored) {
            }
        } else {
            // Only a non-success HTTP status gives a toast; a network failure is silent.
            Toast.makeText(payment, "Error...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(ApiCall<ResponseContent> call, Throwable t) {
    }
}
