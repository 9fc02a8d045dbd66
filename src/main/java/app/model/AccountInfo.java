/*
 * Holds two public string fields; Lombok generates accessors, equality, toString and both
 * constructors.
 */
package app.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class AccountInfo {
    public String op;
    public String num;
}
