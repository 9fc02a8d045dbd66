package app.ui.dialogs;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/**
 * One binding class for the three-field settings dialogs: change_pass_dialog (viewType 0), the
 * contact change (1) and change_pin_dialog (2). etOld holds the old password or PIN, etNew the new
 * one, etConN the confirmation or the new contact.
 */
public final class PasswordDialogViews {
    public final CardView root;
    public final MaterialAutoCompleteTextView etOld;
    public final MaterialAutoCompleteTextView etNew;
    public final MaterialAutoCompleteTextView etConN;

    /**
     * Arguments come as etConN, etNew, etOld, the reverse of the field order; a swapped call mixes
     * old and new values without any error.
     */
    public PasswordDialogViews(CardView root, AppCompatButton cancelBtn, MaterialAutoCompleteTextView etConN,
            MaterialAutoCompleteTextView etNew, MaterialAutoCompleteTextView etOld, AppCompatButton sendBtn,
            TextView titleTv, int viewType) {
        this.root = root;
        this.etOld = etOld;
        this.etNew = etNew;
        this.etConN = etConN;
    }

    /**
     * Returns the dialog's root card.
     */
    public CardView getRoot() {
        return root;
    }
}
