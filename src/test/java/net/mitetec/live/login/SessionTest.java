/*
 * Logs in a seeded user, then has BackendStub expire the tokens twice. After the first expiry, the
 * next settings load must still show the phone number and leave a new access token. After the
 * second, opening the settings again must end on the login screen.
 */
package net.mitetec.live.login;

import android.app.Activity;
import android.widget.TextView;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mian.LoginBaseActivity;
import net.mitetec.live.ui.mian.MainActivity;
import net.mitetec.live.ui.mine.SettingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** An expired access token (423) is refreshed and the call retried; an expired session (401) goes back to login. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void refreshOn423AndLoginOn401() throws Exception {
        long code = Steps.existingUser("13000000091");
        Activity main = AppStart.login("13000000091");
        AppStart.await(null, 2000); // the main screen's first calls answered: a call that meets 423 while another refreshes is not retried
        // The token is saved after the pause, so the comparison sees only the refresh caused by
        // the first expiry.
        String token = CacheCenter.getAccessToken();

        // With false the expected outcome is a refresh (423); with true, below, it is a return to
        // login (401).
        BackendStub.expireTokens(code, false);
        SettingActivity.start(main, null);
        Activity settings = AppStart.await(SettingActivity.class, 20000);
        assertTrue(Steps.waitUntil(() -> "13000000091".contentEquals(((TextView) settings.findViewById(R.id.tv_phone)).getText()), 15000));
        assertNotEquals(token, CacheCenter.getAccessToken());

        BackendStub.expireTokens(code, true);
        // The settings screen is finished so the next start creates a fresh one that makes the
        // call again.
        settings.finish();
        SettingActivity.start(main, null);
        assertTrue(AppStart.await(LoginBaseActivity.class, 15000) instanceof LoginBaseActivity);
        assertTrue(main instanceof MainActivity);
    }
}
