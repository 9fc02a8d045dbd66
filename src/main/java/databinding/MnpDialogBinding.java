package databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/**
 * Binding of mnp_dialog: amountField et_amount, phoneField et_number, noteField et_operator,
 * pinField et_pin, remarkField et_type.
 */
public final class MnpDialogBinding {
    public final CardView root;
    public final MaterialAutoCompleteTextView amountField;
    public final MaterialAutoCompleteTextView phoneField;
    public final MaterialAutoCompleteTextView noteField;
    public final MaterialAutoCompleteTextView pinField;
    public final MaterialAutoCompleteTextView remarkField;

    public MnpDialogBinding(CardView root, AppCompatButton cancelBtn, MaterialAutoCompleteTextView etAmount,
            MaterialAutoCompleteTextView etNumber, MaterialAutoCompleteTextView etOperator,
            MaterialAutoCompleteTextView etPin, MaterialAutoCompleteTextView etType, AppCompatButton sendBtn,
            TextView titleTv) {
        this.root = root;
        this.amountField = etAmount;
        this.phoneField = etNumber;
        this.noteField = etOperator;
        this.pinField = etPin;
        this.remarkField = etType;
    }
}
