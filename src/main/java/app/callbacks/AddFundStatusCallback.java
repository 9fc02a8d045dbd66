/*
 * Handles the reply to the add-fund status request for the home screen. A successful reply is read
 * as JSON, and its "STATUS" string is stored on the fragment. The value "0" then hides the
 * fragment's progress bar. An unreadable body or bad JSON shows an error toast. An HTTP error or a
 * network failure dismisses the fragment's dialog when one exists and shows a toast.
 */
package app.callbacks;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import com.belrara.globalflexi.ui.fragments.HomeFragment;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class AddFundStatusCallback implements Callback<ResponseBody> {
    public final HomeFragment fragment;

    public AddFundStatusCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                String jsonString = response.body().string();
                JSONObject json = new JSONObject(jsonString);
                // getString throws JSONException when "STATUS" is absent, so addFundStatus keeps
                // its previous value and the catch below shows a toast.
                fragment.addFundStatus = json.getString("STATUS");
                // Only the exact string "0" hides the bar; a status of "1" or " 0" leaves it as it
                // was.
                if (fragment.addFundStatus.equals("0")) {
                    try {
                        // Any throw here, such as a NullPointerException from a null binding, is
                        // swallowed, so the stored status still stands.
                        fragment.binding.progressBar.setVisibility(View.GONE);
                    } catch (Exception e) {
                    }
                }
            } catch (IOException | JSONException e) {
                Toast.makeText(fragment.requireContext(), "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            // The null check lets this path run when no dialog was ever created.
            if (fragment.dialog != null) fragment.dialog.dismiss();
            Toast.makeText(fragment.requireContext(), "Error...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        Toast.makeText(fragment.requireContext(), "Error !\n" + t.getMessage(), Toast.LENGTH_SHORT).show();
        if (fragment.dialog != null) fragment.dialog.dismiss();
    }
}
