/*
 * Carries one balance-addition history entry as strings; Lombok's all-arguments constructor
 * follows field order, so reordering fields changes its parameters.
 */
package app.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class AddBalanceHistoryModel {
    public String mcategory;
    public String amount;
    public String type;
    public String account_number;
    public String transaction_id;
    public String sending_number;
    public String status;
    public String date;
}
