/*
 * Handles the session reply on the add-customer screen. It reads ID, USERNAME and LEVEL from the
 * JSON body and stores them through MainActivity's shared preferences editor. It then fills the
 * customer-type dropdown with one "Level n" choice for each level up to the stored one. Every
 * exception is swallowed, including a missing key or a view that is already gone. Non-2xx replies
 * and transport failures leave the screen unchanged.
 */
package app.callbacks;

import android.widget.ArrayAdapter;

import com.belrara.globalflexi.R;
import com.belrara.globalflexi.ui.activities.MainActivity;
import com.belrara.globalflexi.ui.fragments.AddCustomerFragment;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddCustomerSessionCallback implements Callback<ResponseBody> {

    public final AddCustomerFragment fragment;

    public AddCustomerSessionCallback(AddCustomerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                String result = response.body().string();

                JSONObject jObj = new JSONObject(result);
                // Each value is applied right after it is put. A later missing key therefore still
                // leaves the keys before it saved.
                MainActivity.editor.putString("id", jObj.getString("ID"));
                MainActivity.editor.apply();

                MainActivity.editor.putString("username", jObj.getString("USERNAME"));
                MainActivity.editor.apply();

                String level = jObj.getString("LEVEL");
                MainActivity.editor.putString("level", level);
                MainActivity.editor.apply();

                // Level "3" gives Level 1 to Level 3. A value outside "0" to "4" keeps whatever
                // customerTypes already held.
                switch (level) {
                    case "0":
                        // After binding is nulled here, the first binding access below throws
                        // NullPointerException. The empty catch absorbs it, so the dropdown is not
                        // built.
                        fragment.onDestroyView();
                        fragment.binding = null;
                        break;
                    case "1":
                        fragment.customerTypes = new String[]{"Level 1"};
                        break;
                    case "2":
                        fragment.customerTypes = new String[]{"Level 1", "Level 2"};
                        break;
                    case "3":
                        fragment.customerTypes = new String[]{"Level 1", "Level 2", "Level 3"};
                        break;
                    case "4":
                        fragment.customerTypes = new String[]{"Level 1", "Level 2", "Level 3", "Level 4"};
                        break;
                }

                // The adapter is kept on the fragment, so other fragment code can reach the same
                // choices.
                fragment.typeAdapter = new ArrayAdapter<>(fragment.requireContext(), R.layout.support_simple_spinner_dropdown_item, fragment.customerTypes);
                fragment.binding.etCusType.setAdapter(fragment.typeAdapter);
                // Preselects the first choice, which for every level from 1 to 4 is "Level 1".
                fragment.binding.etCusType.setText(fragment.binding.etCusType.getAdapter().getItem(0).toString());
                // Filtering with null resets the ArrayAdapter's filter to the full list, so every
                // allowed level stays selectable after the text is set.
                fragment.typeAdapter.getFilter().filter(null);

            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {

    }
}
