/*
 * Holds one history row of company, account number, type, balance, submitted date, status and
 * txnid as strings; Lombok supplies accessors and constructors.
 */
package app.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class MBankingHistoryModel {
    public String company_name;
    public String ac_number;
    public String type;
    public String balance;
    public String submitted_date;
    public String status;
    public String txnid;
}
