/*
 * Writes a visit row from a new user to the logged-in user, opens the recent visitors screen
 * directly, and waits for the visitor's nickname to show.
 */
package net.mitetec.live.message;

import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mine.RecentVisitListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendStub;

/** A user who opened my profile (the backend's visit row) is among my recent visitors. */
@RunWith(RobolectricTestRunner.class)
public class RecentVisitorsTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void profileVisitorIsListed() throws Exception {
        // Java evaluates the arguments left to right: the visitor is created, then the phone logs
        // in, then the row is written. The visitor is the from side and the logged-in user is the
        // target.
        Msg.relation("visit", Msg.other(805002, "visitor5002"), BackendStub.user(Msg.user("13800005001")));
        RecentVisitListActivity visitors = Msg.open(RecentVisitListActivity.class, null);
        Msg.until("the visitor listed", () -> Msg.shown(visitors, "visitor5002") != null, 20000);
    }
}
