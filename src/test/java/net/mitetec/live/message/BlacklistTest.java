/*
 * Checks the blacklist screen against the stubbed backend. A blacklist relation is stored between
 * a fresh user and another user, and then the screen is opened. The test waits for the other
 * user's row and taps its button. It then waits until the relation is gone from the backend and
 * the row is gone from the screen.
 */
package net.mitetec.live.message;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mine.BlacklistActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stubs.backend.BackendStub;

/** The blacklist lists the blocked user; its button unblocks them. */
@RunWith(RobolectricTestRunner.class)
public class BlacklistTest {
    @BeforeClass
    public static void backend() throws Exception {
        // Starts the stubbed backend once for the class, before the test builds its users on it.
        AppStart.backend();
    }

    @Test
    public void blockedUserIsListedAndUnblocked() throws Exception {
        Map<String, Object> me = BackendStub.user(Msg.user("13800004901"));
        Map<String, Object> other = Msg.other(804902, "blocked4902");
        Msg.relation("blacklist", me, other);
        BlacklistActivity list = Msg.open(BlacklistActivity.class, null);
        Msg.until("the blocked user listed", () -> Msg.shown(list, "blocked4902") != null, 20000);
        Msg.tap(Msg.row(Msg.shown(list, "blocked4902")).findViewById(R.id.btn_pm));
        Msg.until("the unblock", () -> !Msg.has("blacklist", me.get("id"), other.get("id")), 20000);
        Msg.until("the row to go", () -> Msg.shown(list, "blocked4902") == null, 20000);
    }
}
