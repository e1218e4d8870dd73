/*
 * Taps the Google button, finds the sign-in activity started for result with request code 9002,
 * and answers it with an account carrying the server auth code g41. The login screen's result
 * handling must send that code to the backend and move on to RegistAndCodeActivity, after which
 * the newest user row and the cached user are checked.
 */
package net.mitetec.live.login;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mian.RegistAndCodeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.Map;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Google login gets a state, opens Google sign-in (request 9002); its server auth code logs in through google/login. */
@RunWith(RobolectricTestRunner.class)
public class GoogleLoginTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void googleSignInCodeLogsIn() throws Exception {
        Activity login = Steps.loginScreen();
        AppStart.tap(login, R.id.sign_in_google);
        // Fails unless an activity was started with request code 9002; its intent is needed to
        // route the result back.
        ShadowActivity.IntentForResult signIn = Steps.startedForResult(login, 9002);

        // What Google sign-in hands back: an account carrying the server auth code.
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"serverAuthCode\":\"g41\",\"expirationTime\":\"4102444800\","
                + "\"obfuscatedIdentifier\":\"o41\",\"grantedScopes\":[]}");
        // receiveResult delivers RESULT_OK to the login activity as the answer to that exact
        // intent, with the account under the googleSignInAccount extra.
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        assertTrue(Steps.waitUntil(() -> AppStart.current() instanceof RegistAndCodeActivity, 15000));
        List<Map<String, Object>> users = BackendStub.rows("user");
        Map<String, Object> me = users.get(users.size() - 1);
        // The account is the provider prefix joined to the server auth code: google:g41.
        assertEquals("google:g41", me.get("account"));
        assertEquals(((Number) me.get("userCode")).longValue(), CacheCenter.getCurrentUser().getUserCode());
    }
}
