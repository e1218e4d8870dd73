/*
 * On the login screen, tapping the Twitter icon must only show a message ending in ':not
 * available' and leave the login screen in place. Then a Facebook access token is set as the
 * current one before the Facebook control is tapped, and the login must lead to
 * RegistAndCodeActivity with the newest backend user row built from that token.
 */
package net.mitetec.live.login;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mian.LoginBaseActivity;
import net.mitetec.live.ui.mian.RegistAndCodeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Twitter's sign-in stand-in refuses (a message, no login); a Facebook session's token logs in through facebook/login. */
@RunWith(RobolectricTestRunner.class)
public class FacebookTwitterLoginTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void twitterRefusesAndFacebookTokenLogsIn() throws Exception {
        Activity login = Steps.loginScreen();
        AppStart.tap(login, R.id.sign_in_twitter_icon);
        // The toast is passed as the assertion message, so a failure shows the text that was
        // actually shown.
        assertTrue(Steps.toast(), Steps.toast().endsWith(":not available"));
        assertTrue(AppStart.current() instanceof LoginBaseActivity);

        // The Facebook sign-in left a session on the device: the app reuses its token.
        AccessToken.setCurrentAccessToken(new AccessToken("fb51", "fbapp", "fbuser51", Collections.singletonList("public_profile"),
                null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, new Date(4102444800000L), new Date(), new Date(4102444800000L)));
        // The tap comes after the token is set so the app finds the existing session; the token
        // string fb51 is what the account field is checked against.
        AppStart.tap(login, R.id.clicked_view);
        assertTrue(Steps.waitUntil(() -> AppStart.current() instanceof RegistAndCodeActivity, 15000));
        List<Map<String, Object>> users = BackendStub.rows("user");
        // The newest row is the last in the list; its account is the provider prefix joined to the
        // token string, facebook:fb51.
        assertEquals("facebook:fb51", users.get(users.size() - 1).get("account"));
        // The cached current user must be that same new row.
        assertEquals(((Number) users.get(users.size() - 1).get("userCode")).longValue(), CacheCenter.getCurrentUser().getUserCode());
    }
}
