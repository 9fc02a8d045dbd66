package com.belrara.globalflexi;

import static com.belrara.globalflexi.CustomerJobsTest.R_AUTH;
import static com.belrara.globalflexi.CustomerJobsTest.call;
import static com.belrara.globalflexi.CustomerJobsTest.count;
import static com.belrara.globalflexi.CustomerJobsTest.customer;
import static com.belrara.globalflexi.CustomerJobsTest.id;
import static com.belrara.globalflexi.CustomerJobsTest.list;
import static com.belrara.globalflexi.CustomerJobsTest.main;
import static com.belrara.globalflexi.CustomerJobsTest.open;
import static com.belrara.globalflexi.CustomerJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrara.globalflexi.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The history screens of the main screen's drawer, and the campaign and banking history screens. */
@RunWith(RobolectricTestRunner.class)
public class HistoryJobsTest extends AppTest {

    /** The newest row of the list that drawer item shows on m. */
    static String newest(MainActivity m, int item, String expected) {
        // Row 0 is the newest record. The wait lasts until the reply carrying the new record has
        // been shown.
        RecyclerView r = list(open(m, item).requireView());
        waitFor(() -> count(r) > 0 && row(r, 0).contains(expected));
        return row(r, 0);
    }

    @Test
    public void drawerHistoriesListTheUsersOwnRecords() throws Exception {
        // Adding 100 000 000 and dropping the leading 1 keeps exactly 8 digits, zeros included.
        // Example: 42 becomes "00000042", giving the number "01700000042".
        String n = String.valueOf(System.nanoTime() % 100_000_000 + 100_000_000).substring(1), pin = "&pin=1234";
        call("send_recharge", R_AUTH + "&number=017" + n + "&amount=11&type=Prepaid" + pin);
        call("send_mbank", R_AUTH + "&number=018" + n + "&amount=12&company=bKash&type=Cash+In" + pin);
        // The balance is n itself, which is why its row is looked up by n + " Tk".
        call("add_fund_auto", R_AUTH + "&type=bKash&transid=TRX" + n + "&balance=" + n);
        call("send_bill", R_AUTH + "&number=AC" + n + "&amount=14&type=Electricity&company=DESCO&comtype=Prepaid"
                + "&csname=H&month=2024-01&csnumber=01700000000" + pin);
        call("send_package", R_AUTH + "&number=019" + n + "&pkgid=1&type=x" + pin);
        MainActivity m = main("reseller", "reseller123");
        assertTrue(newest(m, R.id.nav_rechargeHistory, "017" + n).contains("11"));
        assertTrue(newest(m, R.id.nav_mBankingHistory, "018" + n).contains("bKash"));
        assertTrue(newest(m, R.id.nav_addBalanceHistory, n + " Tk").contains("Processing"));
        newest(m, R.id.nav_billPayHistory, "AC" + n);
        newest(m, R.id.nav_driveHistory, "019" + n);

        // a list that arrives after the user has moved on to another screen is dropped
        for (int item : new int[]{R.id.nav_rechargeHistory, R.id.nav_campaign}) {
            m.onNavigationItemSelected(m.navigationView.getMenu().findItem(item));
            m.getSupportFragmentManager().executePendingTransactions();
        }
        // This gives the late replies time to arrive and be dropped.
        waitMillis(1000);
    }

    @Test
    public void paymentListsShowPaymentsGivenAndReceived() throws Exception {
        // A "Level 2" customer is a reseller itself, so it can log in and receive payments.
        String n = customer("Level 2"), cs = id(n);
        call("customer_payment", R_AUTH + "&csid=" + cs + "&amount=4&type=Recharge&note=h11re&pin=1234");
        call("customer_payment", R_AUTH + "&csid=" + cs + "&amount=2&type=Mobile+Banking&note=h11mb&pin=1234");
        MainActivity m = main("reseller", "reseller123");
        assertTrue(newest(m, R.id.nav_rGvnPayHistory, "h11re").contains(n));
        assertTrue(newest(m, R.id.nav_mBGvnPayHistory, "h11mb").contains(n));
        // Logging in as the new customer shows the receiving side, where the reseller appears as
        // the payer.
        MainActivity c = main(n, "pw");
        assertTrue(newest(c, R.id.nav_rRcvPayHistory, "h11re").contains("reseller"));
        assertTrue(newest(c, R.id.nav_mBRcvPayHistory, "h11mb").contains("reseller"));
    }

    @Test
    public void emptyHistoryAndLevelZeroUser() throws Exception {
        MainActivity m = main(customer("Level 2"), "pw");
        RecyclerView r = list(open(m, R.id.nav_rechargeHistory).requireView());
        // There is no row to wait for, so the test waits a fixed time before counting.
        waitMillis(1000);
        assertEquals(0, count(r));

        MainActivity c = main("customer", "customer123");
        for (int item : new int[]{R.id.nav_customerList, R.id.nav_rGvnPayHistory, R.id.nav_rRcvPayHistory,
                R.id.nav_mBGvnPayHistory, R.id.nav_mBRcvPayHistory}) {
            open(c, item);
            // For a level-zero user these items restart MainActivity instead of showing a list.
            waitFor(() -> shadowOf(c).peekNextStartedActivity() != null);
            // getNextStartedActivity() consumes the intent, so the next item's wait starts fresh.
            assertEquals(MainActivity.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void campaignIsNotAvailableAndBankingHistoryIsEmpty() {
        MainActivity m = main("reseller", "reseller123");
        View v = open(m, R.id.nav_campaign).requireView();
        AutoCompleteTextView type = v.findViewById(R.id.et_type);
        assertEquals("Recharge", type.getText().toString());
        assertEquals("Recharge", type.getAdapter().getItem(0));
        v.findViewById(R.id.sendBtn).performClick();
        // The toast is shown without a server call, so there is no wait.
        assertEquals("Not Available", ShadowToast.getTextOfLatestToast());

        RecyclerView r = list(open(m, R.id.nav_bankingHistory).requireView());
        // The banking history list stays visible even when it is empty.
        assertEquals(View.VISIBLE, r.getVisibility());
        assertEquals(0, count(r));
    }
}
