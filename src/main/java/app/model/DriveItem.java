/*
 * Describes one drive entry as strings; amount, commission and balance stay text, so callers parse
 * them before any arithmetic.
 */
package app.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DriveItem {
    public String id;
    public String operator_id;
    public String drive_name;
    public String amount;
    public String commission;
    public String balance;
    public String status;
}
