package net.mitetec.live.room;

import net.mitetec.live.R;
import net.mitetec.live.app.live.AppLiveProxy;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.ChatroomActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 18: in a free-seat room a guest's seat button takes the first guest seat (index 1 in the app, seat 2 on the
 * server: seats are 0-based in the app, 1-based on the server), the mic button mutes it, and the seat button (confirmed) leaves it. */
public class SeatTest extends RoomTestBase {
    @Test
    public void takeMuteAndLeaveSeat() throws Exception {
        long id = Room.room(990018, "takeSeatFree", true);
        Room.login("13200000018");
        long me = Room.me("13200000018");
        ChatroomActivity room = Room.open(id);

        Room.pause();
        AppStart.tap(room, R.id.tv_seat_control);
        Room.expect("my seat on the backend", () -> Room.seat(id, me) != null);
        assertEquals(1, ChatroomService.getMySeatIndex());
        assertEquals(2, ((Number) Room.seat(id, me).get("currentSeat")).intValue());

        AppStart.tap(room, R.id.tv_mic_state_2);
        Room.expect("my seat muted on the backend", () -> Boolean.TRUE.equals(Room.seat(id, me).get("isMute")));
        assertTrue(AppLiveProxy.getInstance().isMuteMic());

        Room.pause();
        AppStart.tap(room, R.id.tv_seat_control);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_comfirm).performClick();
        Room.expect("my seat freed on the backend", () -> Room.seat(id, me) == null);
        assertEquals(-1, ChatroomService.getMySeatIndex());
    }
}
