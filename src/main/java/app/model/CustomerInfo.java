/*
 * Groups a customer's id, name, phone, email and two balances as strings, with Lombok accessors
 * and constructors.
 */
package app.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CustomerInfo {
    public String id;
    public String user;
    public String phone;
    public String email;
    public String bkash_balance;
    public String balance2;
}
