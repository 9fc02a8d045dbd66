package com.belrara.globalflexi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import com.belrara.globalflexi.ui.activities.AuthActivity;
import com.belrara.globalflexi.ui.activities.MainActivity;
import com.belrara.globalflexi.ui.activities.RegisterActivity;
import com.belrara.globalflexi.ui.activities.ResetPass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ui.ApiClient;

/** Issue 6, jobs 2-4: log in, register, reset the password, through the real screens. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest extends AppTest {
    private static int users;

    /** Registers a user of the test's own (level "0") through registration.php; its name. */
    static String newUser(String pass, String pin) throws Exception {
        // Pre-increment, so names run "h9user1", "h9user2" and so on. The static counter keeps
        // them unique across tests in one run.
        String name = "h9user" + ++users;
        // execute() runs synchronously. On an HTTP error status Retrofit's body() is null, so a
        // failed registration throws here. Closing the body releases the connection, and the reply
        // is not read.
        ApiClient.getInstance().getService().registerUser(name, pass, pin, "H9 Tester", "01799999999",
                "h9@example.com", "Sylhet").execute().body().close();
        return name;
    }

    /** The server's reply text to a login.php request. */
    static String serverLogin(String user, String pass) throws Exception {
        // Like newUser, this throws on an HTTP error status because body() is null.
        return ApiClient.getInstance().getService().login(user, pass).execute().body().string();
    }

    static void assertOpens(Activity from, Class<?> target) {
        // Consumes the next started intent, so consecutive calls check consecutive starts.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(target.getName(), next.getComponent().getClassName());
    }

    private static AuthActivity logIn(String user, String pass) {
        AuthActivity a = Robolectric.buildActivity(AuthActivity.class).setup().get();
        a.binding.usernameInput.setText(user);
        a.binding.passwordInput.setText(pass);
        a.binding.btnLogin.performClick();
        return a;
    }

    @Test
    public void logInOpensTheMainScreen() {
        AuthActivity a = logIn("reseller", "reseller123");
        waitFor(a::isFinishing);
        assertOpens(a, MainActivity.class);
    }

    @Test
    public void logInChecksItsFieldsAndShowsTheServersError() {
        AuthActivity a = logIn("", "x");
        assertEquals("invalid", String.valueOf(a.binding.usernameInput.getError()));
        // An invalid field is rejected before the progress is shown, so nothing is sent.
        assertEquals(View.INVISIBLE, a.binding.progressIndicator.getVisibility());
        a = logIn("reseller", "");
        // Each logIn builds a new screen, so the username error left by the previous attempt does
        // not carry over.
        assertNull(a.binding.usernameInput.getError());
        assertEquals("invalid", String.valueOf(a.binding.passwordInput.getError()));
        assertEquals(View.INVISIBLE, a.binding.progressIndicator.getVisibility());

        AuthActivity wrong = logIn("reseller", "nope");
        waitFor(() -> wrong.binding.progressIndicator.getVisibility() == View.INVISIBLE);
        assertEquals("Error.!\nWrong password", ShadowToast.getTextOfLatestToast());
        assertFalse(wrong.isFinishing());

        // an HTTP error from login.php, then from user_info.php (asked by UserInfoCallback, then by
        // AuthSuccessCallback through authenticate) hides the progress and says so
        for (String endpoint : new String[] {"login", "user_info"}) {
            server.failing.put(endpoint, 500);
            AuthActivity failed = logIn("reseller", "reseller123");
            waitFor(() -> failed.binding.progressIndicator.getVisibility() == View.INVISIBLE);
            assertEquals("Error...", ShadowToast.getTextOfLatestToast());
            if (endpoint.equals("user_info")) {
                ShadowToast.reset();
                // The progress is made visible again, so the wait can only end when this second
                // call's failure hides it. The toast reset keeps the first "Error..." from
                // counting.
                failed.binding.progressIndicator.setVisibility(View.VISIBLE);
                AuthActivity.authenticate(failed, "reseller", "reseller123");
                waitFor(() -> failed.binding.progressIndicator.getVisibility() == View.INVISIBLE);
                assertEquals("Error...", ShadowToast.getTextOfLatestToast());
            }
            assertFalse(failed.isFinishing());
            server.failing.clear();
        }

        wrong.binding.btnContact.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(wrong).getNextStartedActivity().getAction());
        wrong.binding.btnRegister.performClick();
        assertOpens(wrong, RegisterActivity.class);
        wrong.binding.btnReset.performClick();
        assertOpens(wrong, ResetPass.class);
    }

    private static RegisterActivity fillRegistration(String user, String phone, String email, boolean terms) {
        RegisterActivity r = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // the fields in the order registration.php takes them (username, password, PIN, full name)
        TextView[] fields = {r.binding.usernameInput, r.binding.passwordInput, r.binding.pinInput,
                r.binding.fullNameInput, r.binding.phoneInput, r.binding.emailInput, r.binding.addressInput};
        String[] values = {user, "pw1", "1111", "New Shop", phone, email, "Khulna"};
        for (int i = 0; i < fields.length; i++) fields[i].setText(values[i]);
        r.binding.termsCheckBox.setChecked(terms);
        r.binding.btnRegister.performClick();
        return r;
    }

    @Test
    public void registerStoresTheUserAndShowsTheResult() throws Exception {
        RegisterActivity r = fillRegistration("h9shop", "01755555555", "shop@example.com", true);
        waitFor(() -> r.binding.resultLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, r.binding.formLayout.getVisibility());
        assertTrue(r.binding.resultText.getText().toString().contains("h9shop"));
        assertTrue(serverLogin("h9shop", "pw1").contains("valid"));
        r.binding.btnResultLogin.performClick();
        assertOpens(r, AuthActivity.class);
    }

    @Test
    public void registerRejectsABadFormAndSendsNothing() {
        RegisterActivity r = fillRegistration("", "01755555555", "a@example.com", true);
        assertEquals("Invalid", String.valueOf(r.binding.usernameInput.getError()));
        r = fillRegistration("h9bad", "phone!", "a@example.com", true);
        assertEquals("Invalid", String.valueOf(r.binding.phoneInput.getError()));
        r = fillRegistration("h9bad", "01755555555", "not-an-email", true);
        assertEquals("Invalid", String.valueOf(r.binding.emailInput.getError()));
        r = fillRegistration("h9bad", "01755555555", "a@example.com", false);
        assertEquals("Accept", String.valueOf(r.binding.termsCheckBox.getError()));
        assertEquals("You must accept Terms and Conditions...", ShadowToast.getTextOfLatestToast());
        // The progress stays hidden, so the form with unchecked terms is not sent.
        assertEquals(View.INVISIBLE, r.binding.progressIndicator.getVisibility());

        r.binding.btnTerms.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(r).getNextStartedActivity().getAction());
        r.binding.btnLogin.performClick();
        assertOpens(r, AuthActivity.class);
        assertTrue(r.isFinishing());
    }

    @Test
    public void resetPasswordWithTheSentCodeThenLogIn() throws Exception {
        String user = newUser("old1", "2222");
        ResetPass p = Robolectric.buildActivity(ResetPass.class).setup().get();
        p.binding.requestPhoneInput.setText(user);
        // The request field takes plain text, because it is given a username here.
        assertEquals(InputType.TYPE_CLASS_TEXT, p.binding.requestPhoneInput.getInputType() & InputType.TYPE_MASK_CLASS);
        server.failing.put("forgot", 500);
        p.binding.btnRequest.performClick();
        waitFor(() -> "Error...".equals(ShadowToast.getTextOfLatestToast()));
        server.failing.clear();
        p.binding.btnRequest.performClick();
        waitFor(() -> p.binding.resetCard.getVisibility() == View.VISIBLE);
        // the reset card's fields in the order reset.php takes them: code, new, confirm
        p.binding.codeInput.setText("000000x");
        p.binding.newPasswordInput.setText("new1");
        p.binding.confirmPasswordInput.setText("new1");
        p.binding.btnReset.performClick();
        waitFor(() -> "Error.!\nInvalid code".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.INVISIBLE, p.binding.progress.getVisibility());
        // HTTP errors from reset.php and from reset_success.php hide the progress and say so
        for (String endpoint : new String[] {"reset", "reset_success"}) {
            server.failing.put(endpoint, 500);
            ShadowToast.reset();
            // Made visible first, so the wait below can only pass once the failure hides it.
            p.binding.progress.setVisibility(View.VISIBLE);
            // reset_success is reached only after a good reset, so navigateAfterReset is called
            // directly.
            if (endpoint.equals("reset")) p.binding.btnReset.performClick();
            else ResetPass.navigateAfterReset(p);
            waitFor(() -> p.binding.progress.getVisibility() == View.INVISIBLE);
            assertEquals("Error...", ShadowToast.getTextOfLatestToast());
            server.failing.clear();
        }
        p.binding.codeInput.setText(server.resetCode(user));
        p.binding.btnReset.performClick();
        waitFor(() -> p.binding.successCard.getVisibility() == View.VISIBLE);
        p.binding.btnBack.performClick();
        assertOpens(p, AuthActivity.class);

        // Logging in with the new password shows the reset took effect on the server.
        AuthActivity a = logIn(user, "new1");
        waitFor(a::isFinishing);
        assertOpens(a, MainActivity.class);
    }
}
