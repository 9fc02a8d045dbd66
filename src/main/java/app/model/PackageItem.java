/*
 * Mirrors the drive entry's fields and adds pkg_type; every value, amount and commission included,
 * is a string with Lombok accessors.
 */
package app.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class PackageItem {
    public String id;
    public String operator_id;
    public String package_name;
    public String amount;
    public String commission;
    public String balance;
    public String status;
    public String pkg_type;
}
