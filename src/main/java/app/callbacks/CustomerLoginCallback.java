package app.callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.belrara.globalflexi.ui.activities.MainActivity;
import com.belrara.globalflexi.ui.fragments.CustomerListFragment;

import api.ApiClient;

import httpclient.ResponseContent;

import org.json.JSONObject;

import rest.ApiCall;
import rest.ApiCallback;
import rest.ApiResponse;

public class CustomerLoginCallback implements ApiCallback<ResponseContent> {

    public final CustomerListFragment fragment;

    public CustomerLoginCallback(CustomerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<ResponseContent> call, ApiResponse<ResponseContent> response) {
        if (response.isSuccessful()) {
            try {
                String result = response.body.readText();

                JSONObject jObj = new JSONObject(result);
                MainActivity.editor.putString("id", jObj.getString("ID"));
                MainActivity.editor.apply();

                MainActivity.editor.putString("username", jObj.getString("USERNAME"));
                MainActivity.editor.apply();

                String level = jObj.getString("LEVEL");
                MainActivity.editor.putString("level", level);
                // The preference writes are asynchronous, so a read right after may not see them
                // yet.
                MainActivity.editor.apply();

                // Comparing with the literal first avoids a NullPointerException if level is ever
                // null.
                if ("0".equals(level)) {
                    Intent intent = new Intent(fragment.Y(), MainActivity.class);
                    fragment.j0(intent);
                } else {
                    try {
                        CustomerListFragment listFragment = fragment;
                        // mode is read but never used.
                        int mode = CustomerListFragment.MODE;
                        // The request uses MainActivity's stored key and token, not the values
                        // just saved.
                        ApiClient.getInstance().getService().getCustomers(MainActivity.userKey, MainActivity.userToken)
                                .enqueue(new CustomerListCallback(listFragment));
                    } catch (Exception e) {
                        // Only errors starting the list request reach the user; parse errors fall
                        // through to the silent outer catch.
                        Toast.makeText(fragment.Y(), "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onFailure(ApiCall<ResponseContent> call, Throwable t) {

    }
}
