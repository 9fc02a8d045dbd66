/*
 * Dispatches taps on the settings screen by an action code set at construction. Codes 1 and 2 ask
 * the activity to change the phone or email contact, codes 3, 4 and 0 each build and show a form
 * dialog, and every other code dismisses the dialog held in activity.dialog. Each dialog case
 * inflates a CardView layout, looks up its required children, and wires Cancel to a new instance
 * of this class with a dismiss code and Send to ViewClickListener. activity.dialog is the shared
 * state linking the listener that opens a dialog to the one that closes it.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.belrara.globalflexi.R;
import com.belrara.globalflexi.ui.activities.SettingsActivity;

import app.ui.dialogs.ChangeProfileDialogBinding;
import app.ui.dialogs.PasswordDialogViews;
import androidx.viewbinding.ViewBindings;

public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    /**
     * Codes 5, 7 and 8 are given to the Cancel buttons of the dialogs this class opens.
     */
    public final int action;

    public SettingsClickListener(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Cases are matched by value, so the default placed before case 0 does not capture it.
        // Each dialog case leaves the switch either by throwing or through a break in its
        // innermost branch.
        switch (action) {
            case 1:
                activity.changeContact("Phone");
                break;
            case 2:
                activity.changeContact("Email");
                break;
            case 3:
                AlertDialog.Builder pinBuilder = new AlertDialog.Builder(activity);
                // With no parent, the inflated root gets no parent layout params, and the builder
                // adopts the detached view tree as it is.
                View pinView = LayoutInflater.from(activity).inflate(R.layout.change_pin_dialog, null, false);
                int id = R.id.cancelBtn;
                // Each required child is looked up in turn; a missing one throws
                // NullPointerException naming the resource, so a layout without that ID fails when
                // the dialog opens rather than at first use.
                AppCompatButton pinBack = ViewBindings.findChildViewById(pinView, id);
                if (pinBack == null) {
                    String prefix = "Missing required view with ID: ";
                    // getResourceName turns the numeric ID into its package:type/name form for the
                    // message.
                    String message = prefix + pinView.getResources().getResourceName(id);
                    throw new NullPointerException(message);
                } else {
                    int pinViewId = R.id.et_con_n;
                    // pinViewId is reused for each lookup, so the error message always names the
                    // ID that was just searched for.
                    MaterialAutoCompleteTextView pinConfirm = ViewBindings.findChildViewById(pinView, pinViewId);
                    if (pinConfirm == null) {
                        String prefix = "Missing required view with ID: ";
                        String message = prefix + pinView.getResources().getResourceName(pinViewId);
                        throw new NullPointerException(message);
                    } else {
                        pinViewId = R.id.et_new;
                        MaterialAutoCompleteTextView pinNew = ViewBindings.findChildViewById(pinView, pinViewId);
                        if (pinNew == null) {
                            String prefix = "Missing required view with ID: ";
                            String message = prefix + pinView.getResources().getResourceName(pinViewId);
                            throw new NullPointerException(message);
                        } else {
                            pinViewId = R.id.et_old;
                            MaterialAutoCompleteTextView pinOld = ViewBindings.findChildViewById(pinView, pinViewId);
                            if (pinOld == null) {
                                String prefix = "Missing required view with ID: ";
                                String message = prefix + pinView.getResources().getResourceName(pinViewId);
                                throw new NullPointerException(message);
                            } else {
                                pinViewId = R.id.sendBtn;
                                AppCompatButton pinSend = ViewBindings.findChildViewById(pinView, pinViewId);
                                if (pinSend == null) {
                                    String prefix = "Missing required view with ID: ";
                                    String message = prefix + pinView.getResources().getResourceName(pinViewId);
                                    throw new NullPointerException(message);
                                } else {
                                    pinViewId = R.id.title_tv;
                                    TextView pinTitle = ViewBindings.findChildViewById(pinView, pinViewId);
                                    if (pinTitle == null) {
                                        String prefix = "Missing required view with ID: ";
                                        String message = prefix + pinView.getResources().getResourceName(pinViewId);
                                        throw new NullPointerException(message);
                                    } else {
                                        // The layout's root must itself be a CardView; otherwise
                                        // this cast throws ClassCastException.
                                        CardView pinCard = (CardView) pinView;
                                        // The password dialog builds the same holder type but
                                        // passes 0 instead of 2 as the last argument.
                                        PasswordDialogViews pinViews = new PasswordDialogViews(pinCard, pinBack, pinConfirm, pinNew, pinOld, pinSend, pinTitle, 2);
                                        pinBuilder.setView(pinViews.getRoot());
                                        // PIN fields are limited to 6 characters
                                        pinOld.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                                        // setFilters replaces the field's whole filter array, so
                                        // any filter declared on these fields in the layout is
                                        // dropped; the password dialog below sets none.
                                        pinNew.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                                        pinConfirm.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                                        // Cancel gets a fresh listener with code 7, which falls
                                        // into the dismiss group and closes activity.dialog.
                                        pinBack.setOnClickListener(new SettingsClickListener(activity, 7));
                                        // Send goes to ViewClickListener with mode 1 and the
                                        // holder, which gives it the three PIN fields.
                                        pinSend.setOnClickListener(new ViewClickListener(activity, pinViews, 1));
                                        // activity.dialog now refers to this dialog, so the
                                        // dismiss codes act on it and not on any earlier one.
                                        activity.dialog = pinBuilder.create();
                                        activity.dialog.show();
                                        // The window exists once the dialog is created; a
                                        // transparent background leaves only the CardView root
                                        // visible, without the dialog's default frame.
                                        activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                        // The only normal exit from case 3; without it, control
                                        // would fall through into case 4 and build the password
                                        // dialog as well.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            // Same construction as case 3, using the change_pass_dialog layout, with no length
            // filters, holder code 0, cancel code 5 and send mode 0.
            case 4:
                AlertDialog.Builder passBuilder = new AlertDialog.Builder(activity);
                View passView = LayoutInflater.from(activity).inflate(R.layout.change_pass_dialog, null, false);
                int cancelId = R.id.cancelBtn;
                AppCompatButton passBack = ViewBindings.findChildViewById(passView, cancelId);
                if (passBack == null) {
                    String prefix = "Missing required view with ID: ";
                    String message = prefix + passView.getResources().getResourceName(cancelId);
                    throw new NullPointerException(message);
                } else {
                    int passViewId = R.id.et_con_n;
                    MaterialAutoCompleteTextView passConfirm = ViewBindings.findChildViewById(passView, passViewId);
                    if (passConfirm == null) {
                        String prefix = "Missing required view with ID: ";
                        String message = prefix + passView.getResources().getResourceName(passViewId);
                        throw new NullPointerException(message);
                    } else {
                        passViewId = R.id.et_new;
                        MaterialAutoCompleteTextView passNew = ViewBindings.findChildViewById(passView, passViewId);
                        if (passNew == null) {
                            String prefix = "Missing required view with ID: ";
                            String message = prefix + passView.getResources().getResourceName(passViewId);
                            throw new NullPointerException(message);
                        } else {
                            passViewId = R.id.et_old;
                            MaterialAutoCompleteTextView passOld = ViewBindings.findChildViewById(passView, passViewId);
                            if (passOld == null) {
                                String prefix = "Missing required view with ID: ";
                                String message = prefix + passView.getResources().getResourceName(passViewId);
                                throw new NullPointerException(message);
                            } else {
                                passViewId = R.id.sendBtn;
                                AppCompatButton passSend = ViewBindings.findChildViewById(passView, passViewId);
                                if (passSend == null) {
                                    String prefix = "Missing required view with ID: ";
                                    String message = prefix + passView.getResources().getResourceName(passViewId);
                                    throw new NullPointerException(message);
                                } else {
                                    passViewId = R.id.title_tv;
                                    TextView passTitle = ViewBindings.findChildViewById(passView, passViewId);
                                    if (passTitle == null) {
                                        String prefix = "Missing required view with ID: ";
                                        String message = prefix + passView.getResources().getResourceName(passViewId);
                                        throw new NullPointerException(message);
                                    } else {
                                        CardView passCard = (CardView) passView;
                                        // Holder code 0 here, against 2 for the PIN form, is the
                                        // only difference in how the two holders are built.
                                        PasswordDialogViews passViews = new PasswordDialogViews(passCard, passBack, passConfirm, passNew, passOld, passSend, passTitle, 0);
                                        passBuilder.setView(passViews.getRoot());
                                        // Code 5 is one of the dismiss labels, so Cancel closes
                                        // this dialog through activity.dialog.
                                        passBack.setOnClickListener(new SettingsClickListener(activity, 5));
                                        passSend.setOnClickListener(new ViewClickListener(activity, passViews, 0));
                                        activity.dialog = passBuilder.create();
                                        activity.dialog.show();
                                        activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                        // The only normal exit from case 4; without it, control
                                        // would run on into the dismiss cases and close the dialog
                                        // just shown.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            // Codes 5, 6, 7, 8 and any other unlisted value only dismiss activity.dialog, and the
            // Cancel buttons wired above rely on this.
            case 5:
            case 6:
            case 7:
            default:
                // Precondition: a dialog must already be stored in activity.dialog; if it is null,
                // this throws NullPointerException.
                activity.dialog.dismiss();
                break;
            // Profile dialog: the same lookup pattern over cancel, address, name, send and title,
            // but with ChangeProfileDialogBinding, and the fields are filled before the dialog is
            // shown.
            case 0:
                AlertDialog.Builder profileBuilder = new AlertDialog.Builder(activity);
                View profileView = LayoutInflater.from(activity).inflate(R.layout.change_profile_dialog, null, false);
                int profileViewId = R.id.cancelBtn;

                AppCompatButton profileBack = ViewBindings.findChildViewById(profileView, profileViewId);
                if (profileBack == null) {
                    String prefix = "Missing required view with ID: ";
                    String message = prefix + profileView.getResources().getResourceName(profileViewId);
                    throw new NullPointerException(message);
                } else {
                    profileViewId = R.id.et_address;
                    MaterialAutoCompleteTextView address = ViewBindings.findChildViewById(profileView, profileViewId);
                    if (address == null) {
                        String prefix = "Missing required view with ID: ";
                        String message = prefix + profileView.getResources().getResourceName(profileViewId);
                        throw new NullPointerException(message);
                    } else {
                        profileViewId = R.id.et_name;
                        MaterialAutoCompleteTextView name = ViewBindings.findChildViewById(profileView, profileViewId);
                        if (name == null) {
                            String prefix = "Missing required view with ID: ";
                            String message = prefix + profileView.getResources().getResourceName(profileViewId);
                            throw new NullPointerException(message);
                        } else {
                            profileViewId = R.id.sendBtn;
                            AppCompatButton sendButton = ViewBindings.findChildViewById(profileView, profileViewId);
                            if (sendButton == null) {
                                String prefix = "Missing required view with ID: ";
                                String message = prefix + profileView.getResources().getResourceName(profileViewId);
                                throw new NullPointerException(message);
                            } else {
                                profileViewId = R.id.title_tv;
                                TextView titleView = ViewBindings.findChildViewById(profileView, profileViewId);
                                if (titleView == null) {
                                    String prefix = "Missing required view with ID: ";
                                    String message = prefix + profileView.getResources().getResourceName(profileViewId);
                                    throw new NullPointerException(message);
                                } else {
                                    CardView profileCard = (CardView) profileView;
                                    // Unlike the other two cases, the builder receives the
                                    // inflated view directly rather than through the holder.
                                    ChangeProfileDialogBinding profileViews = new ChangeProfileDialogBinding(profileCard, profileBack, address, name, sendButton, titleView);
                                    profileBuilder.setView(profileView);
                                    // The fields start with the current values from
                                    // SettingsActivity's static fullName and address, so the user
                                    // edits them rather than retyping.
                                    name.setText(SettingsActivity.fullName);
                                    address.setText(SettingsActivity.address);
                                    // Code 8 has no case of its own and reaches default, which
                                    // dismisses the dialog.
                                    profileBack.setOnClickListener(new SettingsClickListener(activity, 8));
                                    // Send uses ViewClickListener mode 2, distinct from the PIN
                                    // mode 1 and the password mode 0.
                                    sendButton.setOnClickListener(new ViewClickListener(activity, profileViews, 2));
                                    activity.dialog = profileBuilder.create();
                                    activity.dialog.show();
                                    activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                    break;
                                }
                            }
                        }
                    }
                }
        }
    }
}
