/*
 * Seeds two system notices of message types 1 and 2 in the backend stub, logs a user in, then goes
 * to the messages tab's official notice entry and opens the notices screen. It waits until the
 * type 1 text shows there and then checks that the type 2 text does not.
 */
package net.mitetec.live.message;

import android.app.Activity;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.message.SysNotificationMsgActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertNull;

/** The messages tab's official notices entry lists the official notices, not the other kinds. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void officialNoticesListed() throws Exception {
        // The notices are seeded before the login and before the screen opens. The shared 4601
        // suffix keeps these texts apart from rows that other tests add.
        notice(1, "Maintenance tonight 4601");
        notice(2, "You have a new notice 4601");
        Msg.user("13800004601");
        Activity main = AppStart.current();
        Msg.tab(main, 3);
        Msg.tap(main, R.id.official_notify);
        Activity notices = AppStart.await(SysNotificationMsgActivity.class, 20000);
        Msg.until("the official notice", () -> Msg.shown(notices, "Maintenance tonight 4601") != null, 20000);
        // This is checked only after the type 1 text has appeared, so the list has loaded and a
        // null here is a real absence, not a list still loading.
        assertNull(Msg.shown(notices, "You have a new notice 4601"));
    }

    /**
     * Each call adds one sysNotice row; only messageType and content differ between the calls.
     */
    static void notice(int type, String content) {
        Map<String, Object> n = new HashMap<>();
        n.put("messageType", type);
        n.put("title", "Notice");
        n.put("content", content);
        n.put("createdTime", "2026-01-01 10:00:00");
        BackendStub.put("sysNotice", n);
    }
}
