package app.ui.dialogs;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/**
 * Binding of change_profile_dialog (not the notification row, whose binding is
 * databinding.NotificationItemBinding). firstField is et_name (sent as the full name),
 * secondField et_address.
 */
public final class NotificationItemBinding {
    public final CardView root;
    public final MaterialAutoCompleteTextView firstField;
    public final MaterialAutoCompleteTextView secondField;

    public NotificationItemBinding(CardView root, AppCompatButton cancelBtn, MaterialAutoCompleteTextView etAddress,
            MaterialAutoCompleteTextView etName, AppCompatButton sendBtn, TextView titleTv) {
        this.root = root;
        this.firstField = etName;
        this.secondField = etAddress;
    }
}
