/*
 * Handles the reply to a recharge request made from the home screen. Success is the exact
 * "RESPONSE" value "SUCCESS". It dismisses the dialog, shows "Successful" and then refreshes the
 * recharge balances. Any other value is shown as an error toast and the dialog stays open. HTTP
 * errors show a toast, while network failures are ignored.
 */
package app.callbacks;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.belrara.globalflexi.ui.fragments.HomeFragment;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class RechargeResultCallback implements Callback<ResponseBody> {
    public final HomeFragment fragment;

    public RechargeResultCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
        // Nothing is done once the fragment is detached, so a late reply makes no requireContext
        // call.
        if (!fragment.isAdded()) return;
        if (response.isSuccessful()) {
            try {
                String jsonString = response.body().string();
                JSONObject json = new JSONObject(jsonString);
                String result = json.getString("RESPONSE");
                if (!result.equals("SUCCESS")) {
                    // A reply with "RESPONSE" set to "FAILED" shows "Error ! \nFAILED" and returns
                    // with the dialog still open.
                    String message = "Error ! \n" + json.getString("RESPONSE");
                    Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog is dismissed only on success.
                fragment.dialog.dismiss();
                Toast.makeText(fragment.requireContext(), "Successful", Toast.LENGTH_SHORT).show();
                try {
                    // Throws from the balance refresh are swallowed, so the success toast shown
                    // above still stands.
                    fragment.fetchRechargeBalances();
                } catch (Exception e) {
                }
            } catch (IOException | JSONException e) {
                Toast.makeText(fragment.requireContext(), "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(fragment.requireContext(), "Error...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {

    }
}
