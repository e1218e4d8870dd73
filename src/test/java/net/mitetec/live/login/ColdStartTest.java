/*
 * Logs a registered user in, then puts new replies into BackendStub for the start settings and
 * three config lists before relaunching the app. The relaunch is checked for a new access token,
 * the chatroom tab, major and school rows in LitePal, and the start setting version. Last, a new
 * push token handed to the messaging service must reach the user's backend record.
 */
package net.mitetec.live.login;

import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.api.google.MyFirebaseMessagingService;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.entity.chatroom.ChatroomTab;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mian.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A start with a stored user refreshes the token, syncs changed start settings and config lists into LitePal, sends the push token. */
@RunWith(RobolectricTestRunner.class)
public class ColdStartTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void startWithStoredUserSyncsConfigAndToken() throws Exception {
        AppStart.loginRegistered("13000000011");
        // Kept so the wait below can prove the relaunch swapped the token.
        String token = CacheCenter.getAccessToken();
        // The replies are put before launch so the start sequence reads them; the new
        // versionChatroomTabs value t11 is the changed setting the sync must pick up.
        BackendStub.put("app/getStartSetting", Collections.singletonMap("versionChatroomTabs", "t11"));
        BackendStub.put("common/listChatroomTabs", Collections.singletonMap("tab", "Tab 11"));
        BackendStub.put("common/listMajor", Collections.singletonMap("name", "Major 11"));
        BackendStub.put("common/listSchool", Collections.singletonMap("name", "School 11"));

        AppStart.launch(0);
        // The three conditions share one wait because the token refresh and the tab sync may
        // finish in either order.
        assertTrue(Steps.waitUntil(() -> AppStart.current() instanceof MainActivity && !token.equals(CacheCenter.getAccessToken())
                && LitePal.where("tab = ?", "Tab 11").find(ChatroomTab.class).size() == 1, 20000));
        assertEquals("t11", LitePalUtil.getStartSetting().getVersionChatroomTabs());
        assertTrue("majors and schools stored", Steps.waitUntil(() -> LitePalUtil.getMajor("Major 11").size() == 1
                && LitePalUtil.getSchool("School 11").size() == 1, 20000));

        // setupService creates the service through Robolectric, and calling onNewToken directly
        // plays the push provider handing over the token push11.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("push11");
        // The push code is read from the backend record found through the user's code for this
        // phone number.
        assertTrue(Steps.waitUntil(() -> "push11".equals(BackendStub.user(BackendStub.userCodeOf("13000000011")).get("pushCode")), 20000));
    }
}
