package app.ui.dialogs;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/**
 * Binding of change_profile_dialog: etName (sent as the full name) and etAddress.
 */
public final class ChangeProfileDialogBinding {
    public final CardView root;
    public final MaterialAutoCompleteTextView etName;
    public final MaterialAutoCompleteTextView etAddress;

    /**
     * The constructor takes etAddress before etName, unlike the field order, so swapped arguments
     * swap the name and address fields.
     */
    public ChangeProfileDialogBinding(CardView root, AppCompatButton cancelBtn, MaterialAutoCompleteTextView etAddress,
            MaterialAutoCompleteTextView etName, AppCompatButton sendBtn, TextView titleTv) {
        this.root = root;
        this.etName = etName;
        this.etAddress = etAddress;
    }
}
