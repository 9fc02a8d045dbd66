/*
 * Handles the two customer row buttons. Code 0 opens AddCustomerPayment with the customer id and
 * both balances, and any other code opens CustomerPaymentHistory with the id only, each started
 * from the owning adapter's context.
 */
package adapters;

import android.content.Intent;
import android.view.View;

import com.belrara.globalflexi.ui.activities.AddCustomerPayment;
import com.belrara.globalflexi.ui.activities.CustomerPaymentHistory;

import app.model.CustomerInfo;

public final class CustomerButtonListener implements View.OnClickListener {
    public final int index;
    public final CustomerAdapter owner;
    public final CustomerInfo customer;

    public CustomerButtonListener(CustomerAdapter owner, CustomerInfo customer, int index) {
        super();
        this.index = index;
        this.owner = owner;
        this.customer = customer;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                Intent intent = new Intent(owner.context, AddCustomerPayment.class);
                intent.putExtra("csid", customer.id);
                // balance2 travels under re_bl and bkash_balance under mb_bl, matching the "Re.
                // B." and "MB. B." labels shown in the row.
                intent.putExtra("re_bl", customer.balance2);
                intent.putExtra("mb_bl", customer.bkash_balance);
                owner.context.startActivity(intent);
                return;
            }
            // Any index other than 0 ends here, including the 1 given by the history button.
            default: {
                Intent intent = new Intent(owner.context, CustomerPaymentHistory.class);
                intent.putExtra("csid", customer.id);
                owner.context.startActivity(intent);
                return;
            }
        }
    }
}
