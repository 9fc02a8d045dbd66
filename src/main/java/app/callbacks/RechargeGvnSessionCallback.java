/*
 * Handles the session check that runs before the given-payment recharge history is loaded. A
 * successful reply's "ID", "USERNAME" and "LEVEL" are saved through MainActivity's shared static
 * editor. A level of "0" starts MainActivity. Any other level enqueues the recharge history
 * request, whose reply RechargeGvnPaymentHistoryCallback handles on the same fragment. HTTP errors
 * and network failures are ignored.
 */
package app.callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.belrara.globalflexi.ui.activities.MainActivity;
import com.belrara.globalflexi.ui.fragments.RechargeGvnPaymentHistoryFragment;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import app.ui.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;

public class RechargeGvnSessionCallback implements Callback<ResponseBody> {

    public final RechargeGvnPaymentHistoryFragment fragment;

    public RechargeGvnSessionCallback(RechargeGvnPaymentHistoryFragment fragment) {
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
                // Each put is applied immediately. A reply missing "LEVEL" therefore still saves
                // "id" and "username" before the throw reaches the catch below.
                MainActivity.editor.putString("id", jsonObject.getString("ID"));
                MainActivity.editor.apply();
                MainActivity.editor.putString("username", jsonObject.getString("USERNAME"));
                MainActivity.editor.apply();
                String level = jsonObject.getString("LEVEL");
                MainActivity.editor.putString("level", level);
                MainActivity.editor.apply();
                // Only the exact string "0" starts MainActivity; values such as "1" or "00" fetch
                // the history.
                if ("0".equals(level)) {
                    fragment.startActivity(new Intent(fragment.requireContext(), MainActivity.class));
                } else {
                    try {
                        // Uses MainActivity's static user name and password; any exception thrown
                        // while building the request is reported as a toast.
                        ApiClient.getInstance().getApi().fetchPaymentGivenRecharge(MainActivity.userName, MainActivity.password).enqueue(new RechargeGvnPaymentHistoryCallback(fragment));
                    } catch (Exception e) {
                        Toast.makeText(fragment.requireContext(), "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                // The toast is skipped when the fragment is detached, because requireContext
                // throws IllegalStateException then.
                if (fragment.isAdded()) Toast.makeText(fragment.requireContext(), "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
