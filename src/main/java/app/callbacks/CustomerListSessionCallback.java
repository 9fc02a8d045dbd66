/*
 * Session check that runs before the customer list loads. It saves ID, USERNAME and LEVEL from the
 * JSON reply through MainActivity's shared preferences editor. A level of "0" then opens
 * MainActivity. Any other level enqueues the customer-list request, whose reply
 * CustomerListCallback renders into the same fragment. Parse errors show a toast only while the
 * fragment is attached. Non-2xx replies and transport failures show nothing.
 */
package app.callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.belrara.globalflexi.ui.activities.MainActivity;
import com.belrara.globalflexi.ui.fragments.CustomerListFragment;

import app.ui.ApiClient;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerListSessionCallback implements Callback<ResponseBody> {

    /**
     * Passed on to CustomerListCallback so both callbacks work on the same screen.
     */
    public final CustomerListFragment fragment;

    public CustomerListSessionCallback(CustomerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                String result = response.body().string();

                JSONObject jObj = new JSONObject(result);
                // Each value is applied as soon as it is put. If a later key is missing, the
                // earlier ones stay saved.
                MainActivity.editor.putString("id", jObj.getString("ID"));
                MainActivity.editor.apply();

                MainActivity.editor.putString("username", jObj.getString("USERNAME"));
                MainActivity.editor.apply();

                String level = jObj.getString("LEVEL");
                MainActivity.editor.putString("level", level);
                MainActivity.editor.apply();

                // The constant comes first in the equals call, so the test reads "0" against the
                // stored level.
                if ("0".equals(level)) {
                    // Starts a new MainActivity from the fragment's context instead of loading the
                    // list.
                    Intent intent = new Intent(fragment.requireContext(), MainActivity.class);
                    fragment.startActivity(intent);
                } else {
                    try {
                        // The request uses MainActivity's stored user and password, not the values
                        // just saved.
                        ApiClient.getInstance().getService().fetchCustomerList(MainActivity.userName, MainActivity.password)
                                .enqueue(new CustomerListCallback(fragment));
                    } catch (Exception e) {
                        // Errors starting the list request reach the user here; parse errors fall
                        // through to the outer catch.
                        Toast.makeText(fragment.requireContext(), "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

            } catch (Exception e) {
                // isAdded() guards requireContext(), which throws IllegalStateException once the
                // fragment is detached.
                if (fragment.isAdded()) Toast.makeText(fragment.requireContext(), "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Transport failures do not reach the user.
     */
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {

    }
}
