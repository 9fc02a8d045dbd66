/*
 * Holds one message entry with sender, time and text; seen is a string, so callers compare its
 * text.
 */
package app.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class NotifInfo {
    public String id;
    public String submitted_time;
    public String MsgFrom;
    public String message;
    public String seen;
}
