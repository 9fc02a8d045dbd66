package app.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One recharge or drive history row. The all-args constructor takes phone, balance,
 * submitted_date, status and txnid in that order, as the history callbacks pass them.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RechargeHistoryItem {
    /**
     * The constructor maps phone to number, balance to amount, submitted_date to date, and txnid
     * to transactionId.
     */
    public String number;
    public String amount;
    public String date;
    public String status;
    public String transactionId;
}
