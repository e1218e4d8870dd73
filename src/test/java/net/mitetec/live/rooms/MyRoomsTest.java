/*
 * Robolectric test of the Me tab's room lists, using a backend stub started once for the class. It
 * logs in first, because the seeded rows need the new user's code. It then adds two rooms owned by
 * that user and two owned by another code, one of which is followed and one visited. It opens my
 * rooms, then my channels, and checks that each list holds only its own rooms.
 */
package net.mitetec.live.rooms;

import android.app.Activity;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.MyChatRoomListActivity;
import net.mitetec.live.ui.mian.MainActivity;
import net.mitetec.live.ui.mine.ChannelsRoomListActivity;
import net.mitetec.live.ui.mine.FollowingRoomListFragment;
import net.mitetec.live.ui.mine.MainMineFragment;
import net.mitetec.live.ui.mine.RecentlyRoomListFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import stubs.backend.BackendStub;

import static net.mitetec.live.rooms.Rooms.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Me tab opens my rooms, and my channels with the followed and the recently visited rooms. */
@RunWith(RobolectricTestRunner.class)
public class MyRoomsTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void meTabListsMyFollowedAndRecentRooms() throws Exception {
        Rooms.catalog();
        // Login comes first because the user code read on the next line exists only after
        // registration.
        Activity main = AppStart.loginRegistered("13100000015");
        long me = BackendStub.userCodeOf("13100000015");
        BackendStub.put("room", row("name", "Mine voice", "roomType", 1, "ownerCode", me));
        BackendStub.put("room", row("name", "Mine group", "roomType", 2, "ownerCode", me));
        // Owned by another code, so this room and the visited one must stay out of my rooms.
        Map<String, Object> followed = BackendStub.put("room", row("name", "Followed by me", "roomType", 1, "ownerCode", 990015));
        Map<String, Object> visited = BackendStub.put("room", row("name", "Visited by me", "roomType", 1, "ownerCode", 990015));
        BackendStub.put("roomFollow", row("roomId", followed.get("id"), "userCode", me));
        BackendStub.put("roomVisit", row("roomId", visited.get("id"), "userCode", me));

        ((MainActivity) main).selectTab(4);
        Rooms.fragment(main, MainMineFragment.class).getView().findViewById(R.id.rl_myChatRoom).performClick();
        Activity mine = AppStart.await(MyChatRoomListActivity.class, 15000);
        // Waits for exactly two rows before checking their order; the group room is expected
        // first.
        assertTrue("my rooms listed", Rooms.waitUntil(() -> Rooms.names(mine.getWindow().getDecorView(), R.id.rcy_view).size() == 2, 15000));
        assertEquals(Arrays.asList("Mine group", "Mine voice"), Rooms.names(mine.getWindow().getDecorView(), R.id.rcy_view));

        // Closing my rooms returns to the main screen, whose Me tab holds the channels button.
        mine.finish();
        Rooms.fragment(main, MainMineFragment.class).getView().findViewById(R.id.rl_identify_my_channel).performClick();
        Activity channels = AppStart.await(ChannelsRoomListActivity.class, 15000);
        // Both list fragments are read from the one channels activity.
        FollowingRoomListFragment following = Rooms.fragment(channels, FollowingRoomListFragment.class);
        RecentlyRoomListFragment recent = Rooms.fragment(channels, RecentlyRoomListFragment.class);
        // The two lists load on their own, so the wait holds until both are non-empty at the same
        // check.
        assertTrue("followed and recent rooms listed", Rooms.waitUntil(() -> !Rooms.names(recent.getView(), R.id.rcy_view).isEmpty()
                && !Rooms.names(following.getView(), R.id.rcy_view).isEmpty(), 15000));
        assertEquals(Collections.singletonList("Followed by me"), Rooms.names(following.getView(), R.id.rcy_view));
        assertEquals(Collections.singletonList("Visited by me"), Rooms.names(recent.getView(), R.id.rcy_view));
    }
}
