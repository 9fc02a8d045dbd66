package app.callbacks;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.belrara.globalflexi.R;
import com.belrara.globalflexi.ui.activities.AddFundAuto;
import com.belrara.globalflexi.ui.activities.AddFundManual;
import com.belrara.globalflexi.ui.activities.SendBankPayment;
import com.belrara.globalflexi.ui.activities.SendBillPayActivity;
import com.belrara.globalflexi.ui.fragments.HomeFragment;

import java.util.Objects;

import androidx.viewbinding.ViewBindings;
import app.ui.handlers.ViewClickListener;
import databinding.DriveDialogBinding;
import databinding.PackageDialogBinding;
import databinding.MbankingDialogBinding;
import databinding.MnpDialogBinding;

// Click handler for the home screen; the action code selects which button or dialog option was clicked.
public final class HomeFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment fragment;

    public HomeFragmentClickListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int id4 = R.id.et_amount;
        int i = this.action;
        switch (i) {
            case 0:
                HomeFragment fragment = this.fragment;
                // isLoading is used here as the expanded flag. When true, the extra services are
                // shown, so this click collapses them. The flag must be flipped together with the
                // visibility, or the next click will toggle the wrong way.
                if (fragment.isLoading) {
                    fragment.binding.moreServicesLayout.setVisibility(View.GONE);
                    fragment.binding.showMoreButton.setText("Show More");
                    // The icon is resolved against the host context's theme, which has to be
                    // available while the fragment is attached.
                    fragment.binding.showMoreButton.setIcon(fragment.getResources().getDrawable(R.drawable.ic_baseline_keyboard_arrow_down, fragment.requireContext().getTheme()));
                    fragment.isLoading = false;
                    return;
                }
                fragment.binding.moreServicesLayout.setVisibility(View.VISIBLE);
                fragment.binding.showMoreButton.setText("Show Less");
                fragment.binding.showMoreButton.setIcon(fragment.getResources().getDrawable(R.drawable.ic_baseline_keyboard_arrow_up, fragment.requireContext().getTheme()));
                fragment.isLoading = true;
                return;
            case 1:
                HomeFragment fragment2 = this.fragment;
                String str = HomeFragment.userName;
                Objects.requireNonNull(fragment2);
                Context context = fragment2.requireContext();
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                View inflate = LayoutInflater.from(fragment2.getContext()).inflate(R.layout.mnp_dialog, null, false);
                int i2 = R.id.cancelBtn;
                // Starts as et_amount because that is the first view checked after cancelBtn. A
                // failed et_amount lookup leaves i3 unchanged and copies it into i2.
                int i3 = R.id.et_amount;
                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.cancelBtn);
                if (appCompatButton != null) {
                    MaterialAutoCompleteTextView materialAutoCompleteTextView = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(inflate, R.id.et_amount);
                    if (materialAutoCompleteTextView != null) {
                        // i3 is updated before each lookup so that, if that lookup returns null,
                        // the error below reports this view's ID and not the previous one's.
                        // Reordering the lookups without moving these assignments would name the
                        // wrong view.
                        i3 = R.id.et_number;
                        MaterialAutoCompleteTextView materialAutoCompleteTextView2 = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(inflate, R.id.et_number);
                        if (materialAutoCompleteTextView2 != null) {
                            i3 = R.id.et_operator;
                            MaterialAutoCompleteTextView materialAutoCompleteTextView3 = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(inflate, R.id.et_operator);
                            if (materialAutoCompleteTextView3 != null) {
                                i3 = R.id.et_pin;
                                MaterialAutoCompleteTextView materialAutoCompleteTextView4 = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(inflate, R.id.et_pin);
                                if (materialAutoCompleteTextView4 != null) {
                                    i3 = R.id.et_type;
                                    MaterialAutoCompleteTextView materialAutoCompleteTextView5 = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(inflate, R.id.et_type);
                                    if (materialAutoCompleteTextView5 != null) {
                                        i3 = R.id.sendBtn;
                                        AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.sendBtn);
                                        if (appCompatButton2 != null) {
                                            i3 = R.id.title_tv;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.title_tv);
                                            if (textView != null) {
                                                CardView cardView = (CardView) inflate;
                                                MnpDialogBinding mnpBinding = new MnpDialogBinding(cardView, appCompatButton, materialAutoCompleteTextView,
                                                        materialAutoCompleteTextView2, materialAutoCompleteTextView3, materialAutoCompleteTextView4,
                                                        materialAutoCompleteTextView5, appCompatButton2, textView);
                                                builder.setView(cardView);
                                                Context context2 = fragment2.requireContext();
                                                // Order matters: item 0 becomes the preselected
                                                // text, so "Prepaid" is the default recharge type.
                                                String[] recharge_type = new String[]{"Prepaid", "Postpaid", "Skitto/Others"};
                                                ArrayAdapter<CharSequence> arrayAdapter = new ArrayAdapter<>(context2, R.layout.support_simple_spinner_dropdown_item,
                                                        recharge_type);
                                                materialAutoCompleteTextView5.setAdapter(arrayAdapter);
                                                // Only works when the adapter is not empty. With an
                                                // empty array, getItem(0) would throw.
                                                materialAutoCompleteTextView5.setText(materialAutoCompleteTextView5.getAdapter().getItem(0).toString());
                                                // The list is refiltered with a null constraint so
                                                // the whole list is offered. Otherwise the text just
                                                // set would narrow the dropdown to the single item
                                                // that matches it.
                                                arrayAdapter.getFilter().filter(null);
                                                Context context3 = fragment2.requireContext();
                                                String[] operator_type = new String[]{"Grameenphone", "Robi", "Banglalink", "Airtel", "Teletalk"};
                                                ArrayAdapter<CharSequence> arrayAdapter2 = new ArrayAdapter<>(context3, R.layout.support_simple_spinner_dropdown_item,
                                                        operator_type);
                                                materialAutoCompleteTextView3.setAdapter(arrayAdapter2);
                                                // Preselects the first operator so the field is
                                                // never blank when the dialog opens.
                                                materialAutoCompleteTextView3.setText(materialAutoCompleteTextView3.getAdapter().getItem(0).toString());
                                                arrayAdapter2.getFilter().filter(null);
                                                // Limits amount, PIN and number input to 5, 6 and 11
                                                // characters. For example, an amount can be at most
                                                // "99999" and a number at most 11 digits, such as
                                                // 01XXXXXXXXX.
                                                materialAutoCompleteTextView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                                                materialAutoCompleteTextView4.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                                                materialAutoCompleteTextView2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                                                // Cancel reuses this class with action 23. 23 has no
                                                // case of its own and falls to default, which
                                                // dismisses the dialog.
                                                appCompatButton.setOnClickListener(new HomeFragmentClickListener(fragment2, 23));
                                                // The send button gets the binding so its handler
                                                // can read the fields filled in above.
                                                appCompatButton2.setOnClickListener(new ViewClickListener(fragment2, mnpBinding, 7));
                                                // The dialog is stored on the fragment so that later
                                                // cancel actions (13–15, 19, 21–23) can dismiss it.
                                                // Only one dialog is tracked, so opening another
                                                // replaces the reference.
                                                fragment2.dialog = builder.create();
                                                fragment2.dialog.show();
                                                // A transparent window background set after show()
                                                // lets the CardView's rounded corners show instead
                                                // of the default dialog frame.
                                                fragment2.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    i2 = i3;
                }
                // At this point i2 holds the ID of the first view not found: cancelBtn if the
                // lookup failed at the top, otherwise the last ID stored in i3 before a null check
                // failed.
                String resourceName = inflate.getResources().getResourceName(i2);
                // A missing view means the inflated layout does not match the IDs this code
                // expects, so the dialog is never shown and the click fails with the resource name
                // of the first absent view.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 2:
                androidx.fragment.app.Fragment fragment3 = this.fragment;
                String str2 = HomeFragment.userName;
                Objects.requireNonNull(fragment3);
                Context context4 = fragment3.requireContext();
                fragment3.startActivity(new Intent(context4, SendBankPayment.class));
                return;
            case 3:
                HomeFragment fragment4 = this.fragment;
                String str3 = HomeFragment.userName;
                Objects.requireNonNull(fragment4);
                try {
                    fragment4.openService();
                    return;
                } catch (Exception e) {
                    Toast.makeText(fragment4.requireContext(), "Error.!\n" + e.getMessage(), 0).show();
                    return;
                }
            case 4:
                HomeFragment fragment5 = this.fragment;
                String str4 = HomeFragment.userName;
                Objects.requireNonNull(fragment5);
                Context context5 = fragment5.requireContext();
                AlertDialog.Builder builder2 = new AlertDialog.Builder(context5);
                // The IDs below are taken in the same order as the null checks, so each else
                // branch can report exactly which view is missing.
                View inflate2 = LayoutInflater.from(fragment5.getContext()).inflate(R.layout.add_balance_dialog, null, false);
                int i8 = R.id.cancelBtn;
                int i9 = R.id.opt_bank_deposit;
                int i10 = R.id.opt_check_status;
                int i11 = R.id.opt_mBanking;
                int i12 = R.id.opt_online_payment;
                int i13 = R.id.title_avail;
                int i14 = R.id.title_tv;
                AppCompatButton appCompatButton3 = (AppCompatButton) ViewBindings.findChildViewById(inflate2, R.id.cancelBtn);
                if (appCompatButton3 != null) {
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate2, R.id.opt_bank_deposit);
                    if (linearLayoutCompat != null) {
                        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate2, R.id.opt_check_status);
                        if (linearLayoutCompat2 != null) {
                            LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate2, R.id.opt_mBanking);
                            if (linearLayoutCompat3 != null) {
                                LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate2, R.id.opt_online_payment);
                                if (linearLayoutCompat4 != null) {
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.title_avail);
                                    if (textView2 != null) {
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.title_tv);
                                        if (textView4 != null) {
                                            builder2.setView((CardView) inflate2);
                                            // Only the mBanking option and cancel get handlers.
                                            // The other found views are checked for presence but
                                            // not wired.
                                            linearLayoutCompat3.setOnClickListener(new HomeFragmentClickListener(fragment5, 20));
                                            appCompatButton3.setOnClickListener(new HomeFragmentClickListener(fragment5, 21));
                                            fragment5.dialog = builder2.create();
                                            fragment5.dialog.show();
                                            fragment5.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                            return;
                                        }
                                        i8 = i14;
                                    } else {
                                        i8 = i13;
                                    }
                                } else {
                                    i8 = i12;
                                }
                            } else {
                                i8 = i11;
                            }
                        } else {
                            i8 = i10;
                        }
                    } else {
                        i8 = i9;
                    }
                }
                // i8 keeps cancelBtn when the first lookup fails, and otherwise takes the ID of
                // the view whose check failed.
                String resourceName2 = inflate2.getResources().getResourceName(i8);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
            case 5:
                HomeFragment fragment6 = this.fragment;
                String str5 = HomeFragment.userName;
                Objects.requireNonNull(fragment6);
                Context context6 = fragment6.requireContext();
                AlertDialog.Builder builder3 = new AlertDialog.Builder(context6);
                View inflate3 = LayoutInflater.from(fragment6.getContext()).inflate(R.layout.drive_dialog, null, false);
                int i15 = R.id.cancelBtn;
                // i17 is advanced before each lookup, in the same way as i3 in case 1, so a
                // failure names the view being looked up.
                int i17 = R.id.op_tv;
                AppCompatButton appCompatButton4 = (AppCompatButton) ViewBindings.findChildViewById(inflate3, R.id.cancelBtn);
                if (appCompatButton4 != null) {
                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.op_tv);
                    if (textView5 != null) {
                        i17 = R.id.opt_airtel;
                        LinearLayoutCompat linearLayoutCompat5 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate3, R.id.opt_airtel);
                        if (linearLayoutCompat5 != null) {
                            i17 = R.id.opt_bl;
                            LinearLayoutCompat linearLayoutCompat6 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate3, R.id.opt_bl);
                            if (linearLayoutCompat6 != null) {
                                i17 = R.id.opt_gp;
                                LinearLayoutCompat linearLayoutCompat7 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate3, R.id.opt_gp);
                                if (linearLayoutCompat7 != null) {
                                    i17 = R.id.opt_robi;
                                    LinearLayoutCompat linearLayoutCompat8 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate3, R.id.opt_robi);
                                    if (linearLayoutCompat8 != null) {
                                        i17 = R.id.opt_teletalk;
                                        LinearLayoutCompat linearLayoutCompat9 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate3, R.id.opt_teletalk);
                                        if (linearLayoutCompat9 != null) {
                                            i17 = R.id.recycler;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate3, R.id.recycler);
                                            if (recyclerView != null) {
                                                i17 = R.id.title_tv;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.title_tv);
                                                if (textView6 != null) {
                                                    CardView cardView2 = (CardView) inflate3;
                                                    DriveDialogBinding driveBinding = new DriveDialogBinding(cardView2, appCompatButton4, textView5, linearLayoutCompat5,
                                                            linearLayoutCompat6, linearLayoutCompat7, linearLayoutCompat8, linearLayoutCompat9, recyclerView, textView6);
                                                    builder3.setView(cardView2);
                                                    // Operator index order: 0 = gp, 1 = robi, 2 = bl, 3
                                                    // = airtel, 4 = teletalk. The same indices are used
                                                    // for the package panel in case 6, so the two
                                                    // mappings must stay in step.
                                                    linearLayoutCompat7.setOnClickListener(new HomeOperatorClickListener(fragment6, driveBinding, 0));
                                                    linearLayoutCompat8.setOnClickListener(new HomeOperatorClickListener(fragment6, driveBinding, 1));
                                                    linearLayoutCompat6.setOnClickListener(new HomeOperatorClickListener(fragment6, driveBinding, 2));
                                                    linearLayoutCompat5.setOnClickListener(new HomeOperatorClickListener(fragment6, driveBinding, 3));
                                                    linearLayoutCompat9.setOnClickListener(new HomeOperatorClickListener(fragment6, driveBinding, 4));
                                                    appCompatButton4.setOnClickListener(new HomeFragmentClickListener(fragment6, 22));
                                                    fragment6.dialog = builder3.create();
                                                    fragment6.dialog.show();
                                                    fragment6.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // If cancelBtn was found, the failing ID is whichever one i17 held when a
                    // check failed.
                    i15 = i17;
                }
                String resourceName3 = inflate3.getResources().getResourceName(i15);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
            case 6:
                HomeFragment fragment7 = this.fragment;
                String str6 = HomeFragment.userName;
                Objects.requireNonNull(fragment7);
                Context context7 = fragment7.requireContext();
                AlertDialog.Builder builder4 = new AlertDialog.Builder(context7);
                View inflate4 = LayoutInflater.from(fragment7.getContext()).inflate(R.layout.package_dialog, null, false);
                int i18 = R.id.cancelBtn;
                int i19 = R.id.op_tv;
                int i20 = R.id.opt_airtel;
                int i21 = R.id.opt_bl;
                int i22 = R.id.opt_gp;
                int i23 = R.id.opt_robi;
                AppCompatButton appCompatButton5 = (AppCompatButton) ViewBindings.findChildViewById(inflate4, R.id.cancelBtn);
                if (appCompatButton5 != null) {
                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate4, R.id.op_tv);
                    if (textView7 != null) {
                        LinearLayoutCompat linearLayoutCompat10 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate4, R.id.opt_airtel);
                        if (linearLayoutCompat10 != null) {
                            LinearLayoutCompat linearLayoutCompat11 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate4, R.id.opt_bl);
                            if (linearLayoutCompat11 != null) {
                                LinearLayoutCompat linearLayoutCompat12 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate4, R.id.opt_gp);
                                if (linearLayoutCompat12 != null) {
                                    LinearLayoutCompat linearLayoutCompat13 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate4, R.id.opt_robi);
                                    if (linearLayoutCompat13 != null) {
                                        LinearLayoutCompat linearLayoutCompat14 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate4, R.id.opt_teletalk);
                                        if (linearLayoutCompat14 != null) {
                                            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate4, R.id.recycler);
                                            if (recyclerView2 != null) {
                                                // The package dialog adds two radio buttons and a
                                                // group on top of the drive-dialog views. Each of
                                                // them is required, or the click throws.
                                                MaterialRadioButton materialRadioButton = (MaterialRadioButton) ViewBindings.findChildViewById(inflate4, R.id.swc_internet);
                                                if (materialRadioButton != null) {
                                                    MaterialRadioButton materialRadioButton2 = (MaterialRadioButton) ViewBindings.findChildViewById(inflate4, R.id.swc_minute);
                                                    if (materialRadioButton2 != null) {
                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate4, R.id.title_tv);
                                                        if (textView8 != null) {
                                                            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate4, R.id.type_radio);
                                                            if (radioGroup != null) {
                                                                CardView cardView3 = (CardView) inflate4;
                                                                PackageDialogBinding panelBinding = new PackageDialogBinding(cardView3,
                                                                        appCompatButton5,
                                                                        textView7,
                                                                        linearLayoutCompat10,
                                                                        linearLayoutCompat11,
                                                                        linearLayoutCompat12,
                                                                        linearLayoutCompat13,
                                                                        linearLayoutCompat14,
                                                                        recyclerView2,
                                                                        materialRadioButton,
                                                                        materialRadioButton2,
                                                                        textView8,
                                                                        radioGroup);
                                                                builder4.setView(cardView3);
                                                                linearLayoutCompat12.setOnClickListener(new PackageOperatorClickListener(fragment7, panelBinding, 0));
                                                                linearLayoutCompat13.setOnClickListener(new PackageOperatorClickListener(fragment7, panelBinding, 1));
                                                                linearLayoutCompat11.setOnClickListener(new PackageOperatorClickListener(fragment7, panelBinding, 2));
                                                                linearLayoutCompat10.setOnClickListener(new PackageOperatorClickListener(fragment7, panelBinding, 3));
                                                                linearLayoutCompat14.setOnClickListener(new PackageOperatorClickListener(fragment7, panelBinding, 4));
                                                                // Cancel uses action 13, which dismisses the stored
                                                                // dialog.
                                                                appCompatButton5.setOnClickListener(new HomeFragmentClickListener(fragment7, 13));
                                                                fragment7.dialog = builder4.create();
                                                                fragment7.dialog.show();
                                                                fragment7.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                                                return;
                                                            }
                                                            i23 = R.id.type_radio;
                                                        } else {
                                                            i23 = R.id.title_tv;
                                                        }
                                                    } else {
                                                        i23 = R.id.swc_minute;
                                                    }
                                                } else {
                                                    i23 = R.id.swc_internet;
                                                }
                                            } else {
                                                i23 = R.id.recycler;
                                            }
                                        } else {
                                            i23 = R.id.opt_teletalk;
                                        }
                                    }
                                } else {
                                    i23 = i22;
                                }
                            } else {
                                i23 = i21;
                            }
                        } else {
                            i23 = i20;
                        }
                    } else {
                        i23 = i19;
                    }
                } else {
                    i23 = i18;
                }
                String resourceName4 = inflate4.getResources().getResourceName(i23);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName4));
            case 7:
                HomeFragment fragment8 = this.fragment;
                String str7 = HomeFragment.userName;
                Objects.requireNonNull(fragment8);
                Context context8 = fragment8.requireContext();
                AlertDialog.Builder builder5 = new AlertDialog.Builder(context8);
                View inflate5 = LayoutInflater.from(fragment8.getContext()).inflate(R.layout.bill_pay_dialog, null, false);
                int i24 = R.id.cancelBtn;
                int i25 = R.id.opt_edu;
                int i26 = R.id.opt_electric;
                int i27 = R.id.opt_gas;
                int i28 = R.id.opt_govt_fees;
                int i29 = R.id.opt_internet;
                int i30 = R.id.opt_telephone;
                int i31 = R.id.opt_tv;
                int i32 = R.id.opt_water;
                int i33 = R.id.title_tv;
                AppCompatButton appCompatButton6 = (AppCompatButton) ViewBindings.findChildViewById(inflate5, R.id.cancelBtn);
                if (appCompatButton6 != null) {
                    LinearLayoutCompat linearLayoutCompat15 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate5, R.id.opt_edu);
                    if (linearLayoutCompat15 != null) {
                        LinearLayoutCompat linearLayoutCompat16 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate5, R.id.opt_electric);
                        if (linearLayoutCompat16 != null) {
                            LinearLayoutCompat linearLayoutCompat17 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate5, R.id.opt_gas);
                            if (linearLayoutCompat17 != null) {
                                LinearLayoutCompat linearLayoutCompat18 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate5, R.id.opt_govt_fees);
                                if (linearLayoutCompat18 != null) {
                                    LinearLayoutCompat linearLayoutCompat19 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate5, R.id.opt_internet);
                                    if (linearLayoutCompat19 != null) {
                                        LinearLayoutCompat linearLayoutCompat20 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate5, R.id.opt_telephone);
                                        if (linearLayoutCompat20 != null) {
                                            LinearLayoutCompat linearLayoutCompat21 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate5, R.id.opt_tv);
                                            if (linearLayoutCompat21 != null) {
                                                LinearLayoutCompat linearLayoutCompat22 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate5, R.id.opt_water);
                                                if (linearLayoutCompat22 != null) {
                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate5, R.id.title_tv);
                                                    if (textView9 != null) {
                                                        builder5.setView((CardView) inflate5);
                                                        // Only electricity, gas and water get handlers (16,
                                                        // 17, 18). They open the bill screen with the
                                                        // matching "type" extra, so the strings must match
                                                        // what SendBillPayActivity expects.
                                                        linearLayoutCompat16.setOnClickListener(new HomeFragmentClickListener(fragment8, 16));
                                                        linearLayoutCompat17.setOnClickListener(new HomeFragmentClickListener(fragment8, 17));
                                                        linearLayoutCompat22.setOnClickListener(new HomeFragmentClickListener(fragment8, 18));
                                                        appCompatButton6.setOnClickListener(new HomeFragmentClickListener(fragment8, 19));
                                                        fragment8.dialog = builder5.create();
                                                        fragment8.dialog.show();
                                                        fragment8.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                                        return;
                                                    }
                                                    i24 = i33;
                                                } else {
                                                    i24 = i32;
                                                }
                                            } else {
                                                i24 = i31;
                                            }
                                        } else {
                                            i24 = i30;
                                        }
                                    } else {
                                        i24 = i29;
                                    }
                                } else {
                                    i24 = i28;
                                }
                            } else {
                                i24 = i27;
                            }
                        } else {
                            i24 = i26;
                        }
                    } else {
                        i24 = i25;
                    }
                }
                String resourceName5 = inflate5.getResources().getResourceName(i24);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName5));
            case 8:
                HomeFragment fragment9 = this.fragment;
                String str8 = HomeFragment.userName;
                Objects.requireNonNull(fragment9);
                Context context9 = fragment9.requireContext();
                AlertDialog.Builder builder6 = new AlertDialog.Builder(context9);
                View inflate6 = LayoutInflater.from(fragment9.getContext()).inflate(R.layout.recharge_dialog, null, false);
                AppCompatButton appCompatButton7 = (AppCompatButton) ViewBindings.findChildViewById(inflate6, R.id.cancelBtn);
                if (appCompatButton7 != null) {
                    MaterialAutoCompleteTextView materialAutoCompleteTextView6 = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(inflate6, R.id.et_amount);
                    if (materialAutoCompleteTextView6 != null) {
                        MaterialAutoCompleteTextView materialAutoCompleteTextView7 = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(inflate6, R.id.et_number);
                        if (materialAutoCompleteTextView7 != null) {
                            MaterialAutoCompleteTextView materialAutoCompleteTextView8 = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(inflate6, R.id.et_pin);
                            if (materialAutoCompleteTextView8 != null) {
                                MaterialAutoCompleteTextView materialAutoCompleteTextView9 = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(inflate6, R.id.et_type);
                                if (materialAutoCompleteTextView9 != null) {
                                    AppCompatButton appCompatButton8 = (AppCompatButton) ViewBindings.findChildViewById(inflate6, R.id.sendBtn);
                                    if (appCompatButton8 != null) {
                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate6, R.id.title_tv);
                                        if (textView10 != null) {
                                            CardView cardView4 = (CardView) inflate6;
                                            // The final argument 1 is passed through to the
                                            // binding unchanged. Its meaning is not defined here.
                                            MbankingDialogBinding mbankingBinding = new MbankingDialogBinding(cardView4, appCompatButton7, materialAutoCompleteTextView6,
                                                    materialAutoCompleteTextView7, materialAutoCompleteTextView8, materialAutoCompleteTextView9, appCompatButton8, textView10, 1);
                                            // Same length limits as the mobile-number dialog:
                                            // amount 5, PIN 6, number 11.
                                            materialAutoCompleteTextView6.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                                            materialAutoCompleteTextView8.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                                            materialAutoCompleteTextView7.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                                            builder6.setView(cardView4);
                                            Context context10 = fragment9.requireContext();
                                            String[] recharge_type2 = new String[]{"Prepaid", "Postpaid", "Skitto/Others"};
                                            ArrayAdapter<CharSequence> arrayAdapter3 = new ArrayAdapter<>(context10, R.layout.support_simple_spinner_dropdown_item,
                                                    recharge_type2);
                                            materialAutoCompleteTextView9.setAdapter(arrayAdapter3);
                                            // Defaults the type field to "Prepaid". The filter
                                            // reset that follows keeps all three choices visible
                                            // in the dropdown.
                                            materialAutoCompleteTextView9.setText(materialAutoCompleteTextView9.getAdapter().getItem(0).toString());
                                            arrayAdapter3.getFilter().filter(null);
                                            appCompatButton7.setOnClickListener(new HomeFragmentClickListener(fragment9, 14));
                                            appCompatButton8.setOnClickListener(new ViewClickListener(fragment9, mbankingBinding, 6));
                                            fragment9.dialog = builder6.create();
                                            fragment9.dialog.show();
                                            fragment9.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                            return;
                                        }
                                        // id4 starts as et_amount only as a placeholder. Every
                                        // failure path assigns the exact missing ID before the
                                        // throw.
                                        id4 = R.id.title_tv;
                                    } else {
                                        id4 = R.id.sendBtn;
                                    }
                                } else {
                                    id4 = R.id.et_type;
                                }
                            } else {
                                id4 = R.id.et_pin;
                            }
                        } else {
                            id4 = R.id.et_number;
                        }
                    } else {
                        id4 = R.id.et_amount;
                    }
                } else {
                    id4 = R.id.cancelBtn;
                }
                String resourceName6 = inflate6.getResources().getResourceName(id4);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName6));
            case 9:
                HomeFragment fragment10 = this.fragment;
                String str9 = HomeFragment.userName;
                // Cases 9–12 differ only in the provider label passed to the shared dialog.
                fragment10.showMbankingDialog("bKash");
                return;
            case 10:
                HomeFragment fragment11 = this.fragment;
                String str10 = HomeFragment.userName;
                fragment11.showMbankingDialog("Nagad");
                return;
            case 11:
                HomeFragment fragment12 = this.fragment;
                String str11 = HomeFragment.userName;
                fragment12.showMbankingDialog("Upay");
                return;
            case 12:
                HomeFragment fragment13 = this.fragment;
                String str12 = HomeFragment.userName;
                fragment13.showMbankingDialog("Rocket");
                return;
            // Cases 13–15, 19, 21, 22 and default all just dismiss the stored dialog. They throw
            // if no dialog has been shown yet, since fragment.dialog would be null.
            case 13:
                this.fragment.dialog.dismiss();
                return;
            case 14:
                this.fragment.dialog.dismiss();
                return;
            case 15:
                this.fragment.dialog.dismiss();
                return;
            case 16:
                androidx.fragment.app.Fragment fragment14 = this.fragment;
                String str13 = HomeFragment.userName;
                Objects.requireNonNull(fragment14);
                Context context11 = fragment14.requireContext();
                Intent intent = new Intent(context11, SendBillPayActivity.class);
                intent.putExtra("type", "Electricity");
                fragment14.startActivity(intent);
                return;
            case 17:
                androidx.fragment.app.Fragment fragment15 = this.fragment;
                String str14 = HomeFragment.userName;
                Objects.requireNonNull(fragment15);
                Context context12 = fragment15.requireContext();
                Intent intent2 = new Intent(context12, SendBillPayActivity.class);
                intent2.putExtra("type", "Gas");
                fragment15.startActivity(intent2);
                return;
            case 18:
                androidx.fragment.app.Fragment fragment16 = this.fragment;
                String str15 = HomeFragment.userName;
                Objects.requireNonNull(fragment16);
                Context context13 = fragment16.requireContext();
                Intent intent3 = new Intent(context13, SendBillPayActivity.class);
                intent3.putExtra("type", "Water");
                fragment16.startActivity(intent3);
                return;
            case 19:
                this.fragment.dialog.dismiss();
                return;
            case 20:
                HomeFragment fragment17 = this.fragment;
                // selectedOperator chooses the add-fund path: "1" opens the automatic screen and
                // "2" opens the manual one. Any other value, including an unset one, does nothing
                // and leaves the dialog open.
                if ("1".equals(fragment17.selectedOperator)) {
                    // The dialog is dismissed before the next screen starts, so it is not left
                    // attached when the user comes back.
                    fragment17.dialog.dismiss();
                    Context context14 = fragment17.requireContext();
                    fragment17.startActivity(new Intent(context14, AddFundAuto.class));
                    return;
                } else if ("2".equals(fragment17.selectedOperator)) {
                    fragment17.dialog.dismiss();
                    Context context15 = fragment17.requireContext();
                    fragment17.startActivity(new Intent(context15, AddFundManual.class));
                    return;
                } else {
                    return;
                }
            case 21:
                this.fragment.dialog.dismiss();
                return;
            case 22:
                this.fragment.dialog.dismiss();
                return;
            default:
                this.fragment.dialog.dismiss();
                return;
        }
    }
}
