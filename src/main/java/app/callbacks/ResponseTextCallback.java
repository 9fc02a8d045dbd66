/*
 * Shows a text sent by the server on the home screen and then starts the add-fund status request.
 * A successful reply's "RESPONSE" string goes into the fragment's responseText view, which is then
 * marked selected. After that, HomeFragment.fetchAddFundStatus is called. HTTP errors and network
 * failures dismiss the fragment's dialog when one exists and show a toast.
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

public class ResponseTextCallback implements Callback<ResponseBody> {
    public final HomeFragment fragment;

    public ResponseTextCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                String jsonString = response.body().string();
                JSONObject json = new JSONObject(jsonString);
                String result = json.getString("RESPONSE");
                // Failures while writing the text, such as a null binding, are swallowed, so the
                // status request below still runs.
                try {
                    fragment.binding.responseText.setText(result);
                    // On Android, a TextView set to marquee ellipsizing scrolls only while it is
                    // selected.
                    fragment.binding.responseText.setSelected(true);
                } catch (Exception e) {
                }
                try {
                    // This line is reached only after "RESPONSE" was read. A reply without that
                    // key jumps to the outer catch, and no status request is sent.
                    HomeFragment.fetchAddFundStatus(fragment);
                } catch (Exception e) {
                    Toast.makeText(fragment.requireContext(), "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } catch (IOException | JSONException e) {
                Toast.makeText(fragment.requireContext(), "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            // The dialog is dismissed only when one was created, and the toast follows.
            if (fragment.dialog != null) fragment.dialog.dismiss();
            Toast.makeText(fragment.requireContext(), "Error...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // The toast comes before the dismiss, so requireContext must succeed for the dialog to be
        // closed.
        Toast.makeText(fragment.requireContext(), "Error !\n" + t.getMessage(), Toast.LENGTH_SHORT).show();
        if (fragment.dialog != null) fragment.dialog.dismiss();
    }
}
