/*
 * Holds one bill-payment history row as strings, with Lombok-generated accessors, equality,
 * toString and both constructors.
 */
package app.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class BillPayHistoryModel {
    public String type;
    public String company;
    public String ac_type;
    public String ac_number;
    /**
     * Balance is text, so callers parse it before any arithmetic.
     */
    public String balance;
    public String submitted_date;
    public String billing_month;
    public String status;
    public String txnid;
}
