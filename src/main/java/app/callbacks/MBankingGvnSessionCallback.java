/*
 * Handles the session check that runs before the given-payment mobile-banking history is loaded. A
 * successful reply's "ID", "USERNAME" and "LEVEL" are saved through MainActivity's shared static
 * editor. A level of "0" starts MainActivity. Any other level sends the history request, and
 * MBankingGvnPaymentHistoryCallback handles its result on the same fragment. HTTP errors and
 * network failures do nothing.
 */
package app.callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.belrara.globalflexi.ui.activities.MainActivity;
import com.belrara.globalflexi.ui.fragments.MBankingGvnPaymentHistoryFragment;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import app.ui.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;

public class MBankingGvnSessionCallback implements Callback<ResponseBody> {

    public final MBankingGvnPaymentHistoryFragment fragment;

    public MBankingGvnSessionCallback(MBankingGvnPaymentHistoryFragment fragment) {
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
                // Each key is applied right after it is put. A missing "USERNAME" therefore still
                // leaves the new "id" saved, while "username" and "level" keep their old values.
                MainActivity.editor.putString("id", jsonObject.getString("ID"));
                MainActivity.editor.apply();
                MainActivity.editor.putString("username", jsonObject.getString("USERNAME"));
                MainActivity.editor.apply();
                String level = jsonObject.getString("LEVEL");
                MainActivity.editor.putString("level", level);
                MainActivity.editor.apply();
                // Only the exact string "0" starts MainActivity; values such as "1" or "00" take
                // the history branch.
                if ("0".equals(level)) {
                    fragment.startActivity(new Intent(fragment.requireContext(), MainActivity.class));
                } else {
                    try {
                        // The history request reuses the static user name and password held by
                        // MainActivity.
                        ApiClient.getInstance().getApi().fetchPaymentGivenMobileBank(MainActivity.userName, MainActivity.password).enqueue(new MBankingGvnPaymentHistoryCallback(fragment));
                    } catch (Exception e) {
                        Toast.makeText(fragment.requireContext(), "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                // The toast is shown only while the fragment is attached, because requireContext
                // throws IllegalStateException otherwise.
                if (fragment.isAdded()) Toast.makeText(fragment.requireContext(), "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
