/*
 * Handles the session check that runs before the received-payment mobile-banking history is
 * loaded. A successful reply's "ID", "USERNAME" and "LEVEL" are written through MainActivity's
 * shared static editor. A level of "0" starts MainActivity. Any other level enqueues the
 * received-payment request, handled by MBankingRcvPaymentHistoryCallback on the same fragment.
 * HTTP errors and network failures are ignored.
 */
package app.callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.belrara.globalflexi.ui.activities.MainActivity;
import com.belrara.globalflexi.ui.fragments.MBankingRcvPaymentHistoryFragment;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import app.ui.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;

public class MBankingRcvSessionCallback implements Callback<ResponseBody> {

    public final MBankingRcvPaymentHistoryFragment fragment;

    public MBankingRcvSessionCallback(MBankingRcvPaymentHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
    }

    @Override
    public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                String json_string = response.body().string();
                JSONObject jsonObject = new JSONObject(json_string);
                // Each put is applied at once. If "USERNAME" is missing, the new "id" is already
                // saved while "username" and "level" keep their old values.
                MainActivity.editor.putString("id", jsonObject.getString("ID"));
                MainActivity.editor.apply();
                MainActivity.editor.putString("username", jsonObject.getString("USERNAME"));
                MainActivity.editor.apply();
                String level = jsonObject.getString("LEVEL");
                MainActivity.editor.putString("level", level);
                MainActivity.editor.apply();
                // Only the exact string "0" starts MainActivity; "2" or "00" load the history
                // instead.
                if ("0".equals(level)) {
                    fragment.startActivity(new Intent(fragment.requireContext(), MainActivity.class));
                } else {
                    try {
                        // The request uses MainActivity's static user name and password; any throw
                        // while building it shows as a toast.
                        ApiClient.getInstance().getApi().fetchPaymentReceivedMobileBank(MainActivity.userName, MainActivity.password).enqueue(new MBankingRcvPaymentHistoryCallback(fragment));
                    } catch (Exception e) {
                        Toast.makeText(fragment.requireContext(), "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                // The toast is shown only when the fragment is attached, since requireContext
                // throws IllegalStateException when it is not.
                if (fragment.isAdded()) Toast.makeText(fragment.requireContext(), "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
