/*
 * Logs a user in, gives them a roomType 2 room, opens it on the group screen class, taps its exit
 * control, then waits for the main screen and for the backend to drop them.
 */
package net.mitetec.live.room;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.ChatRoomGroupActivity;
import net.mitetec.live.ui.mian.MainActivity;

import org.junit.Test;

/** Leaving a group room (roomType 2): the room's exit control leaves the room. */
public class GroupRoomTest extends RoomTestBase {
    @Test
    public void exitLeavesGroupRoom() throws Exception {
        Room.login("13200000117");
        long me = Room.me("13200000117");
        long id = Room.room(me, "roomType", 2);
        ChatRoomGroupActivity room = Room.open(id, ChatRoomGroupActivity.class);
        // Checked before the exit so the later "out of the room" wait shows a change made by the
        // tap.
        Room.expect("in the room on the backend", () -> Room.inRoom(id, me));

        AppStart.tap(room, R.id.tv_right_exit);
        Room.expect("back on the main screen, out of the room", () -> AppStart.current() instanceof MainActivity && !Room.inRoom(id, me));
    }
}
