package app.ui.dialogs;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/**
 * A binding merged by the shrinker for the three-field settings dialogs: change_pass_dialog
 * (viewType 0), the contact change (1) and change_pin_dialog (2). firstField is et_old (the old
 * password or PIN), secondField et_new, thirdField et_con_n (the confirmation or new contact).
 */
public final class PasswordDialogViews {
    public final CardView root;
    public final MaterialAutoCompleteTextView firstField;
    public final MaterialAutoCompleteTextView secondField;
    public final MaterialAutoCompleteTextView thirdField;

    public PasswordDialogViews(CardView root, AppCompatButton cancelBtn, MaterialAutoCompleteTextView etConN,
            MaterialAutoCompleteTextView etNew, MaterialAutoCompleteTextView etOld, AppCompatButton sendBtn,
            TextView titleTv, int viewType) {
        this.root = root;
        this.firstField = etOld;
        this.secondField = etNew;
        this.thirdField = etConN;
    }

    public CardView getRoot() {
        return root;
    }
}
