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
import java.util.Collections;

import stubs.backend.BackendStub;

import static net.mitetec.live.rooms.Rooms.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 14: the rank button opens the rankings; the first three fill the podium, the rest the list. */
@RunWith(RobolectricTestRunner.class)
public class RankingsTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void rankButtonShowsRankedUsers() throws Exception {
        Rooms.catalog();
        BackendStub.put("chatroom/getListDetails", row("myValue", 0, "leftSeconds", 0, "rankList", row("total", 4, "list", Arrays.asList(
                row("nickname", "Rank one", "value", 400, "userCode", 990141), row("nickname", "Rank two", "value", 300, "userCode", 990142),
                row("nickname", "Rank three", "value", 200, "userCode", 990143), row("nickname", "Rank four", "value", 100, "userCode", 990144)))));
        Activity main = AppStart.loginRegistered("13100000014");
        Rooms.fragment(main, MainChatroomBaseFragment.class).getView().findViewById(R.id.iv_rank_list).performClick();
        Activity ranks = AppStart.await(WealthListActivity.class, 15000);
        WealthListPageFragment2 page = Rooms.fragment(ranks, WealthListPageFragment2.class);
        assertTrue("ranks listed", Rooms.waitUntil(() -> !Rooms.names(page.getView(), R.id.mRcyView).isEmpty(), 15000));
        assertEquals(Arrays.asList("Rank one", "Rank two", "Rank three"), Arrays.asList(
                text(page, R.id.tv_name0), text(page, R.id.tv_name1), text(page, R.id.tv_name2)));
        assertEquals(Collections.singletonList("Rank four"), Rooms.names(page.getView(), R.id.mRcyView));
    }

    private static String text(WealthListPageFragment2 page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }
}
