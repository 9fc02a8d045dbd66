/*
 * Holds the bill-pay activity so the month picker can reach it as its host.
 */
package app.ui.handlers;

import com.belrara.globalflexi.ui.activities.SendBillPayActivity;

public final class SendBillPayHolder {
    public final SendBillPayActivity activity;

    public SendBillPayHolder(SendBillPayActivity activity) {
        this.activity = activity;
    }
}
