package com.belrara.globalflexi;

import static com.belrara.globalflexi.SignInJobsTest.assertOpens;
import static com.belrara.globalflexi.SignInJobsTest.newUser;
import static com.belrara.globalflexi.SignInJobsTest.serverLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.InputType;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrara.globalflexi.ui.activities.HelpActivity;
import com.belrara.globalflexi.ui.activities.MainActivity;
import com.belrara.globalflexi.ui.activities.NotificationActivity;
import com.belrara.globalflexi.ui.activities.OfferActivity;
import com.belrara.globalflexi.ui.activities.ProfileActivity;
import com.belrara.globalflexi.ui.activities.SettingsActivity;
import com.belrara.globalflexi.ui.activities.ShopActivity;
import com.google.android.material.badge.BadgeDrawable;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import app.ui.ApiClient;
import app.ui.ApiService;

/** Issue 6, jobs 5-9: main screen, profile, settings, help/shop/offer, notifications. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends AppTest {
    /**
     * Static, so customer names keep counting up across the tests of one run.
     */
    private static int customers;

    private static JSONObject reply(retrofit2.Call<okhttp3.ResponseBody> call) throws Exception {
        // Executes the call synchronously and parses the body as JSON. A null body throws
        // NullPointerException.
        return new JSONObject(call.execute().body().string());
    }

    /** Logs in a new customer of the seed reseller, paid 7 Tk recharge twice (two unseen notifications). */
    static String paidCustomer() throws Exception {
        ApiService api = ApiClient.getInstance().getService();
        // Yields h9cust1, h9cust2 and so on, so each call creates a new customer.
        String name = "h9cust" + ++customers, id = null;
        // Created through the seed reseller. The customer password cpw is also what login below
        // and unseen() use.
        reply(api.createCustomer("reseller", "reseller123", name, "Level 1", "cpw", "5555", "Paid Customer",
                "01766666666", "paid@example.com", "Rajshahi", "", "", "1", "1234"));
        // RESPONSE holds the list as a JSON string, so it is parsed a second time.
        JSONArray list = new JSONArray(reply(api.fetchCustomerList("reseller", "reseller123")).getString("RESPONSE"));
        // The id is found by user name. If the name is absent, id stays null for the payments
        // below.
        for (int i = 0; i < list.length(); i++) {
            if (list.getJSONObject(i).getString("user").equals(name)) id = list.getJSONObject(i).getString("id");
        }
        // Two 7 Tk payments give recharge balance 14 and two unseen notifications, both asserted
        // below.
        for (int i = 0; i < 2; i++) reply(api.makeCustomerPayment("reseller", "reseller123", id, "7", "Recharge", "", "1234"));
        login(name, "cpw");
        return name;
    }

    /** The number on the toolbar's notification badge, 0 when none is attached. */
    private static int badge(MainActivity m) {
        View item = m.findViewById(R.id.action_notif);
        // -1 means the item view is not there yet, distinct from 0 for no badge, so waitFor keeps
        // waiting.
        if (item == null) return -1;
        // Reads the badge from the overlay's private fields mOverlayViewGroup and mDrawables, so
        // this depends on those names.
        List<Drawable> drawables = ReflectionHelpers.getField(
                ReflectionHelpers.getField(item.getOverlay(), "mOverlayViewGroup"), "mDrawables");
        // Assumes the first overlay drawable is the badge; the cast throws otherwise.
        return drawables == null || drawables.isEmpty() ? 0 : ((BadgeDrawable) drawables.get(0)).getNumber();
    }

    /**
     * Asks the server directly with the customer password cpw. Checked exceptions become
     * AssertionError so it can run inside waitFor lambdas.
     */
    private static int unseen(String user) {
        try {
            return reply(ApiClient.getInstance().getService().fetchNotificationCount(user, "cpw")).getInt("RESPONSE");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void click(Activity a, int id, Class<?> target) {
        a.findViewById(id).performClick();
        assertOpens(a, target);
    }

    @Test
    public void mainScreenShowsTheUserBadgeAndOpensEachScreen() throws Exception {
        String name = paidCustomer();
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu menu = m.navigationView.getMenu();
        // Waits for the load to finish: the reseller-only item hidden and the badge at 2, one per
        // unseen notification.
        waitFor(() -> !menu.findItem(R.id.nav_rRcvPayHistory).isVisible() && badge(m) == 2);
        assertEquals("Paid Customer (0)", m.fullNameText.getText().toString());
        assertEquals(name, m.usernameText.getText().toString());
        // Items a customer must not see; every other item must be visible.
        int[] hidden = {R.id.nav_addCustomer, R.id.nav_customerList, R.id.nav_mBGvnPayHistory,
                R.id.nav_mBRcvPayHistory, R.id.nav_rGvnPayHistory, R.id.nav_rRcvPayHistory};
        for (int i = 0; i < menu.size(); i++) {
            int id = menu.getItem(i).getItemId();
            assertEquals(java.util.Arrays.stream(hidden).noneMatch(h -> h == id), menu.getItem(i).isVisible());
        }

        shadowOf(m).clickMenuItem(R.id.action_notif);
        assertOpens(m, NotificationActivity.class);
        click(m, R.id.btn_help, HelpActivity.class);
        click(m, R.id.btn_shop, ShopActivity.class);
        click(m, R.id.btn_offer, OfferActivity.class);
        click(m, R.id.btn_profile, ProfileActivity.class);

        // items and screens are parallel. The fragment shown for items[i] must be named screens[i]
        // + "Fragment".
        int[] items = {R.id.nav_addCustomer, R.id.nav_customerList, R.id.nav_rGvnPayHistory, R.id.nav_rRcvPayHistory,
                R.id.nav_mBGvnPayHistory, R.id.nav_mBRcvPayHistory, R.id.nav_rechargeHistory, R.id.nav_mBankingHistory,
                R.id.nav_addBalanceHistory, R.id.nav_billPayHistory, R.id.nav_driveHistory, R.id.nav_campaign, R.id.nav_home};
        String[] screens = {"AddCustomer", "CustomerList", "RechargeGvnPaymentHistory", "RechargeRcvPaymentHistory",
                "MBankingGvnPaymentHistory", "MBankingRcvPaymentHistory", "RechargeHistory", "MBankingHistory",
                "AddBalanceHistory", "BillPayHistory", "DriveHistory", "Campaign", "Home"};
        for (int i = 0; i < items.length; i++) {
            menu.performIdentifierAction(items[i], 0);
            // Idles the main looper so the fragment transaction commits before the container is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i] + "Fragment", m.getSupportFragmentManager()
                    .findFragmentById(R.id.main_container).getClass().getSimpleName());
        }
        // Settings opens an activity, not a fragment, so it is checked with assertOpens.
        menu.performIdentifierAction(R.id.nav_settings, 0);
        assertOpens(m, SettingsActivity.class);
    }

    @Test
    public void profileShowsTheUserAndBothBalances() throws Exception {
        String name = paidCustomer();
        ProfileActivity p = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        waitFor(() -> p.binding.mBankBalanceText.getText().length() > 0);
        assertEquals("Paid Customer (0)", p.binding.fullNameText.getText().toString());
        assertEquals("User name: " + name, p.binding.usernameText.getText().toString());
        assertEquals("Address: Rajshahi", p.binding.addressText.getText().toString());
        assertEquals("Email: paid@example.com", p.binding.emailText.getText().toString());
        assertEquals("Phone: 01766666666", p.binding.phoneText.getText().toString());
        // 14 = the two 7 Tk payments made in paidCustomer.
        assertEquals("Recharge Balance: 14", p.binding.rechargeBalanceText.getText().toString());
        assertEquals("M. Bamking Balance: 0", p.binding.mBankBalanceText.getText().toString());
    }

    /** Opens the settings dialog of button id, fills et_old, et_new, et_con_n (null: left alone) and sends. */
    private static AlertDialog send(SettingsActivity s, int id, String old, String value, String confirm) {
        s.findViewById(id).performClick();
        // The click sets s.dialog. A null text leaves its field as it is.
        AlertDialog d = s.dialog;
        String[] texts = {old, value, confirm};
        int[] fields = {R.id.et_old, R.id.et_new, R.id.et_con_n};
        for (int i = 0; i < 3; i++) if (texts[i] != null) ((TextView) d.findViewById(fields[i])).setText(texts[i]);
        d.findViewById(R.id.sendBtn).performClick();
        return d;
    }

    private static SettingsActivity settings(String user, String pass) {
        login(user, pass);
        // Cleared first, so the wait sees the value loaded for this user, not one left by an
        // earlier test.
        SettingsActivity.fullName = null;
        SettingsActivity s = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        waitFor(() -> SettingsActivity.fullName != null);
        return s;
    }

    @Test
    public void settingsChangeProfilePhoneEmailPinAndPassword() throws Exception {
        String user = newUser("pw1", "2222");
        SettingsActivity s = settings(user, "pw1");
        s.findViewById(R.id.btn_profile).performClick();
        AlertDialog d = s.dialog;
        assertEquals("H9 Tester", ((TextView) d.findViewById(R.id.et_name)).getText().toString());
        ((TextView) d.findViewById(R.id.et_name)).setText("Renamed");
        ((TextView) d.findViewById(R.id.et_address)).setText("Barishal");
        d.findViewById(R.id.sendBtn).performClick();
        waitFor(() -> !d.isShowing());
        // the dialog opened again shows what was saved
        waitFor(() -> "Renamed".equals(SettingsActivity.fullName));
        s.findViewById(R.id.btn_profile).performClick();
        assertEquals("Renamed", ((TextView) s.dialog.findViewById(R.id.et_name)).getText().toString());
        s.dialog.dismiss();
        // Phone and email take 2222 in et_old and the new value in et_con_n; et_new is left alone.
        AlertDialog phone = send(s, R.id.btn_phone, "2222", null, "01733333333");
        waitFor(() -> !phone.isShowing());
        AlertDialog email = send(s, R.id.btn_email, "2222", null, "new@example.com");
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, ((TextView) email.findViewById(R.id.et_con_n)).getInputType());
        waitFor(() -> !email.isShowing());
        // Checks the server, not the screen, so all four profile changes must have been saved.
        JSONObject info = reply(ApiClient.getInstance().getService().fetchUserInfo(user, "pw1"));
        assertEquals("Renamed|Barishal|01733333333|new@example.com", info.getString("FULLNAME") + "|"
                + info.getString("ADDRESS") + "|" + info.getString("PHONE") + "|" + info.getString("EMAIL"));

        AlertDialog pin = send(s, R.id.btn_pin, "2222", "9999", "9999");
        waitFor(() -> !pin.isShowing());
        AlertDialog pass = send(s, R.id.btn_password, "pw1", "pw2", "pw2");
        waitFor(() -> !pass.isShowing());
        assertTrue(serverLogin(user, "pw2").contains("valid"));
    }

    @Test
    public void settingsRejectBadValuesAndShowTheServersError() throws Exception {
        String user = newUser("pw1", "2222");
        SettingsActivity s = settings(user, "pw1");
        // 12ab is rejected on the device with the error Invalid.
        AlertDialog d = send(s, R.id.btn_phone, "2222", null, "12ab");
        assertEquals("Invalid", String.valueOf(((TextView) d.findViewById(R.id.et_con_n)).getError()));
        ((TextView) d.findViewById(R.id.et_con_n)).setText("01733333333");
        ((TextView) d.findViewById(R.id.et_old)).setText("0000");
        d.findViewById(R.id.sendBtn).performClick();
        waitFor(() -> "Error ! \nWrong PIN".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(d.isShowing());
        d.findViewById(R.id.cancelBtn).performClick();
        assertFalse(d.isShowing());

        d = send(s, R.id.btn_email, "2222", null, "mail@bad");
        assertEquals("Invalid", String.valueOf(((TextView) d.findViewById(R.id.et_con_n)).getError()));
        // The confirm value 9998 differs from 9999, so the confirm field is flagged.
        d = send(s, R.id.btn_pin, "2222", "9999", "9998");
        assertEquals("Invalid", String.valueOf(((TextView) d.findViewById(R.id.et_con_n)).getError()));
        // A wrong old password reaches the server, which answers with an error, and the dialog
        // stays open.
        AlertDialog pass = send(s, R.id.btn_password, "wrong", "pw2", "pw2");
        waitFor(() -> "Error ! \nOld password is wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(pass.isShowing());

        // a profile with an empty address is flagged and not sent
        s.findViewById(R.id.btn_profile).performClick();
        AlertDialog profile = s.dialog;
        ((TextView) profile.findViewById(R.id.et_address)).setText("");
        profile.findViewById(R.id.sendBtn).performClick();
        assertEquals("Invalid", String.valueOf(((TextView) profile.findViewById(R.id.et_address)).getError()));
        // Leaves a second for any request to land, then checks that the address on the server is
        // still Sylhet.
        waitMillis(1000);
        assertTrue(profile.isShowing());
        assertEquals("Sylhet", reply(ApiClient.getInstance().getService().fetchUserInfo(user, "pw1")).getString("ADDRESS"));
    }

    @Test
    public void helpShowsTheHelplineAndHelpShopOfferNavigate() {
        login("reseller", "reseller123");
        HelpActivity h = Robolectric.buildActivity(HelpActivity.class).setup().get();
        waitFor(() -> h.binding.phoneText.getText().length() > 0);
        assertEquals("Global Flexi Help", h.binding.nameText.getText().toString());
        assertEquals("01700000000", h.binding.phoneText.getText().toString());
        click(h, R.id.btn_shop, ShopActivity.class);
        click(h, R.id.btn_home, MainActivity.class);
        click(h, R.id.btn_offer, OfferActivity.class);
        // Leaving Help for another screen finishes it.
        assertTrue(h.isFinishing());
        Activity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
        click(shop, R.id.btn_help, HelpActivity.class);
        click(shop, R.id.btn_home, MainActivity.class);
        click(shop, R.id.btn_offer, OfferActivity.class);
        Activity offer = Robolectric.buildActivity(OfferActivity.class).setup().get();
        click(offer, R.id.btn_help, HelpActivity.class);
        click(offer, R.id.btn_shop, ShopActivity.class);
        click(offer, R.id.btn_home, MainActivity.class);
        assertTrue(shop.isFinishing() && offer.isFinishing());
    }

    @Test
    public void notificationOpensItsDetailAndIsMarkedSeen() throws Exception {
        String name = paidCustomer();
        NotificationActivity n = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = n.binding.recyclerView;
        // Two rows, one per payment. The holder at 0 must be bound before it can be clicked.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2
                && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AlertDialog d = n.dialog;
        assertTrue(d.isShowing());
        assertEquals("You received 7 Tk recharge balance.", ((TextView) d.findViewById(R.id.msg_tv)).getText().toString());
        assertEquals("reseller", ((TextView) d.findViewById(R.id.from_tv)).getText().toString());
        // Opening the detail marks one notification seen on the server, taking the count from 2 to
        // 1.
        waitFor(() -> unseen(name) == 1);
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A new main screen reloads the count, so its badge shows 1.
        waitFor(() -> badge(m) == 1);
        d.findViewById(R.id.cancelBtn).performClick();
        assertFalse(d.isShowing());
    }
}
