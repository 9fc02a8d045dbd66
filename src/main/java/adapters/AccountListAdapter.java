/*
 * Shows a list of AccountInfo entries, one row each with a number and an op text.
 * onCreateViewHolder inflates the row layout and checks that both text views exist before wrapping
 * them in a binding held by AccountHolder. onBindViewHolder then copies the item at the given
 * position into those views. The list given to the constructor backs every count and bind.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belrara.globalflexi.R;

import java.util.List;

import app.model.AccountInfo;
import databinding.AccountRowOrAppBarBinding;
import androidx.viewbinding.ViewBindings;

public class AccountListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<AccountInfo> items;

    public AccountListAdapter(Context context, List<AccountInfo> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.account_list_items, parent, false);
        // Look up each child view; the id of the first missing one is reported.
        int missingId = R.id.number_tv;
        AppCompatTextView numberView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.number_tv);
        if (numberView != null) {
            missingId = R.id.op_tv;
            AppCompatTextView opView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.op_tv);
            if (opView != null) {
                // The row root is cast to LinearLayoutCompat, so the layout's root must be that
                // type or this throws ClassCastException; the final 2 is passed to the binding
                // constructor as it stands.
                AccountRowOrAppBarBinding views = new AccountRowOrAppBarBinding((LinearLayoutCompat) view, numberView, opView, 2);
                return new AccountHolder(views);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AccountHolder holder = (AccountHolder) viewHolder;
        AccountInfo item = items.get(position);
        holder.views.numberTv.setText(item.num);
        ((AppCompatTextView) holder.views.opTvOrToolbar).setText(item.op);

    }

    public static class AccountHolder extends RecyclerView.ViewHolder {
        public AccountRowOrAppBarBinding views;

        public AccountHolder(AccountRowOrAppBarBinding views) {
            super((LinearLayoutCompat) views.root);
            this.views = views;
        }
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so a row's id changes whenever items before it are added or
        // removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so RecyclerView reuses a holder only for that
        // same position; onCreateViewHolder ignores the type and builds the same row for all of
        // them.
        return position;
    }
}
