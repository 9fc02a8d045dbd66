package com.belrara.globalflexi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belrara.globalflexi.ui.activities.AddCustomerPayment;
import com.belrara.globalflexi.ui.activities.CustomerPaymentHistory;
import com.belrara.globalflexi.ui.activities.MainActivity;
import com.belrara.globalflexi.ui.fragments.AddCustomerFragment;

import adapters.CustomerAdapter;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The customer jobs from the main screen's drawer: add, list, pay, payment history. */
@RunWith(RobolectricTestRunner.class)
public class CustomerJobsTest extends AppTest {
    static final String R_AUTH = "user=reseller&pass=reseller123";
    /**
     * This counter keeps names distinct when two calls fall in the same nanoTime remainder.
     */
    static int seq;

    /** The main screen of a stored login, once its level is known. */
    static MainActivity main(String user, String pass) {
        login(user, pass);
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        // level is set only once the user-info reply has been handled.
        waitFor(() -> m.level != null);
        return m;
    }

    /** Taps a drawer item and returns the fragment it shows. */
    static Fragment open(MainActivity m, int item) {
        m.navigationView.getMenu().performIdentifierAction(item, 0);
        // An always-true condition just idles the looper once, so the drawer's fragment
        // transaction runs.
        waitFor(() -> true);
        return m.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    static RecyclerView list(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        // Searches depth-first and returns the first RecyclerView found, or null if the tree has
        // none.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = list(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    static int count(RecyclerView r) {
        // Returns 0 until an adapter is set.
        return r.getAdapter() == null ? 0 : r.getAdapter().getItemCount();
    }

    /** The texts of row i of list r, joined with '|'. */
    static String row(RecyclerView r, int i) {
        // A row that is not bound has no holder, so the list is scrolled to it first.
        r.scrollToPosition(i);
        waitFor(() -> r.findViewHolderForAdapterPosition(i) != null);
        return texts(r.findViewHolderForAdapterPosition(i).itemView);
    }

    static String texts(View v) {
        // Each TextView adds its text followed by '|', in view order. Example: "User: x|Re. B.:
        // 7|".
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    /** Sets up state straight on the stand-in (apiapps/ep.php?q) and returns its reply. */
    static JSONObject call(String ep, String q) throws Exception {
        // q must already be URL-encoded, with spaces as '+'. This request bypasses the app
        // entirely.
        try (InputStream in = new URL(server.url() + "apiapps/" + ep + ".php?" + q).openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    static String name() {
        // Example: a remainder of 123456 with seq 3 gives "h11c1234563".
        return "h11c" + System.nanoTime() % 1_000_000 + ++seq;
    }

    /** A customer of the reseller, of the given level name ("Level 2" is a reseller itself). */
    static String customer(String level) throws Exception {
        String n = name();
        // "Level 1" becomes "Level+1" in the query. Password "pw" and an email built from the name
        // are what id() and the row checks rely on.
        assertEquals("SUCCESS", call("customer_create", R_AUTH + "&username=" + n + "&cslevel=" + level.replace(' ', '+')
                + "&userpass=pw&userpin=9999&fullname=H+Eleven&phone=01855500011&email=" + n + "@ex.com&pin=1234").getString("RESPONSE"));
        return n;
    }

    static String id(String user) throws Exception {
        // Works only for users created with password "pw", such as those made by customer().
        return call("user_info", "user=" + user + "&pass=pw").getString("ID");
    }

    /** The customer list of the main screen m, and the position of user's row in it. */
    static int rowOf(RecyclerView r, String user) {
        waitFor(() -> count(r) > 0);
        // Matching up to the trailing '|' keeps a name from also matching a longer name it is a
        // prefix of.
        for (int i = 0; i < count(r); i++) if (row(r, i).contains("User: " + user + "|")) return i;
        throw new AssertionError(user + " not listed");
    }

    /**
     * The text is set directly, with no key events.
     */
    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    static CharSequence error(View root, int id) {
        return ((TextView) root.findViewById(id)).getError();
    }

    @Test
    public void resellerAddsACustomerWhoThenShowsInTheList() {
        MainActivity m = main("reseller", "reseller123");
        AddCustomerFragment f = (AddCustomerFragment) open(m, R.id.nav_addCustomer);
        // typeAdapter appears only once the level list has arrived.
        waitFor(() -> f.typeAdapter != null);
        View v = f.requireView();
        AutoCompleteTextView level = v.findViewById(R.id.et_cus_type);
        ListAdapter levels = level.getAdapter();
        // The reseller can create two levels, and "Level 1" is preselected.
        assertEquals(2, levels.getCount());
        assertEquals("Level 2", levels.getItem(1));
        assertEquals("Level 1", level.getText().toString());
        String n = name();
        type(v, R.id.et_user_name, n);
        type(v, R.id.et_password, "pw");
        type(v, R.id.et_user_pin, "5555");
        type(v, R.id.et_name, "Hafiz Eleven");
        type(v, R.id.et_phone, "01866600011");
        type(v, R.id.et_email, n + "@mail.com");
        type(v, R.id.et_address, "Sylhet");
        type(v, R.id.et_limit, "500");
        type(v, R.id.et_pin_code, "2222");
        v.findViewById(R.id.sendBtn).performClick();
        // A wrong PIN leaves the form filled in, so only the PIN needs retyping.
        waitFor(() -> "Error ! \nWrong PIN".equals(ShadowToast.getTextOfLatestToast()));
        type(v, R.id.et_pin_code, "1234");
        v.findViewById(R.id.sendBtn).performClick();
        waitFor(() -> "Successful".equals(ShadowToast.getTextOfLatestToast()));
        // On success a fresh MainActivity is started. Its intent is reused below to check the
        // list.
        Intent next = shadowOf(m).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // a reply that arrives after the user has left the form is dropped
        String later = name();
        type(v, R.id.et_user_name, later);
        v.findViewById(R.id.sendBtn).performClick();
        m.onNavigationItemSelected(m.navigationView.getMenu().findItem(R.id.nav_customerList));
        m.getSupportFragmentManager().executePendingTransactions();
        // The form's view is already gone at this point, before the late reply arrives.
        assertNull(f.binding);
        // This gives the late reply time to arrive. If it touched the dropped view, the test would
        // fail here.
        waitMillis(1000);

        MainActivity again = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView r = list(open(again, R.id.nav_customerList).requireView());
        String row = row(r, rowOf(r, n));
        assertTrue(row, row.contains("Email: " + n + "@mail.com|Phone: 01866600011|"));
    }

    @Test
    public void addCustomerFormChecksInOrderAndLevelZeroGetsNoForm() {
        MainActivity m = main("reseller", "reseller123");
        AddCustomerFragment f = (AddCustomerFragment) open(m, R.id.nav_addCustomer);
        View v = f.requireView();
        // field, bad value (null: empty only), good value; in the order ClickHandler kind 7 checks
        String[][] form = {{"et_user_name", null, name()}, {"et_password", null, "pw"}, {"et_user_pin", null, "1"},
                {"et_name", null, "H"}, {"et_phone", "abc", "01866600012"}, {"et_email", "no-mail", "a@b.co"},
                {"et_address", null, "X"}, {"et_limit", null, "1"}, {"et_pin_code", null, "1"}};
        // Every earlier field is valid when the current one is checked, so each submit fails on
        // exactly that field, in the order listed.
        for (String[] field : form) {
            int id = v.getResources().getIdentifier(field[0], "id", m.getPackageName());
            if (field[1] != null) type(v, id, field[1]);
            v.findViewById(R.id.sendBtn).performClick();
            assertEquals(field[0], "Invalid", String.valueOf(error(v, id)));
            type(v, id, field[2]);
        }
        // The loading bar never showed, because every submit failed a check.
        assertEquals(View.INVISIBLE, v.findViewById(R.id.loading_bar2).getVisibility());

        MainActivity c = main("customer", "customer123");
        AddCustomerFragment none = (AddCustomerFragment) open(c, R.id.nav_addCustomer);
        // For a level-zero user the form's view is torn down, and no level list is ever attached.
        waitFor(() -> none.binding == null);
        assertNull(((AutoCompleteTextView) none.requireView().findViewById(R.id.et_cus_type)).getAdapter());
    }

    @Test
    public void customerListShowsRowsTogglesDetailsAndSearches() throws Exception {
        String n = customer("Level 1");
        // This seeds a recharge of 7, so the row shows "Re. B.: 7".
        call("customer_payment", R_AUTH + "&csid=" + id(n) + "&amount=7&type=Recharge&note=&pin=1234");
        MainActivity m = main("reseller", "reseller123");
        View v = open(m, R.id.nav_customerList).requireView();
        RecyclerView r = list(v);
        int i = rowOf(r, n);
        assertEquals(new JSONArray(call("customer_list", R_AUTH).getString("RESPONSE")).length(), count(r));
        // The row is compared up to, and including, the '|' before "Add Payment".
        assertEquals("User: " + n + "|Re. B.: 7|MB. B.: 0|Email: " + n + "@ex.com|Phone: 01855500011|Id: " + id(n) + "|",
                row(r, i).substring(0, row(r, i).indexOf("|Add Payment") + 1));
        View details = r.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.btn_lay);
        View menu = r.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.opt_menu);
        assertEquals(View.GONE, details.getVisibility());
        // Each tap on the menu flips the detail buttons between GONE and VISIBLE.
        menu.performClick();
        assertEquals(View.VISIBLE, details.getVisibility());
        menu.performClick();
        assertEquals(View.GONE, details.getVisibility());

        SearchView search = v.findViewById(R.id.et_keyword);
        assertTrue(search.isIconified());
        v.findViewById(R.id.search_lay).performClick();
        assertFalse(search.isIconified());
        // Dropping "h1" and upper-casing checks that the search matches inside the name and
        // ignores case. Example: "h11c42" becomes "1C42".
        search.setQuery(n.substring(2).toUpperCase(), false);
        waitFor(() -> count(r) == 1);
        assertTrue(row(r, 0).startsWith("User: " + n + "|"));
        // the next query's filtering (on the filter's thread) leaves the shown rows alone until published
        CustomerAdapter adapter = (CustomerAdapter) r.getAdapter();
        adapter.filter.performFiltering("");
        assertEquals(1, adapter.items.size());
        search.setQuery("", false);
        // An empty query brings back the whole list.
        waitFor(() -> count(r) > 1);
    }

    /** Opens the row's "Add payment" or "History" button of customer n in the reseller's list. */
    static Intent rowButton(String n, int button) {
        MainActivity m = main("reseller", "reseller123");
        RecyclerView r = list(open(m, R.id.nav_customerList).requireView());
        int i = rowOf(r, n);
        r.findViewHolderForAdapterPosition(i).itemView.findViewById(button).performClick();
        // The intent is returned rather than started, so the caller builds the activity from it.
        return shadowOf(m).getNextStartedActivity();
    }

    @Test
    public void customerPaymentMovesTheAmountToTheCustomer() throws Exception {
        String n = customer("Level 1");
        JSONObject before = call("balance", R_AUTH);
        AddCustomerPayment p = Robolectric.buildActivity(AddCustomerPayment.class, rowButton(n, R.id.btn_add_payment)).setup().get();
        assertEquals(id(n), p.customerId);
        // The balance text is filled only after the balance reply arrives.
        waitFor(() -> p.binding.balanceText.length() > 0);
        assertEquals("Available Recharge: " + before.getString("RECHARGE") + " and M.Bank: " + before.getString("MBANK"),
                p.binding.balanceText.getText().toString());
        View v = p.binding.getRoot();
        type(v, R.id.amount_input, "25");
        type(v, R.id.note_input, "for h11");
        type(v, R.id.pin_input, "1234");
        type(v, R.id.type_input, "Mobile Banking");
        v.findViewById(R.id.btn_submit).performClick();
        // The activity finishes only after a successful payment.
        waitFor(p::isFinishing);
        // "Mobile Banking" 25 comes only out of MBANK. Example: 300 becomes 275, while RECHARGE
        // stays as it was.
        assertEquals(before.getInt("MBANK") - 25, call("balance", R_AUTH).getInt("MBANK"));
        assertEquals(before.getInt("RECHARGE"), call("balance", R_AUTH).getInt("RECHARGE"));
        // A new customer starts at 0, so its MBANK equals the amount paid.
        assertEquals(25, call("balance", "user=" + n + "&pass=pw").getInt("MBANK"));
    }

    @Test
    public void customerPaymentChecksAndServerErrors() throws Exception {
        String n = customer("Level 1");
        Intent pay = rowButton(n, R.id.btn_add_payment);
        AddCustomerPayment p = Robolectric.buildActivity(AddCustomerPayment.class, pay).setup().get();
        View v = p.binding.getRoot();
        String[][] form = {{"amount_input", "20"}, {"note_input", "x"}, {"pin_input", "9999"}};
        for (String[] field : form) {
            int id = v.getResources().getIdentifier(field[0], "id", p.getPackageName());
            // Each submit fails on the first empty field of the three, and that field is filled
            // before the next pass.
            v.findViewById(R.id.btn_submit).performClick();
            assertEquals(field[0], "Invalid", String.valueOf(error(v, id)));
            type(v, id, field[1]);
        }
        v.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "Error ! \nWrong PIN".equals(ShadowToast.getTextOfLatestToast()));
        type(v, R.id.pin_input, "1234");
        // This amount is well above the reseller's balance.
        type(v, R.id.amount_input, "99999999");
        v.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "Error ! \nInsufficient balance".equals(ShadowToast.getTextOfLatestToast()));
        // A server error keeps the screen open and hides the progress indicator.
        assertFalse(p.isFinishing());
        assertEquals(View.INVISIBLE, p.binding.progressIndicator.getVisibility());
        // Neither failed payment reached the customer.
        assertEquals(0, call("balance", "user=" + n + "&pass=pw").getInt("RECHARGE"));
    }

    @Test
    public void customerPaymentHistoryLoadsTheChosenMethod() throws Exception {
        String n = customer("Level 1"), cs = id(n);
        call("customer_payment", R_AUTH + "&csid=" + cs + "&amount=7&type=Recharge&note=re7&pin=1234");
        CustomerPaymentHistory h = Robolectric.buildActivity(CustomerPaymentHistory.class, rowButton(n, R.id.btn_history)).setup().get();
        RecyclerView r = h.binding.recycler;
        h.binding.methodSelector.setText("Recharge");
        h.binding.btnShow.performClick();
        waitFor(() -> count(r) == 1);
        assertTrue(row(r, 0), row(r, 0).contains("re7"));
        h.binding.methodSelector.setText("Mobile Banking");
        h.binding.btnShow.performClick();
        // no mobile-banking payment yet: the recharge rows go
        waitFor(() -> r.getVisibility() == View.GONE);
        call("customer_payment", R_AUTH + "&csid=" + cs + "&amount=3&type=Mobile+Banking&note=mb3&pin=1234");
        h.binding.btnShow.performClick();
        waitFor(() -> r.getVisibility() == View.VISIBLE && row(r, 0).contains("mb3"));
        assertEquals(1, count(r));
    }
}
