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
    public final int action;

    public SettingsClickListener(SettingsActivity a, int i) {
        this.action = i;
        this.activity = a;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 1:
                activity.changeContact("Phone");
                break;
            case 2:
                activity.changeContact("Email");
                break;
            case 3:
                AlertDialog.Builder bb = new AlertDialog.Builder(activity);
                View vv = LayoutInflater.from(activity).inflate(R.layout.change_pin_dialog, null, false);
                int id = R.id.cancelBtn;
                AppCompatButton back = ViewBindings.findChildViewById(vv, id);
                if (back == null) {
                    String prefix = "Missing required view with ID: ";
                    String message = prefix + vv.getResources().getResourceName(id);
                    throw new NullPointerException(message);
                } else {
                    int pinViewId = R.id.et_con_n;
                    MaterialAutoCompleteTextView n_p_1 = ViewBindings.findChildViewById(vv, pinViewId);
                    if (n_p_1 == null) {
                        String prefix = "Missing required view with ID: ";
                        String message = prefix + vv.getResources().getResourceName(pinViewId);
                        throw new NullPointerException(message);
                    } else {
                        pinViewId = R.id.et_new;
                        MaterialAutoCompleteTextView n_p = ViewBindings.findChildViewById(vv, pinViewId);
                        if (n_p == null) {
                            String prefix = "Missing required view with ID: ";
                            String message = prefix + vv.getResources().getResourceName(pinViewId);
                            throw new NullPointerException(message);
                        } else {
                            pinViewId = R.id.et_old;
                            MaterialAutoCompleteTextView old_p_1 = ViewBindings.findChildViewById(vv, pinViewId);
                            if (old_p_1 == null) {
                                String prefix = "Missing required view with ID: ";
                                String message = prefix + vv.getResources().getResourceName(pinViewId);
                                throw new NullPointerException(message);
                            } else {
                                pinViewId = R.id.sendBtn;
                                AppCompatButton change = ViewBindings.findChildViewById(vv, pinViewId);
                                if (change == null) {
                                    String prefix = "Missing required view with ID: ";
                                    String message = prefix + vv.getResources().getResourceName(pinViewId);
                                    throw new NullPointerException(message);
                                } else {
                                    pinViewId = R.id.title_tv;
                                    TextView title = ViewBindings.findChildViewById(vv, pinViewId);
                                    if (title == null) {
                                        String prefix = "Missing required view with ID: ";
                                        String message = prefix + vv.getResources().getResourceName(pinViewId);
                                        throw new NullPointerException(message);
                                    } else {
                                        CardView pinCard = (CardView) vv;
                                        PasswordDialogViews pass = new PasswordDialogViews(pinCard, back, n_p_1, n_p, old_p_1, change, title, 2);
                                        bb.setView(pass.getRoot());
                                        // PIN fields are limited to 6 characters
                                        old_p_1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                                        n_p.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                                        n_p_1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                                        back.setOnClickListener(new SettingsClickListener(activity, 7));
                                        change.setOnClickListener(new ViewClickListener(activity, pass, 1));
                                        activity.dialog = bb.create();
                                        activity.dialog.show();
                                        activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            case 4:
                AlertDialog.Builder b = new AlertDialog.Builder(activity);
                View v = LayoutInflater.from(activity).inflate(R.layout.change_pass_dialog, null, false);
                int id1 = R.id.cancelBtn;
                AppCompatButton back1 = ViewBindings.findChildViewById(v, id1);
                if (back1 == null) {
                    String prefix = "Missing required view with ID: ";
                    String message = prefix + v.getResources().getResourceName(id1);
                    throw new NullPointerException(message);
                } else {
                    int id2 = R.id.et_con_n;
                    MaterialAutoCompleteTextView n_p_11 = ViewBindings.findChildViewById(v, id2);
                    if (n_p_11 == null) {
                        String prefix = "Missing required view with ID: ";
                        String message = prefix + v.getResources().getResourceName(id2);
                        throw new NullPointerException(message);
                    } else {
                        id2 = R.id.et_new;
                        MaterialAutoCompleteTextView n_p1 = ViewBindings.findChildViewById(v, id2);
                        if (n_p1 == null) {
                            String prefix = "Missing required view with ID: ";
                            String message = prefix + v.getResources().getResourceName(id2);
                            throw new NullPointerException(message);
                        } else {
                            id2 = R.id.et_old;
                            MaterialAutoCompleteTextView old_p_11 = ViewBindings.findChildViewById(v, id2);
                            if (old_p_11 == null) {
                                String prefix = "Missing required view with ID: ";
                                String message = prefix + v.getResources().getResourceName(id2);
                                throw new NullPointerException(message);
                            } else {
                                id2 = R.id.sendBtn;
                                AppCompatButton change1 = ViewBindings.findChildViewById(v, id2);
                                if (change1 == null) {
                                    String prefix = "Missing required view with ID: ";
                                    String message = prefix + v.getResources().getResourceName(id2);
                                    throw new NullPointerException(message);
                                } else {
                                    id2 = R.id.title_tv;
                                    TextView title1 = ViewBindings.findChildViewById(v, id2);
                                    if (title1 == null) {
                                        String prefix = "Missing required view with ID: ";
                                        String message = prefix + v.getResources().getResourceName(id2);
                                        throw new NullPointerException(message);
                                    } else {
                                        CardView passCard = (CardView) v;
                                        PasswordDialogViews pass1 = new PasswordDialogViews(passCard, back1, n_p_11, n_p1, old_p_11, change1, title1, 0);
                                        b.setView(pass1.getRoot());
                                        back1.setOnClickListener(new SettingsClickListener(activity, 5));
                                        change1.setOnClickListener(new ViewClickListener(activity, pass1, 0));
                                        activity.dialog = b.create();
                                        activity.dialog.show();
                                        activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            case 5:
            case 6:
            case 7:
            default:
                activity.dialog.dismiss();
                break;
            case 0:
                AlertDialog.Builder b2 = new AlertDialog.Builder(activity);
                View v2 = LayoutInflater.from(activity).inflate(R.layout.change_profile_dialog, null, false);
                int profileViewId = R.id.cancelBtn;

                AppCompatButton back2 = ViewBindings.findChildViewById(v2, profileViewId);
                if (back2 == null) {
                    String prefix = "Missing required view with ID: ";
                    String message = prefix + v2.getResources().getResourceName(profileViewId);
                    throw new NullPointerException(message);
                } else {
                    profileViewId = R.id.et_address;
                    MaterialAutoCompleteTextView address = ViewBindings.findChildViewById(v2, profileViewId);
                    if (address == null) {
                        String prefix = "Missing required view with ID: ";
                        String message = prefix + v2.getResources().getResourceName(profileViewId);
                        throw new NullPointerException(message);
                    } else {
                        profileViewId = R.id.et_name;
                        MaterialAutoCompleteTextView name = ViewBindings.findChildViewById(v2, profileViewId);
                        if (name == null) {
                            String prefix = "Missing required view with ID: ";
                            String message = prefix + v2.getResources().getResourceName(profileViewId);
                            throw new NullPointerException(message);
                        } else {
                            profileViewId = R.id.sendBtn;
                            AppCompatButton sendButton = ViewBindings.findChildViewById(v2, profileViewId);
                            if (sendButton == null) {
                                String prefix = "Missing required view with ID: ";
                                String message = prefix + v2.getResources().getResourceName(profileViewId);
                                throw new NullPointerException(message);
                            } else {
                                profileViewId = R.id.title_tv;
                                TextView titleView = ViewBindings.findChildViewById(v2, profileViewId);
                                if (titleView == null) {
                                    String prefix = "Missing required view with ID: ";
                                    String message = prefix + v2.getResources().getResourceName(profileViewId);
                                    throw new NullPointerException(message);
                                } else {
                                    CardView profileCard = (CardView) v2;
                                    ChangeProfileDialogBinding e = new ChangeProfileDialogBinding(profileCard, back2, address, name, sendButton, titleView);
                                    b2.setView(v2);
                                    name.setText(SettingsActivity.fullName);
                                    address.setText(SettingsActivity.address);
                                    back2.setOnClickListener(new SettingsClickListener(activity, 8));
                                    sendButton.setOnClickListener(new ViewClickListener(activity, e, 2));
                                    activity.dialog = b2.create();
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
