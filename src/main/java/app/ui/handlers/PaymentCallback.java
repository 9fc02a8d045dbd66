/*
 * Handles the reply to a customer payment submitted from the payment screen. A successful HTTP
 * reply is parsed as JSON, and its RESPONSE value decides the outcome: "SUCCESS" shows a toast and
 * closes the screen. Any other value, a read or parse error, or an HTTP error status hides the
 * progress bar and shows a toast. On a transport failure the bar is hidden and no message appears.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.belrara.globalflexi.ui.activities.AddCustomerPayment;

import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentCallback implements Callback<ResponseBody> {
    public final AddCustomerPayment payment;

    public PaymentCallback(AddCustomerPayment payment) {
        this.payment = payment;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                String json = response.body().string();
                JSONObject jsonObject = new JSONObject(json);
                String result = jsonObject.getString("RESPONSE");
                // The comparison is exact and case-sensitive, so "success" counts as an error. The
                // progress bar is not hidden on this path because the screen is being closed.
                if (result.equals("SUCCESS")) {
                    Toast.makeText(payment, "Successful", Toast.LENGTH_SHORT).show();
                    payment.onBackPressed();
                    payment.finish();
                } else {
                    ((LinearProgressIndicator) payment.binding.progressIndicator).setVisibility(View.INVISIBLE);
                    // A body of {"RESPONSE":"Wrong pin"} shows "Error ! ", a line break and then
                    // "Wrong pin".
                    Toast.makeText(payment, "Error ! \n" + jsonObject.getString("RESPONSE"), Toast.LENGTH_SHORT).show();
                }
            } catch (IOException | JSONException e) {
                ((LinearProgressIndicator) payment.binding.progressIndicator).setVisibility(View.INVISIBLE);
                Toast.makeText(payment, "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            ((LinearProgressIndicator) payment.binding.progressIndicator).setVisibility(View.INVISIBLE);
            Toast.makeText(payment, "Error...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        ((LinearProgressIndicator) payment.binding.progressIndicator).setVisibility(View.INVISIBLE);
    }
}
