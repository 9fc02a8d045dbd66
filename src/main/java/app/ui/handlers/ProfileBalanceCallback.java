/*
 * Shows two balances from a JSON reply in ProfileActivity by adding the RECHARGE and MBANK values
 * to fixed labels. Read or parse errors toast the exception message, and a non-success status
 * toasts a generic error. A transport failure shows nothing.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.widget.TextView;
import android.widget.Toast;

import com.belrara.globalflexi.ui.activities.ProfileActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileBalanceCallback implements Callback<ResponseBody> {
	public final ProfileActivity profileActivity;

	public ProfileBalanceCallback(ProfileActivity profileActivity) {
		this.profileActivity = profileActivity;
	}

	@SuppressLint("NotifyDataSetChanged")
	@Override
	public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
		if (response.isSuccessful()){
			try {
				String value = response.body().string();
				// The keys are read in order; for example, RECHARGE "150.00" shows "Recharge
				// Balance: 150.00" even if a missing MBANK then triggers the error toast.
				JSONObject jo = new JSONObject(value);
				((TextView)this.profileActivity.binding.rechargeBalanceText).setText("Recharge Balance: "+jo.getString("RECHARGE"));
				((TextView)this.profileActivity.binding.mBankBalanceText).setText("M. Bamking Balance: "+jo.getString("MBANK"));
			}catch (IOException | JSONException e) {
				Toast.makeText(this.profileActivity, "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}else{
			Toast.makeText(this.profileActivity, "Error...", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onFailure(Call<ResponseBody> call, Throwable t) {

	}
}
