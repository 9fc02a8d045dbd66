/*
 * Saves the account ID, username and level from a JSON reply through MainActivity's static editor
 * and keeps the level on the activity. When the level is "0", it hides six navigation drawer
 * entries covering customers and payment histories. Any exception while reading, parsing or
 * touching the menu is swallowed. A non-success status or a transport failure changes nothing.
 */
package app.ui.handlers;

import android.view.Menu;
import android.view.MenuItem;

import com.belrara.globalflexi.R;
import com.belrara.globalflexi.ui.activities.MainActivity;

import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainMenuLevelCallback implements Callback<ResponseBody> {
	public final MainActivity mainActivity;

	public MainMenuLevelCallback(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

		if (response.isSuccessful()){
			try {
				String value = response.body().string();
				JSONObject jo = new JSONObject(value);

				// Each key is applied as soon as it is written, so a reply missing "USERNAME"
				// still leaves "id" saved before getString throws.
				MainActivity.editor.putString("id",jo.getString("ID"));
				MainActivity.editor.apply();
				MainActivity.editor.putString("username",jo.getString("USERNAME"));
				MainActivity.editor.apply();
				this.mainActivity.level = jo.getString("LEVEL");
				MainActivity.editor.putString("level", this.mainActivity.level);
				MainActivity.editor.apply();
				// The level is compared as a string, so only exactly "0" hides the items; "00" or
				// " 0" leaves the menu as it is.
				if (this.mainActivity.level.equals("0")){
					Menu nav_Menu = this.mainActivity.navigationView.getMenu();
					MenuItem _nav_addCustomer = nav_Menu.findItem(R.id.nav_addCustomer);
					MenuItem _nav_customerList = nav_Menu.findItem(R.id.nav_customerList);
					MenuItem _nav_mBGvnPayHistory = nav_Menu.findItem(R.id.nav_mBGvnPayHistory);
					MenuItem _nav_mBRcvPayHistory = nav_Menu.findItem(R.id.nav_mBRcvPayHistory);
					MenuItem _nav_rGvnPayHistory = nav_Menu.findItem(R.id.nav_rGvnPayHistory);
					MenuItem _nav_rRcvPayHistory = nav_Menu.findItem(R.id.nav_rRcvPayHistory);

					// This class never makes these items visible again, so a later reply with
					// another level does not restore them.
					_nav_addCustomer.setVisible(false);
					_nav_customerList.setVisible(false);
					_nav_mBGvnPayHistory.setVisible(false);
					_nav_mBRcvPayHistory.setVisible(false);
					_nav_rGvnPayHistory.setVisible(false);
					_nav_rRcvPayHistory.setVisible(false);
				}

			}catch (Exception ignored) {}
		}
	}

	@Override
	public void onFailure(Call<ResponseBody> call, Throwable t) {

	}
}
