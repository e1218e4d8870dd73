/*
 * Robolectric tests of the rooms tab and the group chat list page, run against one backend stub
 * that the class starts once. Each test seeds the stub's rows and logs in. It then finishes the
 * open activities and launches the app again, so the main screen is built after the login, and
 * reads the built views. The helpers topThree and pkRooms read the rank block and the PK fragment,
 * and show a not-yet-shown part as -1 or as a null view.
 */
package net.mitetec.live.rooms;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import net.mitetec.live.R;

import net.mitetec.live.room.Room;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.ChatRoomListPKFragment;
import net.mitetec.live.ui.chatroom.ChatroomActivity;
import net.mitetec.live.ui.chatroom.MainChatroomHomeFragment;
import net.mitetec.live.ui.chatroom.MainGroupChatListFragment;
import net.mitetec.live.ui.mian.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubs.backend.BackendStub;

import static net.mitetec.live.rooms.Rooms.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** On a start after login, the rooms tab shows room cards by tab, the banner, the top three and the PK rooms; a PK
 * pair's away side opens that room. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "io.agora.rtc")
public class BrowseRoomsTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void roomsTabShowsRoomsBannerTopThreeAndPk() throws Exception {
        Rooms.catalog();
        // The voice room's generated id is kept so the PK row's away side can point at it; the
        // click at the end expects this room to open.
        Object away = BackendStub.put("room", row("name", "Browse voice", "roomType", 1, "tabId", Rooms.TAB_CHAT, "tagId", Rooms.TAG_CHAT, "ownerCode", 990011)).get("id");
        BackendStub.put("room", row("name", "Browse group", "roomType", 2, "tabId", Rooms.TAB_GROUP, "tagId", Rooms.TAG_GROUP, "ownerCode", 990012));
        BackendStub.put("adv/listByAttribute", row("advId", 1, "imageUrl", "banner.png", "typeId", 1, "paramUrl", "https://example.org"));
        // The rich and follow lists hold one entry each, so the rich block should hold one avatar
        // and the follow block one.
        BackendStub.put("chatroom/getSpecialTop3OfLastWeek", row("listRich", row("list", Arrays.asList(row("nickname", "Rich one", "avatar", "a.png"))),
                "listFollow", row("list", Arrays.asList(row("nickname", "Followed one", "avatar", "f.png")))));
        BackendStub.put("chatroom/pk/listPkRoom", row("g1Name", "Pk home", "g2Name", "Pk away", "g1RoomId", 1, "g2RoomId", away));
        // All seeding comes before the login, which the comment below ties to the start setting.
        AppStart.loginRegistered("13100000011");
        // The start setting (PK tab, top three) is fetched at login; the app's next start builds the rooms tab with it.
        while (AppStart.current() != null) AppStart.current().finish();
        AppStart.launch(0);
        Activity main = AppStart.await(MainActivity.class, 20000);
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        MainChatroomHomeFragment home = Rooms.fragment(main, MainChatroomHomeFragment.class);
        // All four parts must hold at the same check within 15000 ms, since the tab's cards,
        // banner row, rank block and PK list are read from separate views.
        assertTrue("rooms, banner, top three and PK rooms shown", Rooms.waitUntil(() -> Rooms.cards(home, Rooms.TAB_GROUP).contains("Browse group")
                && Rooms.rows(home, -1).contains("[banner]") && topThree(home) > 0
                && !pkRooms(main).isEmpty(), 15000));
        List<String> all = Rooms.cards(home, -1), group = Rooms.cards(home, Rooms.TAB_GROUP); // rooms of other tests may show too
        // The voice room appears among all rooms but the group room does not, and the group tab
        // lacks the voice room, so cards are split by their tabId.
        assertTrue(all + " " + group, all.contains("Browse voice") && !all.contains("Browse group") && !group.contains("Browse voice"));
        assertEquals(1, topThree(home));
        // follow_layout is looked for only among the direct children of rich_layout's parent, the
        // block holding both lists.
        ViewGroup block = (ViewGroup) home.getView().findViewById(R.id.rich_layout).getParent(), follow = null;
        for (int i = 0; i < block.getChildCount(); i++) if (block.getChildAt(i).getId() == R.id.follow_layout) follow = (ViewGroup) block.getChildAt(i);
        assertEquals("the follow list's avatars show too", 1, follow.getChildCount());
        // A PK row reads as "home vs away", built from g1Name and g2Name.
        assertEquals(Collections.singletonList("Pk home vs Pk away"), pkRooms(main));

        Rooms.grant();
        Rooms.fragment(main, ChatRoomListPKFragment.class).getView().findViewById(R.id.iv_head_right).performClick();
        assertTrue("the away room opens", Rooms.waitUntil(() -> AppStart.current() instanceof ChatroomActivity, 15000));
        // The opened room shows the name of the seeded voice room, so the away avatar followed
        // g2RoomId and not g1RoomId.
        assertEquals("Browse voice", ((TextView) AppStart.current().findViewById(R.id.tv_room_name)).getText().toString());
        // Leaves as the logged-in user, using the away room's id kept from the seeding.
        Room.leave((ChatroomActivity) AppStart.current(), ((Number) away).longValue(), Room.me("13100000011"));
    }

    /** The group chat list page shows the room tab's ads in its banner. */
    @Test
    public void groupChatListShowsTheAds() throws Exception {
        Rooms.catalog();
        BackendStub.put("adv/listByAttribute", row("advId", 2, "imageUrl", "group.png", "typeId", 1, "paramUrl", "https://example.org"));
        AppStart.loginRegistered("13300045400");
        while (AppStart.current() != null) AppStart.current().finish();
        AppStart.launch(0);
        Activity main = AppStart.await(MainActivity.class, 20000);
        MainGroupChatListFragment page = new MainGroupChatListFragment();
        ((FragmentActivity) main).getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView header = page.getView().findViewById(R.id.recycler_view);
        // One item means the adapter holds just the banner row built from the seeded ad.
        assertTrue("the banner row shows", Rooms.waitUntil(() -> header.getAdapter().getItemCount() == 1, 15000));
    }

    /** The avatars in the rank block's rich list, or -1 before it shows. */
    private static int topThree(MainChatroomHomeFragment home) {
        ViewGroup rich = home.getView().findViewById(R.id.rich_layout);
        // findViewById gives null while the block is not inflated, which the caller reads as -1.
        return rich == null ? -1 : rich.getChildCount();
    }

    private static List<String> pkRooms(Activity main) {
        ChatRoomListPKFragment pk = Rooms.fragment(main, ChatRoomListPKFragment.class);
        // A null view is passed while the PK fragment is not attached.
        return Rooms.names(pk == null ? null : pk.getView(), R.id.rcy_view);
    }
}
