package databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/**
 * Binding of mnp_dialog: phoneField et_number; as send_mnp's argument order gives them, pinField
 * et_amount (reaches amount), noteField et_type (type), remarkField et_operator (operator),
 * amountField et_pin (pin).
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
        this.amountField = etPin;
        this.phoneField = etNumber;
        this.noteField = etType;
        this.pinField = etAmount;
        this.remarkField = etOperator;
    }
}
