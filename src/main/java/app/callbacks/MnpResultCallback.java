/*
 * Handles the reply to an MNP request made from the home screen. On success the fragment's dialog
 * is closed, a "Successful" toast is shown, and the recharge balances are refreshed in that order.
 * Any other "RESPONSE" value is shown in a toast and the dialog stays open. HTTP errors show a
 * toast, while network failures are ignored.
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

/**
 * Handles the MNP request reply; success is the exact "RESPONSE" value "SUCCESS".
 */
public class MnpResultCallback implements Callback<ResponseBody> {
    public final HomeFragment fragment;

    public MnpResultCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
        // Skips all handling once the fragment is detached, so no toast or dialog call is made for
        // a screen that is gone.
        if (!fragment.isAdded()) return;
        if (response.isSuccessful()) {
            try {
                String jsonString = response.body().string();
                JSONObject json = new JSONObject(jsonString);
                String result = json.getString("RESPONSE");
                if (!result.equals("SUCCESS")) {
                    // For a reply whose "RESPONSE" is "FAILED", this shows "Error ! \nFAILED" and
                    // returns before the dialog is touched.
                    String message = "Error ! \n" + json.getString("RESPONSE");
                    Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog is closed only on the success path.
                fragment.dialog.dismiss();
                Toast.makeText(fragment.requireContext(), "Successful", Toast.LENGTH_SHORT).show();
                try {
                    // Any throw from the balance refresh is swallowed, so the success toast
                    // already shown stands.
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
