package databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/** Binding of mnp_dialog. */
public final class MnpDialogBinding {
    public final CardView root;
    public final MaterialAutoCompleteTextView etPin;
    public final MaterialAutoCompleteTextView etNumber;
    public final MaterialAutoCompleteTextView etType;
    public final MaterialAutoCompleteTextView etAmount;
    public final MaterialAutoCompleteTextView etOperator;

    /**
     * Arguments go in alphabetical id order, with etOperator between etNumber and etPin.
     * Positional calls must keep that order. Only the root and the five input fields are exposed.
     */
    public MnpDialogBinding(CardView root, AppCompatButton cancelBtn, MaterialAutoCompleteTextView etAmount,
            MaterialAutoCompleteTextView etNumber, MaterialAutoCompleteTextView etOperator,
            MaterialAutoCompleteTextView etPin, MaterialAutoCompleteTextView etType, AppCompatButton sendBtn,
            TextView titleTv) {
        this.root = root;
        this.etPin = etPin;
        this.etNumber = etNumber;
        this.etType = etType;
        this.etAmount = etAmount;
        this.etOperator = etOperator;
    }
}
