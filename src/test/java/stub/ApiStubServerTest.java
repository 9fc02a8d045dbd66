package stub;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The stand-in server's rules, over HTTP, from its seed (reseller id 1, its customer id 2). */
public class ApiStubServerTest {
    private static final String RESELLER = "user=reseller&pass=reseller123", CUSTOMER = "user=customer&pass=customer123";
    private ApiStubServer server;

    @Before
    public void start() throws IOException {
        server = new ApiStubServer(Path.of("stubs")).start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject get(String endpoint, String query) throws IOException {
        try (InputStream in = new URL(server.url() + "apiapps/" + endpoint + ".php?" + query).openStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        }
    }

    private String text(String endpoint, String query, String key) throws IOException {
        return get(endpoint, query).get(key).getAsString();
    }

    private JsonObject firstRow(String endpoint, String query) throws IOException {
        JsonArray rows = new Gson().fromJson(text(endpoint, query, "RESPONSE"), JsonArray.class);
        assertEquals(1, rows.size());
        return rows.get(0).getAsJsonObject();
    }

    @Test
    public void loginChecksThePassword() throws IOException {
        assertEquals("valid", text("login", RESELLER, "RESPONSE"));
        assertEquals("Wrong password", text("login", "user=reseller&pass=x", "RESPONSE"));
    }

    @Test
    public void rechargeChecksPinAndBalanceThenMovesBalanceIntoHistory() throws IOException {
        String send = RESELLER + "&number=01712345678&type=Prepaid&amount=";
        assertEquals("Wrong PIN", text("send_recharge", send + "50&pin=0000", "RESPONSE"));
        assertEquals("Insufficient balance", text("send_recharge", send + "5001&pin=1234", "RESPONSE"));
        assertEquals("SUCCESS", text("send_recharge", send + "50&pin=1234", "RESPONSE"));
        assertEquals("4950", text("balance", RESELLER, "RECHARGE"));
        JsonObject row = firstRow("history_recharge", RESELLER);
        assertEquals("01712345678", row.get("phone").getAsString());
        assertEquals("50", row.get("balance").getAsString());
    }

    @Test
    public void customerPaymentMovesBalanceIntoBothLists() throws IOException {
        String pay = "&csid=2&amount=30&type=Mobile%20Banking&note=n&pin=1234";
        assertEquals("SUCCESS", text("customer_payment", RESELLER + pay, "RESPONSE"));
        assertEquals("2970", text("balance", RESELLER, "MBANK"));
        assertEquals("80", text("balance", CUSTOMER, "MBANK"));
        assertEquals("customer", firstRow("payment_given_mb", RESELLER).get("user_id").getAsString());
        assertEquals("reseller", firstRow("payment_received_mb", CUSTOMER).get("load_by").getAsString());
        assertEquals("Unknown customer", text("customer_payment", CUSTOMER + pay.replace("csid=2", "csid=1"), "RESPONSE"));
    }

    @Test
    public void markingANotificationSeenDropsTheCount() throws IOException {
        assertEquals("1", text("notification_count", RESELLER, "RESPONSE"));
        String id = firstRow("notification_list", RESELLER).get("id").getAsString();
        assertEquals("SUCCESS", text("notification_status_update", RESELLER + "&id=" + id, "RESPONSE"));
        assertEquals("0", text("notification_count", RESELLER, "RESPONSE"));
    }
}
