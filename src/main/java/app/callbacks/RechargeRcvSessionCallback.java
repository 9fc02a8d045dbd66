/*
 * Handles a session reply for RechargeRcvPaymentHistoryFragment: it stores the returned ID,
 * USERNAME and LEVEL through MainActivity.editor, then chooses where to go from the level. Level
 * "0" starts MainActivity; any other level enqueues the received-payment history request, whose
 * reply goes to RechargeRcvPaymentHistoryCallback with the same fragment.
 */
package app.callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.belrara.globalflexi.ui.activities.MainActivity;
import com.belrara.globalflexi.ui.fragments.RechargeRcvPaymentHistoryFragment;

import app.ui.ApiClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;

import org.json.JSONObject;

public class RechargeRcvSessionCallback implements Callback<ResponseBody> {
    public final RechargeRcvPaymentHistoryFragment fragment;

    public RechargeRcvSessionCallback(RechargeRcvPaymentHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ResponseBody> apiCall, retrofit2.Response<ResponseBody> response) {

        if (response.isSuccessful()) {

            try {
                String body = response.body().string();
                JSONObject jObj = new JSONObject(body);

                // Each put is followed by apply, so every value is saved before the next key is
                // read; a missing key throws and leaves the earlier ones saved.
                MainActivity.editor.putString("id", jObj.getString("ID"));
                MainActivity.editor.apply();
                MainActivity.editor.putString("username", jObj.getString("USERNAME"));
                MainActivity.editor.apply();

                String level = jObj.getString("LEVEL");
                MainActivity.editor.putString("level", level);
                MainActivity.editor.apply();

                // Level "0" opens MainActivity; every other level, including unexpected text,
                // fetches the received-payment history.
                switch (level) {
                    case "0":
                        fragment.startActivity(new Intent(fragment.requireContext(), MainActivity.class));
                        break;
                    default:
                        try {
                            // Reuses the credentials held in MainActivity.userName and
                            // MainActivity.password for the history request.
                            ApiClient.getInstance().getApi().fetchPaymentReceivedRecharge(MainActivity.userName, MainActivity.password).enqueue(new RechargeRcvPaymentHistoryCallback(fragment));
                        } catch (Exception e) {
                            Toast.makeText(fragment.requireContext(), "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
            } catch (Exception e) {
                // isAdded is checked first because requireContext throws when the fragment is not
                // attached.
                if (fragment.isAdded()) Toast.makeText(fragment.requireContext(), "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> apiCall, Throwable t) {

    }


}
