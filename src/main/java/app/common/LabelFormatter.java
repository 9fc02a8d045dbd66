package app.common;

import android.widget.TextView;

/** Builds the labels and messages that the app joins from text pieces. */
public final class LabelFormatter {

    private LabelFormatter() {
    }

    /**
     * A new builder is made on every call, so callers never share one.
     */
    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder startMessage(String start) {
        return builderOf(start);
    }

    public static StringBuilder newLabel(String label) {
        return builderOf(label);
    }

    /** Shows label followed by value on view, e.g. "User: " + "rahim". */
    public static void setLabeledText(StringBuilder label, String value, TextView view) {
        // Appends to label in place: reusing the builder gives "User: rahim", then "User:
        // rahimkarim".
        view.setText(label.append(value).toString());
    }
}
