package app.ui.handlers;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.belrara.globalflexi.ui.activities.ResetPass;

import http.ResponseContent;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import rest.ApiCall;
import rest.ApiCallback;
import rest.ApiResponse;

/**
 * After a "SUCCESS" result, the request card is swapped for the reset card so the code can be
 * entered.
 */
public class ResetCodeCallback implements ApiCallback<ResponseContent> {
    public final ResetPass activity;

    public ResetCodeCallback(ResetPass activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onResponse(ApiCall<ResponseContent> call, ApiResponse<ResponseContent> response) {
        // An HTTP error, a parse failure or a network failure leaves the screen unchanged with no
        // message.
        if (response.isSuccessful()) {
            try {
                String json = response.body.readString();
                JSONObject jsonObject = new JSONObject(json);
                String result = jsonObject.getString("RESPONSE");
                // The comparison is exact and case-sensitive; any other response text is shown in
                // a toast.
                if (result.equals("SUCCESS")) {
                    ((CardView) activity.binding.requestCard).setVisibility(View.GONE);
                    ((CardView) activity.binding.resetCard).setVisibility(View.VISIBLE);
                    Toast.makeText(activity, "Reset code sent", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "Error.!\n" + result, Toast.LENGTH_SHORT).show();
                }
            } catch (IOException | JSONException ignored) {
            }
        }
    }

    @Override
    public void onFailure(ApiCall<ResponseContent> call, Throwable t) {
    }
}
