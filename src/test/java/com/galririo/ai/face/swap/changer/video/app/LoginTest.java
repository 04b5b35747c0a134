/*
 * Tests LoginActivity against the test backend. A correct email and password open MainActivity in
 * mode "FIRST" with URL-safe Base64 credentials. A wrong password shows a toast, and empty fields
 * send no request. Google sign-in is driven by a faked result intent: an empty result fails, and
 * one with an account registers the user and opens the dashboard. Each Google sign-in for the same
 * account hands on a new password, and the latest one works for a plain login.
 */
package com.galririo.ai.face.swap.changer.video.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.widget.EditText;

import backend.Backend;

import com.galririo.registerinstall.Register;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends TestSupport {

    /**
     * The sign-in answer comes back in the background, so callers wait with awaitNextStarted or
     * idleUntil rather than checking at once.
     */
    private LoginActivity login(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editTextEmail)).setText(email);
        ((EditText) login.findViewById(R.id.editTextPassword)).setText(password);
        login.findViewById(R.id.buttonSignIn).performClick();
        return login;
    }

    private LoginActivity signInWithGoogle(Intent result) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Tapping the Google button must start the sign-in intent, which the test answers with
        // RESULT_OK and the given extras.
        login.findViewById(R.id.googleSignIn).performClick();
        Intent request = nextStarted();
        assertEquals(GoogleSignIn.ACTION_SIGN_IN, request.getAction());
        shadowOf(login).receiveResult(request, Activity.RESULT_OK, result);
        return login;
    }

    @Test
    public void aRegisteredUserOpensTheDashboardInModeFirst() throws Exception {
        login("demo@example.com", "demo1234");
        Intent next = awaitNextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("FIRST", next.getStringExtra("mode"));
        // The email extra is URL-safe Base64 and decodes back to the address that was typed.
        assertEquals("demo@example.com", new String(Base64.decode(next.getStringExtra("email"), Base64.URL_SAFE)));
    }

    @Test
    public void aWrongPasswordToastsLoginFailed() throws Exception {
        login("demo@example.com", "wrong");
        idleUntil(() -> "Login Failed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, nextStarted());
    }

    @Test
    public void emptyFieldsSendNothing() throws Exception {
        // Counting backend requests before and after, with a 300 ms pause for any background call
        // to arrive, shows that nothing was sent.
        int before = Backend.requests.size();
        login("", "");
        Thread.sleep(300);
        assertEquals(before, Backend.requests.size());
    }

    @Test
    public void googleSignInWithoutAnAccountFails() {
        // A result with no account extras must end in the "Sign in failed" toast.
        signInWithGoogle(new Intent());
        assertEquals("Sign in failed", ShadowToast.getTextOfLatestToast());
    }

    /** Signs in with Google as this account; returns the dashboard's password that the app hands on. */
    private String signUpWithGoogle(String email) throws Exception {
        LoginActivity login = signInWithGoogle(new Intent()
                .putExtra(GoogleSignIn.EXTRA_EMAIL, email).putExtra(GoogleSignIn.EXTRA_DISPLAY_NAME, "New User"));
        Intent next = awaitNextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(Register.isRegistered(login) && Register.isLoggedIn(login));
        assertFalse(Register.getAppUserId(login).isEmpty());
        return new String(Base64.decode(next.getStringExtra("password"), Base64.URL_SAFE));
    }

    @Test
    public void googleSignInWithAnAccountRegistersAndOpensTheDashboard() throws Exception {
        signUpWithGoogle("new.user@example.com");
    }

    @Test
    public void eachGoogleSignInHandsOnAFreshPasswordThatTheServerAccepts() throws Exception {
        String first = signUpWithGoogle("returning.user@example.com");
        String again = signUpWithGoogle("returning.user@example.com");
        // The two sign-ins must hand on different passwords. A plain login with the second one
        // must then succeed.
        assertNotEquals(first, again);
        login("returning.user@example.com", again);
        Intent next = awaitNextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
