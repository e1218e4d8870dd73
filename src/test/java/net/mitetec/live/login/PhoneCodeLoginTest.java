/*
 * Three tests on the phone login path. One logs in a new number with an SMS code and checks the
 * cached user, a non-empty access token and an IM connection. One opens the phone login and backs
 * out. One feeds hint picker results to the phone login twice and checks how each number is split
 * into prefix and local part before a code is asked for.
 */
package net.mitetec.live.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.auth.api.credentials.Credential;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mian.LoginPhoneActivity;
import net.mitetec.live.ui.mian.RegistAndCodeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A new phone logs in with the SMS code: the user is saved with its tokens, IM connects, registration opens. */
@RunWith(RobolectricTestRunner.class)
public class PhoneCodeLoginTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void newPhoneLogsInWithSmsCode() throws Exception {
        Activity screen = AppStart.login("13000000021");
        assertEquals(RegistAndCodeActivity.class, screen.getClass());
        // The cached user's code must equal the one BackendStub gave the number, which shows the
        // user was saved from the login reply.
        assertEquals(BackendStub.userCodeOf("13000000021"), CacheCenter.getCurrentUser().getUserCode());
        assertFalse(CacheCenter.getCurrentUser().getAccessToken().isEmpty());
        // The IM connection can come after the login returns, so it is awaited.
        assertTrue(Steps.waitUntil(() -> ImManager.getInstance().isConnected(), 20000));
    }

    @Test
    public void backFromPhoneLoginReturnsToLoginScreen() throws Exception {
        Activity login = Steps.loginScreen();
        AppStart.tap(login, R.id.tv_phone);
        Activity phone = AppStart.await(LoginPhoneActivity.class, 10000);
        assertTrue(phone instanceof LoginPhoneActivity);
        AppStart.tap(phone, R.id.img_back);
        // With no class given, await is used here to get the current activity after a short wait;
        // it must be the same login instance, not a new one.
        assertSame(login, AppStart.await(null, 300));
    }

    /** The number the hint picker hands back is split at its country code, one digit (+1) or three (+880) long, and the code is sent to that number. */
    @Test
    public void hintNumberSplitsAtItsCountryCode() throws Exception {
        Activity login = Steps.loginScreen();
        AppStart.tap(login, R.id.tv_phone);
        Activity phone = AppStart.await(LoginPhoneActivity.class, 10000);
        // Opening the phone login must launch the hint picker through an intent sender with
        // request code 1002.
        assertEquals(1002, shadowOf(phone).getLastIntentSenderRequest().requestCode);
        // callOnActivityResult delivers the picked Credential as that request's result, as the
        // picker would.
        shadowOf(phone).callOnActivityResult(1002, Activity.RESULT_OK, new Intent().putExtra(Credential.EXTRA_KEY, new Credential.Builder("+8801712345678").build()));
        // +8801712345678 splits into +880 and 1712345678, so the prefix may be three digits long.
        assertEquals("+880", ((TextView) phone.findViewById(R.id.t_phone_prefix)).getText().toString());
        assertEquals("1712345678", ((TextView) phone.findViewById(R.id.et_phone)).getText().toString());
        // +12025550134 splits into +1 and 2025550134, and this second result replaces the first in
        // both fields.
        shadowOf(phone).callOnActivityResult(1002, Activity.RESULT_OK, new Intent().putExtra(Credential.EXTRA_KEY, new Credential.Builder("+12025550134").build()));
        assertEquals("+1", ((TextView) phone.findViewById(R.id.t_phone_prefix)).getText().toString());
        assertEquals("2025550134", ((TextView) phone.findViewById(R.id.et_phone)).getText().toString());
        AppStart.tap(phone, R.id.tv_get_code);
        // BackendStub is queried with the local part 2025550134, so that is the number the code
        // request must have named.
        assertTrue(Steps.waitUntil(() -> BackendStub.smsCode("2025550134") != null, 10000));
    }
}
