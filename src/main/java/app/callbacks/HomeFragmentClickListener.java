/*
 * Routes clicks from the home screen and its pop-up dialogs through one listener type; the integer
 * action code, fixed at construction, picks what onClick does. Codes 1 and 4 to 8 inflate a dialog
 * layout and look up each required child view in a fixed order. If a view is not found they throw
 * a NullPointerException naming it; otherwise they attach further listeners (often new instances
 * of this class with other codes), store the dialog in fragment.dialog and show it. Other codes
 * toggle the extra services section, start activities, refresh balances, pass a provider name to
 * the fragment, or dismiss whatever dialog fragment.dialog holds at that moment, so those codes
 * depend on that shared field having been set first.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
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

import androidx.viewbinding.ViewBindings;
import app.ui.handlers.ViewClickListener;
import databinding.DriveDialogBinding;
import databinding.PackageDialogBinding;
import databinding.MbankingDialogBinding;
import databinding.MnpDialogBinding;

// Click handler for the home screen; the action code selects which button or dialog option was clicked.
public final class HomeFragmentClickListener implements View.OnClickListener {
    /**
     * Chooses the branch of onClick. Codes 0 through 22 have their own case. Any other value,
     * including the 23 given to the mnp cancel button, goes to the default branch, which dismisses
     * fragment.dialog.
     */
    public final int action;
    /**
     * The host fragment. Its binding, dialog, moreServicesShown and addFundStatus fields are read
     * and written directly here. Every listener created inside onClick gets this same fragment, so
     * all of them share one dialog field and one expanded or collapsed flag.
     */
    public final HomeFragment fragment;

    /**
     * Both fields are final and set only here, so a listener keeps its code and fragment for its
     * whole life. To get different behaviour for another view, build a new instance with a
     * different code, as the dialog branches below do.
     */
    public HomeFragmentClickListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Switches on the action code. Every branch ends in return or throw, so exactly one behaviour
     * runs per click. The dialog branches inflate a fresh layout and repeat all lookups on each
     * click. Clicking the same button twice therefore builds two dialogs, and fragment.dialog
     * points only at the newer one.
     */
    @Override
    public final void onClick(View view) {
        // Declared at method scope, before the switch, but only the action 8 branch reads or
        // assigns it.
        int missingRechargeId = R.id.et_amount;
        // Case labels in a Java switch share one block scope, so a local declared under one case
        // is still in scope under later ones. This is why each dialog branch gives its locals a
        // distinct prefix such as mnp, balance, drive, package, bill or recharge.
        switch (action) {
            case 0:
                // When moreServicesShown is true, the extra services are shown, so this click
                // collapses them. The flag must be flipped together with the
                // visibility, or the next click will toggle the wrong way.
                if (fragment.moreServicesShown) {
                    fragment.binding.moreServicesLayout.setVisibility(View.GONE);
                    fragment.binding.showMoreButton.setText("Show More");
                    // The icon is resolved with the fragment's own theme so any theme attributes
                    // in the drawable pick up the current styling. The down arrow goes with the
                    // collapsed state and the "Show More" label.
                    fragment.binding.showMoreButton.setIcon(fragment.getResources().getDrawable(R.drawable.ic_baseline_keyboard_arrow_down, fragment.requireContext().getTheme()));
                    fragment.moreServicesShown = false;
                    return;
                }
                fragment.binding.moreServicesLayout.setVisibility(View.VISIBLE);
                fragment.binding.showMoreButton.setText("Show Less");
                // Mirror of the collapse path: the section becomes visible, the label and arrow
                // flip to the expanded form, and the flag is set to true last. Both paths return
                // immediately, so only one of them runs per click.
                fragment.binding.showMoreButton.setIcon(fragment.getResources().getDrawable(R.drawable.ic_baseline_keyboard_arrow_up, fragment.requireContext().getTheme()));
                fragment.moreServicesShown = true;
                return;
            // Opens the mnp_dialog form: two dropdowns for recharge type and operator,
            // length-limited amount, number and PIN fields, and send and cancel buttons. It throws
            // if any of its eight child views is missing from the layout.
            case 1:
                AlertDialog.Builder mnpBuilder = new AlertDialog.Builder(fragment.requireContext());
                // Inflating with a null parent and attachToRoot false returns the layout's root
                // view unattached, which is later cast to CardView and given to the builder as the
                // dialog content.
                View mnpView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.mnp_dialog, null, false);
                // Keeps R.id.cancelBtn only when the very first lookup fails, because the copy
                // from mnpLookupId sits inside the cancelBtn null check.
                int missingMnpId = R.id.cancelBtn;
                // Starts as et_amount because that is the first view checked after cancelBtn. A
                // failed et_amount lookup leaves mnpLookupId unchanged and copies it into missingMnpId.
                int mnpLookupId = R.id.et_amount;
                // ViewBindings.findChildViewById returns null when no descendant has the ID rather
                // than throwing, which is why each lookup is followed by a null check before the
                // next one runs.
                AppCompatButton mnpCancelBtn = ViewBindings.findChildViewById(mnpView, R.id.cancelBtn);
                if (mnpCancelBtn != null) {
                    MaterialAutoCompleteTextView mnpEtAmount = ViewBindings.findChildViewById(mnpView, R.id.et_amount);
                    if (mnpEtAmount != null) {
                        // mnpLookupId is updated before each lookup so that, if that lookup returns null,
                        // the error below reports this view's ID and not the previous one's.
                        // Reordering the lookups without moving these assignments would name the
                        // wrong view.
                        mnpLookupId = R.id.et_number;
                        MaterialAutoCompleteTextView mnpEtNumber = ViewBindings.findChildViewById(mnpView, R.id.et_number);
                        if (mnpEtNumber != null) {
                            mnpLookupId = R.id.et_operator;
                            MaterialAutoCompleteTextView mnpEtOperator = ViewBindings.findChildViewById(mnpView, R.id.et_operator);
                            if (mnpEtOperator != null) {
                                mnpLookupId = R.id.et_pin;
                                MaterialAutoCompleteTextView mnpEtPin = ViewBindings.findChildViewById(mnpView, R.id.et_pin);
                                if (mnpEtPin != null) {
                                    mnpLookupId = R.id.et_type;
                                    MaterialAutoCompleteTextView mnpEtType = ViewBindings.findChildViewById(mnpView, R.id.et_type);
                                    if (mnpEtType != null) {
                                        mnpLookupId = R.id.sendBtn;
                                        AppCompatButton mnpSendBtn = ViewBindings.findChildViewById(mnpView, R.id.sendBtn);
                                        if (mnpSendBtn != null) {
                                            mnpLookupId = R.id.title_tv;
                                            TextView mnpTitleTv = ViewBindings.findChildViewById(mnpView, R.id.title_tv);
                                            if (mnpTitleTv != null) {
                                                // The cast assumes the root element of mnp_dialog is
                                                // a CardView. A different root type would fail here
                                                // with ClassCastException even though every child
                                                // lookup succeeded.
                                                CardView mnpRoot = (CardView) mnpView;
                                                // Bundles the root and all eight looked-up views
                                                // into one object so the send handler can read the
                                                // entered amount, number, operator, PIN and type
                                                // without repeating the lookups.
                                                MnpDialogBinding mnpBinding = new MnpDialogBinding(mnpRoot, mnpCancelBtn, mnpEtAmount,
                                                        mnpEtNumber, mnpEtOperator, mnpEtPin,
                                                        mnpEtType, mnpSendBtn, mnpTitleTv);
                                                mnpBuilder.setView(mnpRoot);
                                                // Three fixed recharge type labels. Index 0,
                                                // "Prepaid", becomes the preselected value two lines
                                                // below.
                                                String[] mnpRechargeTypes = new String[]{"Prepaid", "Postpaid", "Skitto/Others"};
                                                ArrayAdapter<CharSequence> mnpTypeAdapter = new ArrayAdapter<>(fragment.requireContext(), R.layout.support_simple_spinner_dropdown_item,
                                                        mnpRechargeTypes);
                                                mnpEtType.setAdapter(mnpTypeAdapter);
                                                // Reads entry 0 back through the adapter, so the
                                                // field starts as "Prepaid". If the array were
                                                // empty, getItem(0) would throw before the dialog is
                                                // shown.
                                                mnpEtType.setText(mnpEtType.getAdapter().getItem(0).toString());
                                                // Setting text on an auto-complete field can narrow
                                                // its adapter to entries matching that text.
                                                // Filtering with a null constraint restores the full
                                                // list, so the dropdown still offers all three types
                                                // and not just "Prepaid".
                                                mnpTypeAdapter.getFilter().filter(null);
                                                // Five operator labels. As with the type field,
                                                // entry 0, "Grameenphone", is preselected and the
                                                // filter is reset so every operator stays
                                                // selectable.
                                                String[] mnpOperatorNames = new String[]{"Grameenphone", "Robi", "Banglalink", "Airtel", "Teletalk"};
                                                ArrayAdapter<CharSequence> mnpOperatorAdapter = new ArrayAdapter<>(fragment.requireContext(), R.layout.support_simple_spinner_dropdown_item,
                                                        mnpOperatorNames);
                                                mnpEtOperator.setAdapter(mnpOperatorAdapter);
                                                mnpEtOperator.setText(mnpEtOperator.getAdapter().getItem(0).toString());
                                                mnpOperatorAdapter.getFilter().filter(null);
                                                // setFilters replaces any filters already on the
                                                // view. Amount is capped at 5 characters (at most
                                                // 99999 if all are digits), PIN at 6 and number at
                                                // 11. Typing past a limit is silently dropped, not
                                                // rejected with an error.
                                                mnpEtAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                                                mnpEtPin.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                                                mnpEtNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                                                // Code 23 matches no case in the switch, so a click
                                                // here falls to the default branch, which dismisses
                                                // fragment.dialog, the dialog stored a few lines
                                                // below.
                                                mnpCancelBtn.setOnClickListener(new HomeFragmentClickListener(fragment, 23));
                                                // The send button goes to a different listener
                                                // class, with code 7 and the binding built above.
                                                // What it does with the entered values is decided
                                                // there, not in this class.
                                                mnpSendBtn.setOnClickListener(new ViewClickListener(fragment, mnpBinding, 7));
                                                // The dialog is stored in the shared field before
                                                // show so that any dismissing code, including the
                                                // cancel button wired above, can reach it. It
                                                // replaces whatever dialog the field held before.
                                                fragment.dialog = mnpBuilder.create();
                                                fragment.dialog.show();
                                                // A transparent window background leaves only the
                                                // CardView root drawn, so the card's own shape and
                                                // corners are what the user sees instead of the
                                                // default dialog frame.
                                                fragment.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    missingMnpId = mnpLookupId;
                }
                // At this point missingMnpId holds the ID of the first view not found: cancelBtn if the
                // lookup failed at the top, otherwise the last ID stored in mnpLookupId before a null check
                // failed.
                String missingMnpName = mnpView.getResources().getResourceName(missingMnpId);
                // The exception leaves onClick uncaught, so a layout lacking one of these IDs
                // stops the click with this message and no half-built dialog is shown. For
                // example, a missing et_pin gives a message that ends with the resource name for
                // id/et_pin.
                throw new NullPointerException("Missing required view with ID: ".concat(missingMnpName));
            // Opens SendBankPayment with no extras. The home screen stays underneath and no dialog
            // field is touched.
            case 2:
                fragment.startActivity(new Intent(fragment.requireContext(), SendBankPayment.class));
                return;
            case 3:
                // Any exception thrown by refreshBalances is caught and shown as a short toast
                // instead of leaving the click. If the exception has no message, string
                // concatenation yields "Error.!\nnull".
                try {
                    fragment.refreshBalances();
                    return;
                } catch (Exception e) {
                    Toast.makeText(fragment.requireContext(), "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
            // Opens add_balance_dialog, checking seven views in order: cancelBtn, four option
            // rows, title_avail and title_tv. Each failed check records its own ID in an else
            // branch instead of using a running lookup variable.
            case 4:
                AlertDialog.Builder balanceBuilder = new AlertDialog.Builder(fragment.requireContext());
                View balanceView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.add_balance_dialog, null, false);
                int missingBalanceId = R.id.cancelBtn;
                // The IDs are copied into locals before any lookup so each else branch can name
                // the view that failed. For example, a null opt_check_status result takes the else
                // branch that sets missingBalanceId to balanceOptCheckStatusId.
                int balanceOptBankDepositId = R.id.opt_bank_deposit;
                int balanceOptCheckStatusId = R.id.opt_check_status;
                int balanceOptMBankingId = R.id.opt_mBanking;
                int balanceOptOnlinePaymentId = R.id.opt_online_payment;
                int balanceTitleAvailId = R.id.title_avail;
                int balanceTitleTvId = R.id.title_tv;
                AppCompatButton balanceCancelBtn = ViewBindings.findChildViewById(balanceView, R.id.cancelBtn);
                if (balanceCancelBtn != null) {
                    LinearLayoutCompat balanceOptBankDeposit = ViewBindings.findChildViewById(balanceView, R.id.opt_bank_deposit);
                    if (balanceOptBankDeposit != null) {
                        LinearLayoutCompat balanceOptCheckStatus = ViewBindings.findChildViewById(balanceView, R.id.opt_check_status);
                        if (balanceOptCheckStatus != null) {
                            LinearLayoutCompat balanceOptMBanking = ViewBindings.findChildViewById(balanceView, R.id.opt_mBanking);
                            if (balanceOptMBanking != null) {
                                LinearLayoutCompat balanceOptOnlinePayment = ViewBindings.findChildViewById(balanceView, R.id.opt_online_payment);
                                if (balanceOptOnlinePayment != null) {
                                    TextView balanceTitleAvail = ViewBindings.findChildViewById(balanceView, R.id.title_avail);
                                    if (balanceTitleAvail != null) {
                                        TextView balanceTitleTv = ViewBindings.findChildViewById(balanceView, R.id.title_tv);
                                        if (balanceTitleTv != null) {
                                            // Unlike the mnp branch, no binding object is built
                                            // here; the views found are only null-checked, and
                                            // just two of them are used after this point.
                                            balanceBuilder.setView((CardView) balanceView);
                                            // A click on the mBanking row goes to code 20, which
                                            // checks fragment.addFundStatus to choose between the
                                            // automatic and manual add-fund screens, or does
                                            // nothing.
                                            balanceOptMBanking.setOnClickListener(new HomeFragmentClickListener(fragment, 20));
                                            // Cancel maps to code 21, which dismisses
                                            // fragment.dialog, the dialog stored just below.
                                            balanceCancelBtn.setOnClickListener(new HomeFragmentClickListener(fragment, 21));
                                            fragment.dialog = balanceBuilder.create();
                                            fragment.dialog.show();
                                            fragment.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                            return;
                                        }
                                        // Reached only when every earlier lookup succeeded and
                                        // title_tv, the last view checked, was not found.
                                        missingBalanceId = balanceTitleTvId;
                                    } else {
                                        missingBalanceId = balanceTitleAvailId;
                                    }
                                } else {
                                    missingBalanceId = balanceOptOnlinePaymentId;
                                }
                            } else {
                                missingBalanceId = balanceOptMBankingId;
                            }
                        } else {
                            missingBalanceId = balanceOptCheckStatusId;
                        }
                    } else {
                        missingBalanceId = balanceOptBankDepositId;
                    }
                }
                // missingBalanceId keeps cancelBtn when the first lookup fails, and otherwise takes the ID of
                // the view whose check failed.
                String missingBalanceName = balanceView.getResources().getResourceName(missingBalanceId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingBalanceName));
            // Opens drive_dialog: an operator text, five operator option rows and a recycler list.
            // Each row gets its own operator index so one listener class can serve all five.
            case 5:
                AlertDialog.Builder driveBuilder = new AlertDialog.Builder(fragment.requireContext());
                View driveView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.drive_dialog, null, false);
                int missingDriveId = R.id.cancelBtn;
                // driveLookupId is advanced before each lookup, in the same way as mnpLookupId in case 1, so a
                // failure names the view being looked up.
                int driveLookupId = R.id.op_tv;
                // If this first lookup fails, the code skips the assignment from driveLookupId, so
                // missingDriveId keeps R.id.cancelBtn.
                AppCompatButton driveCancelBtn = ViewBindings.findChildViewById(driveView, R.id.cancelBtn);
                if (driveCancelBtn != null) {
                    TextView driveOpTv = ViewBindings.findChildViewById(driveView, R.id.op_tv);
                    if (driveOpTv != null) {
                        driveLookupId = R.id.opt_airtel;
                        LinearLayoutCompat driveOptAirtel = ViewBindings.findChildViewById(driveView, R.id.opt_airtel);
                        if (driveOptAirtel != null) {
                            driveLookupId = R.id.opt_bl;
                            LinearLayoutCompat driveOptBl = ViewBindings.findChildViewById(driveView, R.id.opt_bl);
                            if (driveOptBl != null) {
                                driveLookupId = R.id.opt_gp;
                                LinearLayoutCompat driveOptGp = ViewBindings.findChildViewById(driveView, R.id.opt_gp);
                                if (driveOptGp != null) {
                                    driveLookupId = R.id.opt_robi;
                                    LinearLayoutCompat driveOptRobi = ViewBindings.findChildViewById(driveView, R.id.opt_robi);
                                    if (driveOptRobi != null) {
                                        driveLookupId = R.id.opt_teletalk;
                                        LinearLayoutCompat driveOptTeletalk = ViewBindings.findChildViewById(driveView, R.id.opt_teletalk);
                                        if (driveOptTeletalk != null) {
                                            driveLookupId = R.id.recycler;
                                            RecyclerView driveRecycler = ViewBindings.findChildViewById(driveView, R.id.recycler);
                                            if (driveRecycler != null) {
                                                driveLookupId = R.id.title_tv;
                                                TextView driveTitleTv = ViewBindings.findChildViewById(driveView, R.id.title_tv);
                                                if (driveTitleTv != null) {
                                                    CardView driveRoot = (CardView) driveView;
                                                    // One binding instance is shared by all five
                                                    // operator listeners, so whichever row is clicked
                                                    // works on the same op_tv, recycler and title views
                                                    // of this one dialog.
                                                    DriveDialogBinding driveBinding = new DriveDialogBinding(driveRoot, driveCancelBtn, driveOpTv, driveOptAirtel,
                                                            driveOptBl, driveOptGp, driveOptRobi, driveOptTeletalk, driveRecycler, driveTitleTv);
                                                    driveBuilder.setView(driveRoot);
                                                    // Operator indices run 0 to 4 in the order gp, robi,
                                                    // bl, airtel, teletalk. This is not the lookup order
                                                    // (airtel, bl, gp, robi, teletalk). Editing either
                                                    // list without the other changes which row sends
                                                    // which index.
                                                    driveOptGp.setOnClickListener(new HomeOperatorClickListener(fragment, driveBinding, 0));
                                                    driveOptRobi.setOnClickListener(new HomeOperatorClickListener(fragment, driveBinding, 1));
                                                    driveOptBl.setOnClickListener(new HomeOperatorClickListener(fragment, driveBinding, 2));
                                                    driveOptAirtel.setOnClickListener(new HomeOperatorClickListener(fragment, driveBinding, 3));
                                                    driveOptTeletalk.setOnClickListener(new HomeOperatorClickListener(fragment, driveBinding, 4));
                                                    // Cancel maps to code 22, which dismisses the dialog
                                                    // stored in fragment.dialog just below.
                                                    driveCancelBtn.setOnClickListener(new HomeFragmentClickListener(fragment, 22));
                                                    fragment.dialog = driveBuilder.create();
                                                    fragment.dialog.show();
                                                    fragment.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // If cancelBtn was found, the failing ID is whichever one driveLookupId held when a
                    // check failed.
                    missingDriveId = driveLookupId;
                }
                // getResourceName returns the full "package:type/entry" form, so the message names
                // the failing view with its package and id prefix, which is useful when several
                // layouts share names like title_tv.
                String missingDriveName = driveView.getResources().getResourceName(missingDriveId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingDriveName));
            // Opens package_dialog, which has the same operator rows and recycler as the drive
            // dialog plus an internet/minute radio pair and the radio group that holds them.
            // Eleven child views are checked before anything is shown.
            case 6:
                AlertDialog.Builder packageBuilder = new AlertDialog.Builder(fragment.requireContext());
                View packageView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.package_dialog, null, false);
                int packageCancelBtnId = R.id.cancelBtn;
                int packageOpTvId = R.id.op_tv;
                int packageOptAirtelId = R.id.opt_airtel;
                int packageOptBlId = R.id.opt_bl;
                int packageOptGpId = R.id.opt_gp;
                // Starts as opt_robi because the robi check is the only one with no else branch.
                // If packageOptRobi is null, no assignment runs and this initial value is what
                // gets reported. Adding an else there or changing this start value must be done
                // together.
                int missingPackageId = R.id.opt_robi;
                // When cancelBtn is missing, the outer else branch sets packageCancelBtnId, so
                // unlike the drive branch the first failure is also recorded by an explicit
                // assignment.
                AppCompatButton packageCancelBtn = ViewBindings.findChildViewById(packageView, R.id.cancelBtn);
                if (packageCancelBtn != null) {
                    TextView packageOpTv = ViewBindings.findChildViewById(packageView, R.id.op_tv);
                    if (packageOpTv != null) {
                        LinearLayoutCompat packageOptAirtel = ViewBindings.findChildViewById(packageView, R.id.opt_airtel);
                        if (packageOptAirtel != null) {
                            LinearLayoutCompat packageOptBl = ViewBindings.findChildViewById(packageView, R.id.opt_bl);
                            if (packageOptBl != null) {
                                LinearLayoutCompat packageOptGp = ViewBindings.findChildViewById(packageView, R.id.opt_gp);
                                if (packageOptGp != null) {
                                    LinearLayoutCompat packageOptRobi = ViewBindings.findChildViewById(packageView, R.id.opt_robi);
                                    if (packageOptRobi != null) {
                                        LinearLayoutCompat packageOptTeletalk = ViewBindings.findChildViewById(packageView, R.id.opt_teletalk);
                                        if (packageOptTeletalk != null) {
                                            RecyclerView packageRecycler = ViewBindings.findChildViewById(packageView, R.id.recycler);
                                            if (packageRecycler != null) {
                                                // The two radio buttons and their group are required
                                                // like the rest. The binding passes them to the
                                                // operator listeners, which can read the
                                                // internet/minute choice.
                                                MaterialRadioButton packageSwcInternet = ViewBindings.findChildViewById(packageView, R.id.swc_internet);
                                                if (packageSwcInternet != null) {
                                                    MaterialRadioButton packageSwcMinute = ViewBindings.findChildViewById(packageView, R.id.swc_minute);
                                                    if (packageSwcMinute != null) {
                                                        TextView packageTitleTv = ViewBindings.findChildViewById(packageView, R.id.title_tv);
                                                        if (packageTitleTv != null) {
                                                            RadioGroup packageTypeRadio = ViewBindings.findChildViewById(packageView, R.id.type_radio);
                                                            if (packageTypeRadio != null) {
                                                                CardView packageRoot = (CardView) packageView;
                                                                // Thirteen arguments: the root followed by every
                                                                // view looked up, in lookup order. The binding's
                                                                // constructor must accept exactly this order, or
                                                                // views would land in the wrong fields.
                                                                PackageDialogBinding packageBinding = new PackageDialogBinding(packageRoot,
                                                                        packageCancelBtn,
                                                                        packageOpTv,
                                                                        packageOptAirtel,
                                                                        packageOptBl,
                                                                        packageOptGp,
                                                                        packageOptRobi,
                                                                        packageOptTeletalk,
                                                                        packageRecycler,
                                                                        packageSwcInternet,
                                                                        packageSwcMinute,
                                                                        packageTitleTv,
                                                                        packageTypeRadio);
                                                                packageBuilder.setView(packageRoot);
                                                                // Same index order as the drive dialog (gp 0, robi
                                                                // 1, bl 2, airtel 3, teletalk 4), but handled by
                                                                // PackageOperatorClickListener with this dialog's
                                                                // binding.
                                                                packageOptGp.setOnClickListener(new PackageOperatorClickListener(fragment, packageBinding, 0));
                                                                packageOptRobi.setOnClickListener(new PackageOperatorClickListener(fragment, packageBinding, 1));
                                                                packageOptBl.setOnClickListener(new PackageOperatorClickListener(fragment, packageBinding, 2));
                                                                packageOptAirtel.setOnClickListener(new PackageOperatorClickListener(fragment, packageBinding, 3));
                                                                packageOptTeletalk.setOnClickListener(new PackageOperatorClickListener(fragment, packageBinding, 4));
                                                                // Cancel maps to code 13, which dismisses
                                                                // fragment.dialog.
                                                                packageCancelBtn.setOnClickListener(new HomeFragmentClickListener(fragment, 13));
                                                                fragment.dialog = packageBuilder.create();
                                                                fragment.dialog.show();
                                                                fragment.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                                return;
                                                            }
                                                            // type_radio is the last lookup, so this assignment
                                                            // runs only when all ten earlier views were found.
                                                            missingPackageId = R.id.type_radio;
                                                        } else {
                                                            missingPackageId = R.id.title_tv;
                                                        }
                                                    } else {
                                                        missingPackageId = R.id.swc_minute;
                                                    }
                                                } else {
                                                    missingPackageId = R.id.swc_internet;
                                                }
                                            } else {
                                                missingPackageId = R.id.recycler;
                                            }
                                        } else {
                                            missingPackageId = R.id.opt_teletalk;
                                        }
                                    }
                                } else {
                                    missingPackageId = packageOptGpId;
                                }
                            } else {
                                missingPackageId = packageOptBlId;
                            }
                        } else {
                            missingPackageId = packageOptAirtelId;
                        }
                    } else {
                        missingPackageId = packageOpTvId;
                    }
                } else {
                    missingPackageId = packageCancelBtnId;
                }
                // At this point missingPackageId holds exactly one ID from the chain above, such
                // as R.id.swc_minute when only that radio button is absent.
                String missingPackageName = packageView.getResources().getResourceName(missingPackageId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingPackageName));
            // Opens bill_pay_dialog with eight bill category rows. All rows and the title must be
            // present, but this branch attaches listeners only to electric, gas and water (codes
            // 16, 17 and 18) and to cancel.
            case 7:
                AlertDialog.Builder billBuilder = new AlertDialog.Builder(fragment.requireContext());
                View billView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.bill_pay_dialog, null, false);
                int missingBillId = R.id.cancelBtn;
                int billOptEduId = R.id.opt_edu;
                int billOptElectricId = R.id.opt_electric;
                int billOptGasId = R.id.opt_gas;
                int billOptGovtFeesId = R.id.opt_govt_fees;
                int billOptInternetId = R.id.opt_internet;
                int billOptTelephoneId = R.id.opt_telephone;
                int billOptTvId = R.id.opt_tv;
                int billOptWaterId = R.id.opt_water;
                int billTitleTvId = R.id.title_tv;
                // As in the balance branch, a failed cancelBtn lookup has no else; missingBillId
                // simply keeps its starting value R.id.cancelBtn.
                AppCompatButton billCancelBtn = ViewBindings.findChildViewById(billView, R.id.cancelBtn);
                if (billCancelBtn != null) {
                    LinearLayoutCompat billOptEdu = ViewBindings.findChildViewById(billView, R.id.opt_edu);
                    if (billOptEdu != null) {
                        LinearLayoutCompat billOptElectric = ViewBindings.findChildViewById(billView, R.id.opt_electric);
                        if (billOptElectric != null) {
                            LinearLayoutCompat billOptGas = ViewBindings.findChildViewById(billView, R.id.opt_gas);
                            if (billOptGas != null) {
                                LinearLayoutCompat billOptGovtFees = ViewBindings.findChildViewById(billView, R.id.opt_govt_fees);
                                if (billOptGovtFees != null) {
                                    LinearLayoutCompat billOptInternet = ViewBindings.findChildViewById(billView, R.id.opt_internet);
                                    if (billOptInternet != null) {
                                        LinearLayoutCompat billOptTelephone = ViewBindings.findChildViewById(billView, R.id.opt_telephone);
                                        if (billOptTelephone != null) {
                                            LinearLayoutCompat billOptTv = ViewBindings.findChildViewById(billView, R.id.opt_tv);
                                            if (billOptTv != null) {
                                                LinearLayoutCompat billOptWater = ViewBindings.findChildViewById(billView, R.id.opt_water);
                                                if (billOptWater != null) {
                                                    TextView billTitleTv = ViewBindings.findChildViewById(billView, R.id.title_tv);
                                                    if (billTitleTv != null) {
                                                        billBuilder.setView((CardView) billView);
                                                        // Each category row gets its own listener instance
                                                        // with its own code. Those codes start
                                                        // SendBillPayActivity with a matching "type" extra
                                                        // and do not close this dialog first.
                                                        billOptElectric.setOnClickListener(new HomeFragmentClickListener(fragment, 16));
                                                        billOptGas.setOnClickListener(new HomeFragmentClickListener(fragment, 17));
                                                        billOptWater.setOnClickListener(new HomeFragmentClickListener(fragment, 18));
                                                        // Cancel maps to code 19, another code that
                                                        // dismisses fragment.dialog.
                                                        billCancelBtn.setOnClickListener(new HomeFragmentClickListener(fragment, 19));
                                                        fragment.dialog = billBuilder.create();
                                                        fragment.dialog.show();
                                                        fragment.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                        return;
                                                    }
                                                    missingBillId = billTitleTvId;
                                                } else {
                                                    missingBillId = billOptWaterId;
                                                }
                                            } else {
                                                missingBillId = billOptTvId;
                                            }
                                        } else {
                                            missingBillId = billOptTelephoneId;
                                        }
                                    } else {
                                        missingBillId = billOptInternetId;
                                    }
                                } else {
                                    missingBillId = billOptGovtFeesId;
                                }
                            } else {
                                missingBillId = billOptGasId;
                            }
                        } else {
                            missingBillId = billOptElectricId;
                        }
                    } else {
                        missingBillId = billOptEduId;
                    }
                }
                // missingBillId is one of the nine IDs above, chosen by the first check that
                // failed; for example a missing opt_tv row gives R.id.opt_tv.
                String missingBillName = billView.getResources().getResourceName(missingBillId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingBillName));
            // Opens recharge_dialog. Its seven child views fill an MbankingDialogBinding, and
            // there is no operator field, so only the type dropdown is set up.
            case 8:
                AlertDialog.Builder rechargeBuilder = new AlertDialog.Builder(fragment.requireContext());
                View rechargeView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.recharge_dialog, null, false);
                AppCompatButton rechargeCancelBtn = ViewBindings.findChildViewById(rechargeView, R.id.cancelBtn);
                if (rechargeCancelBtn != null) {
                    MaterialAutoCompleteTextView rechargeEtAmount = ViewBindings.findChildViewById(rechargeView, R.id.et_amount);
                    if (rechargeEtAmount != null) {
                        MaterialAutoCompleteTextView rechargeEtNumber = ViewBindings.findChildViewById(rechargeView, R.id.et_number);
                        if (rechargeEtNumber != null) {
                            MaterialAutoCompleteTextView rechargeEtPin = ViewBindings.findChildViewById(rechargeView, R.id.et_pin);
                            if (rechargeEtPin != null) {
                                MaterialAutoCompleteTextView rechargeEtType = ViewBindings.findChildViewById(rechargeView, R.id.et_type);
                                if (rechargeEtType != null) {
                                    AppCompatButton rechargeSendBtn = ViewBindings.findChildViewById(rechargeView, R.id.sendBtn);
                                    if (rechargeSendBtn != null) {
                                        TextView rechargeTitleTv = ViewBindings.findChildViewById(rechargeView, R.id.title_tv);
                                        if (rechargeTitleTv != null) {
                                            CardView rechargeRoot = (CardView) rechargeView;
                                            // The trailing argument 1 is passed as given; the
                                            // binding and that value go to the send handler below
                                            // along with the entered fields.
                                            MbankingDialogBinding mbankingBinding = new MbankingDialogBinding(rechargeRoot, rechargeCancelBtn, rechargeEtAmount,
                                                    rechargeEtNumber, rechargeEtPin, rechargeEtType, rechargeSendBtn, rechargeTitleTv, 1);
                                            // The same length caps as the mnp form: 5 characters
                                            // for amount, 6 for PIN and 11 for number, each
                                            // replacing any filters already on the field.
                                            rechargeEtAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                                            rechargeEtPin.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                                            rechargeEtNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                                            rechargeBuilder.setView(rechargeRoot);
                                            String[] rechargeTypes = new String[]{"Prepaid", "Postpaid", "Skitto/Others"};
                                            ArrayAdapter<CharSequence> rechargeTypeAdapter = new ArrayAdapter<>(fragment.requireContext(), R.layout.support_simple_spinner_dropdown_item,
                                                    rechargeTypes);
                                            rechargeEtType.setAdapter(rechargeTypeAdapter);
                                            // Preselects "Prepaid", then the null filter below
                                            // restores all three entries to the dropdown, as in
                                            // the mnp form.
                                            rechargeEtType.setText(rechargeEtType.getAdapter().getItem(0).toString());
                                            rechargeTypeAdapter.getFilter().filter(null);
                                            // Cancel maps to code 14, which dismisses
                                            // fragment.dialog.
                                            rechargeCancelBtn.setOnClickListener(new HomeFragmentClickListener(fragment, 14));
                                            // Code 6 here against code 7 in the mnp dialog lets
                                            // ViewClickListener tell the two send buttons apart,
                                            // even though both dialogs collect amount, number, PIN
                                            // and type.
                                            rechargeSendBtn.setOnClickListener(new ViewClickListener(fragment, mbankingBinding, 6));
                                            fragment.dialog = rechargeBuilder.create();
                                            fragment.dialog.show();
                                            fragment.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                            return;
                                        }
                                        // missingRechargeId starts as et_amount only as a placeholder. Every
                                        // failure path assigns the exact missing ID before the
                                        // throw.
                                        missingRechargeId = R.id.title_tv;
                                    } else {
                                        missingRechargeId = R.id.sendBtn;
                                    }
                                } else {
                                    missingRechargeId = R.id.et_type;
                                }
                            } else {
                                missingRechargeId = R.id.et_pin;
                            }
                        } else {
                            missingRechargeId = R.id.et_number;
                        }
                    } else {
                        missingRechargeId = R.id.et_amount;
                    }
                } else {
                    missingRechargeId = R.id.cancelBtn;
                }
                // Every path to this line has assigned missingRechargeId in one of the else
                // branches, so the message names the actual missing view; for example, a missing
                // et_type reports et_type.
                String missingRechargeName = rechargeView.getResources().getResourceName(missingRechargeId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingRechargeName));
            // Codes 9 to 12 each pass one fixed provider name ("bKash", "Nagad", "Upay", "Rocket")
            // to the same fragment method. Any change to these strings reaches the fragment
            // exactly as written.
            case 9:
                fragment.showMbankingDialog("bKash");
                return;
            case 10:
                fragment.showMbankingDialog("Nagad");
                return;
            case 11:
                fragment.showMbankingDialog("Upay");
                return;
            case 12:
                fragment.showMbankingDialog("Rocket");
                return;
            // Codes 13, 14, 15, 19, 21 and 22 behave the same way. dismiss acts on the dialog held
            // in fragment.dialog when the click happens, not on the dialog whose button was
            // pressed, and the field must be non-null or the call throws NullPointerException.
            case 13:
                this.fragment.dialog.dismiss();
                return;
            case 14:
                this.fragment.dialog.dismiss();
                return;
            case 15:
                this.fragment.dialog.dismiss();
                return;
            // Codes 16 to 18 differ only in the "type" extra: "Electricity", "Gas" or "Water".
            // SendBillPayActivity receives no other data from here.
            case 16:
                Intent electricityIntent = new Intent(fragment.requireContext(), SendBillPayActivity.class);
                electricityIntent.putExtra("type", "Electricity");
                fragment.startActivity(electricityIntent);
                return;
            case 17:
                Intent gasIntent = new Intent(fragment.requireContext(), SendBillPayActivity.class);
                gasIntent.putExtra("type", "Gas");
                fragment.startActivity(gasIntent);
                return;
            case 18:
                Intent waterIntent = new Intent(fragment.requireContext(), SendBillPayActivity.class);
                waterIntent.putExtra("type", "Water");
                fragment.startActivity(waterIntent);
                return;
            // Cancel code of the bill dialog; it dismisses whatever fragment.dialog holds.
            case 19:
                this.fragment.dialog.dismiss();
                return;
            case 20:
                // addFundStatus chooses the add-fund path: "1" opens the automatic screen and
                // "2" opens the manual one. Any other value, including an unset one, does nothing
                // and leaves the dialog open.
                if ("1".equals(fragment.addFundStatus)) {
                    fragment.dialog.dismiss();
                    fragment.startActivity(new Intent(fragment.requireContext(), AddFundAuto.class));
                    return;
                } else if ("2".equals(fragment.addFundStatus)) {
                    fragment.dialog.dismiss();
                    fragment.startActivity(new Intent(fragment.requireContext(), AddFundManual.class));
                    return;
                } else {
                    return;
                }
            // Cancel code of the add-balance dialog.
            case 21:
                this.fragment.dialog.dismiss();
                return;
            // Cancel code of the drive dialog.
            case 22:
                this.fragment.dialog.dismiss();
                return;
            // Reached by code 23 from the mnp cancel button and by any other code not listed, so
            // an unexpected value dismisses the current dialog rather than doing nothing.
            default:
                this.fragment.dialog.dismiss();
                return;
        }
    }
}
