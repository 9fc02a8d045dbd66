/*
 * Records one balance load with old and new balances as strings; Lombok supplies accessors,
 * equality, toString and both constructors.
 */
package app.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class PaymentModel {
    public String submitted_date;
    public String load_by;
    public String amount;
    public String old_balance;
    public String new_balance;
    public String return_payment;
    public String note;
}
