package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.belrara.globalflexi.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/**
 * One binding class for two dialogs with the same views: mbanking_dialog (viewType 0, made by
 * inflate) and recharge_dialog (viewType 1).
 */
public final class MbankingDialogBinding {
    public final CardView root;
    public final AppCompatButton cancelBtn;
    public final MaterialAutoCompleteTextView etPin;
    public final MaterialAutoCompleteTextView etNumber;
    public final MaterialAutoCompleteTextView etAmount;
    public final MaterialAutoCompleteTextView etType;
    public final AppCompatButton sendBtn;
    public final TextView titleTv;

    /**
     * Parameters follow the ids alphabetically (amount, number, pin, type), not the field order.
     * Swapping two MaterialAutoCompleteTextView arguments still compiles, so match them by name.
     * viewType 0 and 1 share this one constructor.
     */
    public MbankingDialogBinding(CardView root, AppCompatButton cancelBtn, MaterialAutoCompleteTextView etAmount,
            MaterialAutoCompleteTextView etNumber, MaterialAutoCompleteTextView etPin,
            MaterialAutoCompleteTextView etType, AppCompatButton sendBtn, TextView titleTv, int viewType) {
        this.root = root;
        this.cancelBtn = cancelBtn;
        this.etPin = etPin;
        this.etNumber = etNumber;
        this.etAmount = etAmount;
        this.etType = etType;
        this.sendBtn = sendBtn;
        this.titleTv = titleTv;
    }

    public CardView getRoot() {
        return root;
    }

    public static MbankingDialogBinding inflate(LayoutInflater inflater) {
        // The parent is null, so the root's XML layout params are not applied. Whoever shows the
        // view, such as a dialog, attaches it.
        View v = inflater.inflate(R.layout.mbanking_dialog, null, false);
        // The cast throws unless the layout root is a CardView. findViewById gives null for an id
        // the layout lacks, and that null lands in the field.
        return new MbankingDialogBinding((CardView) v, v.findViewById(R.id.cancelBtn), v.findViewById(R.id.et_amount),
                v.findViewById(R.id.et_number), v.findViewById(R.id.et_pin), v.findViewById(R.id.et_type),
                v.findViewById(R.id.sendBtn), v.findViewById(R.id.title_tv), 0);
    }
}
