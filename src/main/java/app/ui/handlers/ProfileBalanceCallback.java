package app.ui.handlers;

import android.annotation.SuppressLint;
import android.widget.TextView;
import android.widget.Toast;

import com.belrara.globalflexi.ui.activities.ProfileActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import k3.g0_2;
import w3.b_2;
import w3.d_2;
import w3.n_2;

/**
 * Shows recharge and mobile-banking balances as returned, with no formatting.
 */
public class ProfileBalanceCallback implements d_2<g0_2> {
	public final ProfileActivity profileActivity;

	public ProfileBalanceCallback(ProfileActivity profileActivity) {
		this.profileActivity = profileActivity;
	}

	@SuppressLint("NotifyDataSetChanged")
	@Override
	public void b(b_2<g0_2> call, n_2<g0_2> response) {
		if (response.a()){
			try {
				String value = response.b.B();
				JSONObject jo = new JSONObject(value);
				((TextView)this.profileActivity.binding.rechargeBalanceText).setText("Recharge Balance: "+jo.getString("RECHARGE"));
				((TextView)this.profileActivity.binding.mBankBalanceText).setText("M. Bamking Balance: "+jo.getString("MBANK"));
			}catch (IOException | JSONException e) {}
		}else{
			Toast.makeText(this.profileActivity, "Error...", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void a(b_2<g0_2> call, Throwable t) {

	}
}
