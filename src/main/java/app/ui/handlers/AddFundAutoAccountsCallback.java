/*
 * Fills the add-fund accounts dialog from a server reply. The JSON body is read once, and nine
 * fixed keys are copied in order into AccountInfo rows. The rows are then shown through an
 * AccountListAdapter in the dialog's RecyclerView. The caller builds the dialog binding and hands
 * it in, so the list can appear inside a dialog that is already on screen when the reply arrives.
 * A read or parse error, or a non-2xx status, ends in a short toast instead of a list.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrara.globalflexi.ui.activities.AddFundAuto;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import adapters.AccountListAdapter;
import databinding.AddFundAccountsDialogBinding;
import okhttp3.ResponseBody;
import app.model.AccountInfo;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddFundAutoAccountsCallback implements Callback<ResponseBody> {

    public final AddFundAuto activity;
    public final AddFundAccountsDialogBinding binding;

    public AddFundAutoAccountsCallback(AddFundAuto activity, AddFundAccountsDialogBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        if (response.isSuccessful()) {
            try {
                // string() consumes the body stream, so the text is kept in data and used for both
                // the log line and the parser.
                String data = response.body().string();
                JSONObject jsonObject = new JSONObject(data);
                ArrayList<AccountInfo> accountInfos = new ArrayList<>();
                Log.d("Accounts", "onResponse: " + data);
                // getString throws if any one key is missing, and then the whole list is dropped
                // by the catch below.
                accountInfos.add(new AccountInfo("BKASH AGENT", jsonObject.getString("BKASH AGENT")));
                accountInfos.add(new AccountInfo("BKASH PERSONAL", jsonObject.getString("BKASH PERSONAL")));
                accountInfos.add(new AccountInfo("BKASH PAYMENT", jsonObject.getString("BKASH PAYMENT")));
                accountInfos.add(new AccountInfo("ROCKET AGENT", jsonObject.getString("ROCKET AGENT")));
                accountInfos.add(new AccountInfo("ROCKET PERSONAL", jsonObject.getString("ROCKET PERSONAL")));
                accountInfos.add(new AccountInfo("ROCKET PAYMENT", jsonObject.getString("ROCKET PAYMENT")));
                accountInfos.add(new AccountInfo("NAGAD AGENT", jsonObject.getString("NAGAD AGENT")));
                accountInfos.add(new AccountInfo("NAGAD PERSONAL", jsonObject.getString("NAGAD PERSONAL")));
                accountInfos.add(new AccountInfo("NAGAD PAYMENT", jsonObject.getString("NAGAD PAYMENT")));

                ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(activity));
                AccountListAdapter accountListAdapter = new AccountListAdapter(activity, accountInfos);
                ((RecyclerView) binding.recyclerView).setAdapter(accountListAdapter);
                accountListAdapter.notifyDataSetChanged();
            } catch (IOException | JSONException e) {
                // For example, a reply without the NAGAD PAYMENT key ends here, and the toast
                // shows the JSONException message.
                Toast.makeText(activity, "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else
            Toast.makeText(activity, "Error...", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
    }
}
