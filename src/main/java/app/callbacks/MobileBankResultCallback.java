/*
 * Handles the reply to a mobile-bank request made from the home screen. Success is the exact
 * "RESPONSE" value "SUCCESS". It closes the dialog, refreshes the recharge balances and then shows
 * "Successful". Any other value is shown in a toast and the dialog stays open. HTTP errors show a
 * toast, while network failures do nothing.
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

public class MobileBankResultCallback implements Callback<ResponseBody> {
    public final HomeFragment fragment;

    public MobileBankResultCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
        // Returns at once if the fragment is no longer attached, so no context is required for a
        // screen that is gone.
        if (!fragment.isAdded()) return;
        if (response.isSuccessful()) {
            try {
                String jsonString = response.body().string();
                JSONObject json = new JSONObject(jsonString);
                String result = json.getString("RESPONSE");
                if (!result.equals("SUCCESS")) {
                    // The raw "RESPONSE" value is appended to the message, so a reply of "LOW
                    // BALANCE" shows "Error ! \nLOW BALANCE".
                    String message = "Error ! \n" + json.getString("RESPONSE");
                    Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog closes only after a "SUCCESS" reply.
                fragment.dialog.dismiss();
                try {
                    // Unlike the recharge and MNP callbacks, the balance refresh runs before the
                    // success toast. Its exceptions are swallowed so the toast still appears.
                    fragment.fetchRechargeBalances();
                } catch (Exception e) {
                }
                Toast.makeText(fragment.requireContext(), "Successful", Toast.LENGTH_SHORT).show();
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
