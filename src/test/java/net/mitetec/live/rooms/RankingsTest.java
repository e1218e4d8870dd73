/*
 * Robolectric test of the wealth rankings, using a backend stub started once for the class. It
 * seeds six users with one gift row each. Four rows are sent today and one is sent in 2000. The
 * last row is received rather than sent. The test expects only today's senders to rank, the top
 * three on the podium views and the fourth first in the list.
 */
package net.mitetec.live.rooms;

import android.app.Activity;
import android.widget.TextView;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.MainChatroomBaseFragment;
import net.mitetec.live.ui.chatroom.WealthListActivity;
import net.mitetec.live.ui.chatroom.WealthListPageFragment2;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import stubs.backend.BackendStub;

import static net.mitetec.live.rooms.Rooms.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rank button opens the rankings, today's wealth first (gold of the gifts each sent today); the first three
 * fill the podium, the rest the list. */
@RunWith(RobolectricTestRunner.class)
public class RankingsTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void rankButtonShowsRankedUsers() throws Exception {
        Rooms.catalog();
        // Today's timestamp, in the same pattern as the fixed old one below, so four rows fall on
        // today.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        String[] names = {"Rank one", "Rank two", "Rank three", "Rank four", "Rank of old", "Rank of charm"};
        long[] gold = {400000, 300000, 200000, 100000, 1000000, 900000}; // above any other test's gifts in this JVM
        for (int i = 0; i < names.length; i++) {
            // User codes run from 990141 to 990146, one for each name.
            Object id = BackendStub.put("user", row("userCode", 990141 + i, "nickname", names[i])).get("id");
            // what each sent today (wealth), before today, and what one received today (popularity)
            BackendStub.put("giftLog", row(i == 5 ? "toUserId" : "fromUserId", id, "gold", gold[i] / 2, "quantity", 2,
                    "createdTime", i == 4 ? "2000-01-01 10:00:00" : today));
        }
        Activity main = AppStart.loginRegistered("13100000014");
        Rooms.fragment(main, MainChatroomBaseFragment.class).getView().findViewById(R.id.iv_rank_list).performClick();
        Activity ranks = AppStart.await(WealthListActivity.class, 15000);
        WealthListPageFragment2 page = Rooms.fragment(ranks, WealthListPageFragment2.class);
        // The list below the podium is the last part to fill, so waiting on it first lets the
        // podium reads run after loading.
        assertTrue("ranks listed", Rooms.waitUntil(() -> !Rooms.names(page.getView(), R.id.mRcyView).isEmpty(), 15000));
        assertEquals(Arrays.asList("Rank one", "Rank two", "Rank three"), Arrays.asList(
                text(page, R.id.tv_name0), text(page, R.id.tv_name1), text(page, R.id.tv_name2)));
        List<String> rest = Rooms.names(page.getView(), R.id.mRcyView);
        assertEquals("Rank four", rest.get(0));
        // The two largest amounts are absent, which shows the date and the direction of the gift
        // are both applied.
        assertTrue(rest.toString(), !rest.contains("Rank of old") && !rest.contains("Rank of charm"));
    }

    private static String text(WealthListPageFragment2 page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }
}
