/*
 * Lists customers as cards, each with labeled fields and three controls. onCreateViewHolder checks
 * eleven child views in a fixed order before building a CustomerListBinding for CustomerHolder.
 * onBindViewHolder fills the labels from the CustomerInfo at the position and attaches listeners:
 * the add-payment and history buttons go through CustomerButtonListener with codes 0 and 1, and
 * the option icon goes through ClickHandler with code 6. An ItemFilter built in the constructor
 * shares the customer list and this adapter.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belrara.globalflexi.R;

import java.util.List;

import app.model.CustomerInfo;
import app.ui.handlers.ClickHandler;
import databinding.CustomerListBinding;
import app.common.LabelFormatter;
import app.ui.ItemFilter;
import androidx.viewbinding.ViewBindings;

public class CustomerAdapter extends RecyclerView.Adapter {
    /**
     * customers and items start as the same list, so a change made through either is seen by the
     * other and by filter.
     */
    public List<CustomerInfo> customers,items;
    /**
     * Used to inflate rows here and read by CustomerButtonListener to start the screens it opens.
     */
    public Context context;
    /**
     * Created once in the constructor, holding the same list as customers.
     */
    public ItemFilter filter;

    /**
     * The list passed in is stored without a copy, so each count and bind reads whatever the
     * caller's list holds at that moment.
     */
    public CustomerAdapter(Context context, List<CustomerInfo> customers) {
        this.customers = this.items = customers;
        this.context = context;
        // The filter gets the same list and this adapter, so it can act on rows through them.
        filter = new ItemFilter(this.customers,this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.customer_list, parent, false);
        // Look up each child view; the id of the first missing one is reported.
        int missingId = R.id.btn_add_payment;
        AppCompatButton addPaymentButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_add_payment);
        if (addPaymentButton != null) {
            missingId = R.id.btn_history;
            AppCompatButton historyButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_history);
            if (historyButton != null) {
                missingId = R.id.btn_lay;
                LinearLayoutCompat buttonLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.btn_lay);
                if (buttonLayout != null) {
                    missingId = R.id.email_tv;
                    AppCompatTextView emailView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.email_tv);
                    if (emailView != null) {
                        missingId = R.id.id_tv;
                        AppCompatTextView idView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.id_tv);
                        if (idView != null) {
                            missingId = R.id.logo;
                            AppCompatImageView logoView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.logo);
                            if (logoView != null) {
                                missingId = R.id.m_balance_tv;
                                AppCompatTextView mBalanceView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.m_balance_tv);
                                if (mBalanceView != null) {
                                    missingId = R.id.mobile_tv;
                                    AppCompatTextView mobileView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.mobile_tv);
                                    if (mobileView != null) {
                                        missingId = R.id.opt_menu;
                                        AppCompatImageView optMenuView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.opt_menu);
                                        if (optMenuView != null) {
                                            missingId = R.id.re_balance_tv;
                                            AppCompatTextView reBalanceView = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                    R.id.re_balance_tv);
                                            if (reBalanceView != null) {
                                                missingId = R.id.user_name_tv;
                                                AppCompatTextView userNameView = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                        R.id.user_name_tv);
                                                if (userNameView != null) {
                                                    // All eleven lookups have succeeded here; the root
                                                    // is cast to CardView, so the layout's root must be
                                                    // a CardView.
                                                    CustomerListBinding binding = new CustomerListBinding((CardView) view,
                                                            addPaymentButton, historyButton, buttonLayout, emailView, idView,
                                                            logoView, mBalanceView, mobileView, optMenuView, reBalanceView,
                                                            userNameView);
                                                    return new CustomerAdapter.CustomerHolder(binding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup; for example, if opt_menu is missing, the eight earlier
        // checks passed and the message names opt_menu.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CustomerAdapter.CustomerHolder holder = (CustomerAdapter.CustomerHolder) viewHolder;
        // Binding reads items, not customers; the two are the same list unless one of these public
        // fields is reassigned.
        CustomerInfo item = items.get(position);

     // Each field is passed with its label prefix to LabelFormatter, which writes the result into
     // the matching text view; balance2 goes under "Re. B.: " and bkash_balance under "MB. B.: ".
     LabelFormatter.setLabeledText(
                LabelFormatter.newLabel("User: "),
                item.user,
                holder.views.userNameTv
        );
        LabelFormatter.setLabeledText(
                LabelFormatter.newLabel("Re. B.: "),
                item.balance2,
                holder.views.reBalanceTv
        );
     LabelFormatter.setLabeledText(
                LabelFormatter.newLabel("MB. B.: "),
                item.bkash_balance,
                holder.views.mBalanceTv
        );
        LabelFormatter.setLabeledText(
                LabelFormatter.newLabel("Email: "),
                item.email,
                holder.views.emailTv
        );
        LabelFormatter.setLabeledText(
                LabelFormatter.newLabel("Phone: "),
                item.phone,
                holder.views.mobileTv
        );
        LabelFormatter.setLabeledText(
                LabelFormatter.newLabel("Id: "),
                item.id,
                holder.views.idTv
        );
        // New listeners are made on every bind so they capture the item now at this position;
        // CustomerButtonListener treats code 0 as add payment and any other code as history.
        holder.views.btnAddPayment.setOnClickListener(new CustomerButtonListener(this, item,0));
        holder.views.btnHistory.setOnClickListener(new CustomerButtonListener(this, item,1));
        // ClickHandler receives the holder rather than the item, together with code 6.
        holder.views.optMenu.setOnClickListener(new ClickHandler(holder, 6));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A separate view type per position means a holder is only reused for the same position.
        return position;
    }

    public static class CustomerHolder extends RecyclerView.ViewHolder {
        public CustomerListBinding views;
        public CustomerHolder(CustomerListBinding binding) {
            super(binding.root);
            views = binding;

        }
    }


}
