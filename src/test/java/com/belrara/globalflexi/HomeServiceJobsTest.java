package com.belrara.globalflexi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.belrara.globalflexi.ui.activities.AddFundAuto;
import com.belrara.globalflexi.ui.activities.AddFundManual;
import com.belrara.globalflexi.ui.activities.MainActivity;
import com.belrara.globalflexi.ui.activities.SendBankPayment;
import com.belrara.globalflexi.ui.activities.SendBillPayActivity;
import com.belrara.globalflexi.ui.activities.SendDriveActivity;
import com.belrara.globalflexi.ui.activities.SendPackageActivity;
import com.belrara.globalflexi.ui.fragments.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.util.Calendar;
import java.nio.charset.StandardCharsets;

import databinding.FragmentHomeBinding;

/** The home screen's services, each run from the app's start against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeServiceJobsTest extends AppTest {
    MainActivity main;
    HomeFragment home;

    void start() {
        start("reseller", "reseller123");
    }

    void start(String user, String pass) {
        login(user, pass);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // Tests read the balance right away. Add balance's Mobile Banking does nothing until
        // addFundStatus is set, so both must be loaded first.
        waitFor(() -> home.binding.rechBalance.getText().length() > 0 && home.addFundStatus != null);
    }

    /**
     * The fragment holds a single dialog, so this returns whichever one the click just showed.
     */
    Dialog open(View button) {
        button.performClick();
        assertTrue(home.dialog.isShowing());
        return home.dialog;
    }

    static TextView fill(Dialog d, int id, String text) {
        return fill((TextView) d.findViewById(id), text);
    }

    static TextView fill(Activity a, int id, String text) {
        return fill((TextView) a.findViewById(id), text);
    }

    static TextView fill(TextView v, String text) {
        // false turns off filtering, so setting the text does not pop up the suggestion list.
        if (v instanceof AutoCompleteTextView) ((AutoCompleteTextView) v).setText(text, false);
        else v.setText(text);
        return v;
    }

    /**
     * Strips the " Tk" suffix, so "480.50 Tk" reads as 480.50. BigDecimal.equals also compares
     * scale, so the balance waits only pass while the shown balance keeps the same number of
     * decimals. Empty text throws NumberFormatException, which is why start waits for a balance.
     */
    static BigDecimal tk(TextView v) {
        return new BigDecimal(v.getText().toString().replace(" Tk", ""));
    }

    /**
     * Depth-first, one line per TextView. A RecyclerView shows only its attached rows, so only
     * rows laid out at the time are seen.
     */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Opens a history from the drawer and waits until its list shows every text given. */
    void history(int navId, String... expected) {
        main.onNavigationItemSelected(main.navigationView.getMenu().findItem(navId));
        View container = main.findViewById(R.id.main_container);
        waitFor(() -> {
            String shown = texts(container);
            // Each text is matched as a substring anywhere in the container, in any order.
            for (String e : expected) if (!shown.contains(e)) return false;
            return true;
        });
    }

    /**
     * server.url() must end with a slash. For example, "history_recharge" asks
     * apiapps/history_recharge.php, always as the reseller.
     */
    static String get(String endpoint) throws Exception {
        try (InputStream in = new URL(server.url() + "apiapps/" + endpoint + ".php?user=reseller&pass=reseller123").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The activity the given one has just started, built from its intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the dialog's Teletalk, then leaves the home screen before the list's reply is handled. */
    void leaveBeforeTheListArrives(View button) {
        open(button).findViewById(R.id.opt_teletalk).performClick();
        leaveHome();
    }

    /** Leaves the home screen for another, before a reply is handled, and waits for the reply. */
    void leaveHome() {
        // executePendingTransactions makes the fragment replacement happen now, so the fragment is
        // detached before the reply comes. The pause then lets the reply arrive and be handled
        // against the detached fragment. The test only requires that this throws nothing.
        main.onNavigationItemSelected(main.navigationView.getMenu().findItem(R.id.nav_driveHistory));
        main.getSupportFragmentManager().executePendingTransactions();
        assertFalse(home.isAdded());
        waitMillis(1000);
    }

    /** Waits for a list in the view to show its first item, and taps it. */
    static void tapFirst(View root, int listId) {
        androidx.recyclerview.widget.RecyclerView list = root.findViewById(listId);
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
    }

    /**
     * Resetting first keeps an earlier step's toast from being taken for this click's toast.
     */
    static void click(Activity a, int id, String toast) {
        ShadowToast.reset();
        a.findViewById(id).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Does not reset toasts, so a toast left from an earlier step ends the wait at once. Callers
     * that send twice reset first.
     */
    void send(Dialog d) {
        d.findViewById(R.id.sendBtn).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void homeShowsNoticeBalancesRefreshesAndTogglesMore() {
        start();
        FragmentHomeBinding b = home.binding;
        assertTrue(b.responseText.getText().length() > 0);
        assertTrue(b.rechBalance.getText().toString().matches("[\\d.]+ Tk"));
        assertTrue(b.bankBalance.getText().toString().matches("[\\d.]+ Tk"));
        // Cleared so the wait below can only pass once the refresh has written a balance again.
        b.rechBalance.setText("");
        b.refreshBtn.performClick();
        waitFor(() -> b.rechBalance.getText().length() > 0);
        b.showMoreButton.performClick();
        assertEquals(View.VISIBLE, b.moreServicesLayout.getVisibility());
        assertEquals("Show Less", b.showMoreButton.getText().toString());
        assertEquals(R.drawable.ic_baseline_keyboard_arrow_up, shadowOf(b.showMoreButton.getIcon()).getCreatedFromResId());
        b.showMoreButton.performClick();
        assertEquals(View.GONE, b.moreServicesLayout.getVisibility());
        assertEquals("Show More", b.showMoreButton.getText().toString());
        assertEquals(R.drawable.ic_baseline_keyboard_arrow_down, shadowOf(b.showMoreButton.getIcon()).getCreatedFromResId());
        b.optBanking.performClick();
        next(main, SendBankPayment.class);

        // an HTTP error from the notice, then from the add-fund status, at start (no dialog open yet)
        for (String endpoint : new String[] {"notice_scroll", "add_fund_status"}) {
            server.failing.put(endpoint, 500);
            ShadowToast.reset();
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
            waitFor(() -> "Error...".equals(ShadowToast.getTextOfLatestToast()));
            server.failing.clear();
            // with no add-fund status, Mobile Banking of Add balance does nothing
            open(home.binding.optAddBalance).findViewById(R.id.opt_mBanking).performClick();
            // The dialog staying open is the sign nothing happened; compare addBalance, where it
            // closes.
            assertTrue(home.dialog.isShowing());
        }
    }

    @Test
    public void rechargeTakesTheAmountAndIsListed() {
        start();
        BigDecimal before = tk(home.binding.rechBalance);
        Dialog d = open(home.binding.optNogod);
        assertEquals("Prepaid", ((TextView) d.findViewById(R.id.et_type)).getText().toString());
        fill(d, R.id.et_number, "01710000101");
        fill(d, R.id.et_amount, "20");
        fill(d, R.id.et_pin, "1234");
        send(d);
        assertEquals("Successful", ShadowToast.getTextOfLatestToast());
        assertFalse(d.isShowing());
        waitFor(() -> tk(home.binding.rechBalance).equals(before.subtract(BigDecimal.valueOf(20))));
        history(R.id.nav_rechargeHistory, "01710000101");
    }

    @Test
    public void rechargeErrorsKeepTheDialog() {
        start();
        Dialog d = open(home.binding.optNogod);
        TextView number = fill(d, R.id.et_number, "0171000010");
        fill(d, R.id.et_amount, "20");
        fill(d, R.id.et_pin, "1234");
        d.findViewById(R.id.sendBtn).performClick();
        // A ten-digit number is flagged at once, before anything is sent.
        assertEquals("Invalid", number.getError());
        fill(d, R.id.et_number, "01710000102");
        fill(d, R.id.et_pin, "9999");
        send(d);
        assertEquals("Error ! \nWrong PIN", ShadowToast.getTextOfLatestToast());
        fill(d, R.id.et_pin, "1234");
        fill(d, R.id.et_amount, "99999");
        // The wrong-PIN toast is still latest, so it is reset before sending again.
        ShadowToast.reset();
        send(d);
        assertEquals("Error ! \nInsufficient balance", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        // a reply that arrives after the user has left the home screen is dropped
        fill(d, R.id.et_amount, "20");
        d.findViewById(R.id.sendBtn).performClick();
        leaveHome();
    }

    @Test
    public void mobileBankingSendsWithTheCompany() {
        start();
        String[] names = {"bKash", "Nagad", "Upay", "Rocket"};
        // The tile names differ from the companies they open; this order pairs each tile with its
        // title.
        View[] tiles = {home.binding.optBkash, home.binding.optLay1, home.binding.optRecharge, home.binding.optPackage};
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], ((TextView) open(tiles[i]).findViewById(R.id.title_tv)).getText().toString());
        }
        BigDecimal before = tk(home.binding.bankBalance);
        Dialog d = open(home.binding.optLay1);
        assertEquals("Cash In", ((TextView) d.findViewById(R.id.et_type)).getText().toString());
        fill(d, R.id.et_number, "01710000103");
        fill(d, R.id.et_type, "SendMoney");
        // The PIN field keeps all six digits and the amount field keeps only five: "123456"
        // becomes "12345".
        assertEquals("123456|12345", fill(d, R.id.et_pin, "123456").getText() + "|" + fill(d, R.id.et_amount, "123456").getText());
        fill(d, R.id.et_amount, "30");
        fill(d, R.id.et_pin, "1234");
        send(d);
        assertEquals("Successful", ShadowToast.getTextOfLatestToast());
        // Mobile banking debits the bank balance, not the recharge balance.
        waitFor(() -> tk(home.binding.bankBalance).equals(before.subtract(BigDecimal.valueOf(30))));
        history(R.id.nav_mBankingHistory, "01710000103", "Nagad", "SendMoney");
    }

    @Test
    public void mnpSendsOperatorAndTypeAsChosen() throws Exception {
        start();
        home.binding.showMoreButton.performClick();
        Dialog d = open(home.binding.optGlobal);
        fill(d, R.id.et_operator, "Robi");
        fill(d, R.id.et_type, "Postpaid");
        fill(d, R.id.et_number, "01710000104");
        fill(d, R.id.et_amount, "15");
        fill(d, R.id.et_pin, "1234");
        send(d);
        assertEquals("Successful", ShadowToast.getTextOfLatestToast());
        String rows = get("history_recharge");
        // The rows come back as JSON text inside a string, so each quote is matched as
        // backslash-quote. The keys must appear in this order. The first argument prints the whole
        // reply on failure.
        assertTrue(rows, rows.contains("\\\"phone\\\":\\\"01710000104\\\",\\\"type\\\":\\\"Postpaid\\\",\\\"operator\\\":\\\"Robi\\\",\\\"balance\\\":\\\"15\\\""));
    }

    @Test
    public void driveOfTeletalkIsSentAndListed() {
        start();
        // First checks that a list reply is dropped after leaving home, then logs in again and
        // starts over.
        leaveBeforeTheListArrives(home.binding.optBuycard);
        start();
        Dialog d = open(home.binding.optBuycard);
        d.findViewById(R.id.opt_teletalk).performClick();
        TextView title = d.findViewById(R.id.op_tv);
        waitFor(() -> "Selected Operator Teletalk".contentEquals(title.getText()));
        tapFirst(d.getWindow().getDecorView(), R.id.recycler);
        SendDriveActivity s = next(main, SendDriveActivity.class);
        assertTrue(s.binding.detailsText.getText().toString().startsWith("Teletalk 10GB 7 days\nAmount: 299 Tk"));
        fill(s, R.id.phone_input, "01710000105");
        fill(s, R.id.pin_input, "1234");
        click(s, R.id.btn_send, "Successful");
        assertTrue(s.isFinishing());
        // Sending finishes this screen and starts a new main screen. main is replaced so history
        // uses that screen.
        main = next(s, MainActivity.class);
        history(R.id.nav_driveHistory, "01710000105");
    }

    @Test
    public void minutePackageOfTeletalkIsSent() {
        start();
        leaveBeforeTheListArrives(home.binding.optMnp);
        start();
        Dialog d = open(home.binding.optMnp);
        ((android.widget.RadioGroup) d.findViewById(R.id.type_radio)).check(R.id.swc_minute);
        d.findViewById(R.id.opt_teletalk).performClick();
        View root = d.getWindow().getDecorView();
        waitFor(() -> texts(root).contains("Teletalk 100 min 7 days"));
        assertFalse(texts(root).contains("Teletalk 1GB"));
        tapFirst(root, R.id.recycler);
        SendPackageActivity s = next(main, SendPackageActivity.class);
        assertTrue(s.binding.detailsText.getText().toString().startsWith("Teletalk 100 min 7 days"));
        fill(s, R.id.phone_input, "01710000106");
        fill(s, R.id.pin_input, "1234");
        click(s, R.id.btn_send, "Successful");
        assertTrue(s.isFinishing());
    }

    @Test
    public void billPayPicksTheMonthChecksInOrderAndIsListed() {
        start();
        int[] tiles = {R.id.opt_electric, R.id.opt_gas, R.id.opt_water};
        String[] types = {"Electricity", "Gas", "Water"};
        SendBillPayActivity s = null;
        // s keeps the last screen opened, the Water one.
        for (int i = 0; i < 3; i++) {
            open(home.binding.optBillpay).findViewById(tiles[i]).performClick();
            s = next(main, SendBillPayActivity.class);
            assertEquals(types[i], s.type);
        }
        TextView month = s.findViewById(R.id.bill_month_input);
        // The month field opens its picker on a touch-up event, not on a click.
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.btn_n).performClick();
        assertFalse(picker.isShowing());
        assertEquals("", month.getText().toString());
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        Dialog picker2 = ShadowDialog.getLatestDialog();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Back twice, then forward once, ends one year before the current one.
        picker2.findViewById(R.id.btn_previous).performClick();
        picker2.findViewById(R.id.btn_previous).performClick();
        picker2.findViewById(R.id.btn_next).performClick();
        assertEquals(String.valueOf(year - 1), ((TextView) picker2.findViewById(R.id.text_year)).getText().toString());
        androidx.recyclerview.widget.RecyclerView months = picker2.findViewById(R.id.recycler_view);
        waitFor(() -> months.getChildCount() > 2);
        // Index 2 is the third month, shown as "Mar".
        months.getChildAt(2).performClick();
        picker2.findViewById(R.id.btn_p).performClick();
        assertFalse(picker2.isShowing());
        assertEquals("Mar, " + (year - 1), month.getText().toString());
        // Emptied so checksInOrder finds the month flagged in its turn.
        month.setText("");
        checksInOrder(s, R.id.btn_send, new int[]{R.id.biller_input, R.id.account_input, R.id.phone_input, R.id.amount_input,
                R.id.bill_month_input, R.id.pin_input}, "DESCO", "55501234", "01710000107", "40", "Mar, 2025", "1234");
        click(s, R.id.btn_send, "Successful");
        assertTrue(s.isFinishing());
        history(R.id.nav_billPayHistory, "55501234", "Mar, 2025");
    }

    /** Add balance's Mobile Banking opens the screen of the user's mode, which lists the nine accounts. */
    <T extends Activity> T addBalance(String user, String pass, Class<T> screen) {
        start(user, pass);
        Dialog d = open(home.binding.optAddBalance);
        d.findViewById(R.id.opt_mBanking).performClick();
        assertFalse(d.isShowing());
        T a = next(main, screen);
        a.findViewById(R.id.btn_accounts).performClick();
        Dialog accounts = ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView list = accounts.findViewById(R.id.recycler_view);
        // The list fills after a reply, so the wait needs the adapter set and all nine accounts
        // present.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 9);
        accounts.findViewById(R.id.button).performClick();
        assertFalse(accounts.isShowing());
        return a;
    }

    /** Sends the form empty, then with each field filled in turn: each time the next one is flagged. */
    static void checksInOrder(Activity a, int button, int[] ids, String... values) {
        for (int i = 0; i < ids.length; i++) {
            a.findViewById(button).performClick();
            assertEquals("Invalid", ((TextView) a.findViewById(ids[i])).getError());
            fill(a, ids[i], values[i]);
        }
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addBalanceAutomaticIsSentAndListed() {
        AddFundAuto a = addBalance("reseller", "reseller123", AddFundAuto.class);
        checksInOrder(a, R.id.btn_submit, new int[]{R.id.amount_field, R.id.transaction_id_field}, "777", "TRX777");
        fill(a, R.id.method_field, "bKash");
        click(a, R.id.btn_submit, "Successful");
        assertTrue(a.isFinishing());
        history(R.id.nav_addBalanceHistory, "777 Tk", "Auto");
    }

    @Test
    public void addBalanceManualIsSentAndListed() {
        AddFundManual a = addBalance("customer", "customer123", AddFundManual.class);
        checksInOrder(a, R.id.btn_submit, new int[]{R.id.account_field, R.id.type_field, R.id.method_field, R.id.phone_field},
                "01911000002", "Cash In", "Nagad", "01710000108");
        fill(a, R.id.amount_field, "555");
        fill(a, R.id.account_type_field, "Personal");
        fill(a, R.id.transaction_id_field, "TRX555");
        click(a, R.id.btn_submit, "Successful");
        assertTrue(a.isFinishing());
        history(R.id.nav_addBalanceHistory, "555 Tk", "Nagad");
    }

    @Test
    public void everyDialogsCancelClosesIt() {
        start();
        FragmentHomeBinding b = home.binding;
        for (View tile : new View[]{b.optNogod, b.optBkash, b.optGlobal, b.optBuycard, b.optMnp, b.optBillpay, b.optAddBalance}) {
            Dialog d = open(tile);
            d.findViewById(R.id.cancelBtn).performClick();
            assertFalse(d.isShowing());
        }
    }
}
