package net.mitetec.live.room;

import android.net.ConnectivityManager;
import android.net.Network;
import android.view.View;

import net.mitetec.live.R;
import net.mitetec.live.app.live.AppLiveProxy;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.entity.chatroom.OnlineUsers;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.ChatRoomGroupActivity;
import net.mitetec.live.ui.chatroom.ChatroomActivity;
import net.mitetec.live.widget.dialog.ChatroomSeatListDialog;
import net.mitetec.live.widget.dialog.SeatPickerView;


import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** In a free-seat room the seats show and a guest taps the first guest seat (index 1 in the app, seat 2 on the
 * server: seats are 0-based in the app, 1-based on the server), the mic button mutes it, and the seat button (confirmed)
 * leaves it; a group room lists its users as seats and its seat button takes one. A seat the server refuses leaves the guest off the mic with the server's message; where seats are asked
 * for, a second tap on the seat button cancels the queued request; the owner takes a queued user up to a seat from the
 * seat list: the user leaves the queue on the backend and the list; users the owner drops from either seat
 * list, one or all, leave the queue on the backend too. */
public class SeatTest extends RoomTestBase {
    @Test
    public void takeMuteAndLeaveSeat() throws Exception {
        long id = Room.room(990018, "takeSeatFree", true);
        Room.login("13200000018");
        long me = Room.me("13200000018");
        ChatroomActivity room = Room.open(id);

        Room.pause();
        Room.click(Room.seatShown(room, 1).findViewById(R.id.sdSeat));
        Room.expect("my seat on the backend and in the app", () -> Room.seat(id, me) != null && ChatroomService.getMySeatIndex() == 1);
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

    @Test
    public void groupRoomSeatsShowAndOneIsTaken() throws Exception {
        long id = Room.room(990418, "roomType", 2, "takeSeatFree", true);
        Room.login("13200000418");
        long me = Room.me("13200000418");
        ChatRoomGroupActivity room = Room.open(id, ChatRoomGroupActivity.class);

        View mine = Room.seatShown(room, 0);
        assertEquals(me, ((OnlineUsers) mine.findViewById(R.id.seats_icon).getTag()).getUserCode());
        Room.pause();
        AppStart.tap(room, R.id.tv_seat_control);
        Room.expect("my seat on the backend and in the app", () -> Room.seat(id, me) != null && ChatroomService.isOnMic());
    }

    @Test
    public void refusedSeatLeavesMeOffTheMic() throws Exception {
        long id = Room.room(990118, "takeSeatFree", true);
        Room.login("13200000118");
        ChatroomActivity room = Room.open(id);
        View seat = Room.seatShown(room, 1);

        Room.pause();
        Room.seated(id, 2, 990218, "Quicker"); // taken on the server after the app read the seats
        Room.click(seat.findViewById(R.id.sdSeat));
        Room.expect("the server's refusal shown", () -> "Seat taken".equals(ShadowToast.getTextOfLatestToast()));
        Room.pause();
        assertEquals(-1, ChatroomService.getMySeatIndex());
        assertEquals(990218L, ((Number) BackendStub.rows("seat").stream().filter(r -> ((Number) r.get("roomId")).longValue() == id)
                .findFirst().get().get("userCode")).longValue());
    }

    @Test
    public void secondTapCancelsQueuedRequest() throws Exception {
        long id = Room.room(990318);
        Room.login("13200000318");
        long me = Room.me("13200000318");
        ChatroomActivity room = Room.open(id);

        Room.pause();
        AppStart.tap(room, R.id.tv_seat_control);
        Room.expect("my request queued on the backend", () -> queued(id, me));
        Room.pause();
        AppStart.tap(room, R.id.tv_seat_control);
        Room.expect("my request cancelled on the backend", () -> !queued(id, me));
        assertEquals(-1, ChatroomService.getMySeatIndex());
    }

    @Test
    public void queuedUserTakenUpFromTheSeatList() throws Exception {
        Room.login("13200000518");
        long me = Room.me("13200000518"), user = 990518;
        long id = Room.room(me);
        BackendStub.put("user", Room.row("userCode", user, "nickname", "Queued518", "gold", 0, "diamond", 0));
        BackendStub.callAs(user, "chatroom/seatQueue", Room.row("roomId", id, "seatSeq", 3));
        ChatroomActivity room = Room.open(id);

        Room.pause();
        AppStart.tap(room, R.id.tv_seat_list);
        Room.expect("the seat list", () -> ShadowDialog.getLatestDialog() instanceof ChatroomSeatListDialog);
        Room.expect("the queued user in the seat list", () -> !Room.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Queued518").isEmpty());
        View row = AppStart.row(Room.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Queued518").get(0));
        Room.click(row.findViewById(R.id.btn_info));
        Room.expect("the user taken off the queue on the backend", () -> !queued(id, user));
        assertTrue(Room.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Queued518").isEmpty());
    }

    /** The owner drops one queued user from the seat list and clears the rest; each leaves the room's queue on
     * the backend, and the list opened again is empty. */
    @Test
    public void queuedUsersDroppedFromTheSeatList() throws Exception {
        dropAndClearQueue("13200000618", 990618, 1);
    }

    /** The same from a talk room's (type 7) own seat list. */
    @Test
    public void queuedUsersDroppedFromTheTalkRoomSeatList() throws Exception {
        dropAndClearQueue("13200000718", 990718, 7);
    }

    private static void dropAndClearQueue(String phone, long first, int typeId) throws Exception {
        Room.login(phone);
        long me = Room.me(phone);
        long id = Room.room(me, "typeId", typeId);
        for (long user = first; user < first + 3; user++) {
            BackendStub.put("user", Room.row("userCode", user, "nickname", "Queued" + user, "gold", 0, "diamond", 0));
            BackendStub.callAs(user, "chatroom/seatQueue", Room.row("roomId", id, "seatSeq", 3));
        }
        ChatroomActivity room = Room.open(id);

        Room.pause();
        View list = seatList(room);
        long last = first + 2; // the latest request, on the list's first row
        Room.expect("the queued users in the seat list", () -> !Room.withText(list, "Queued" + last).isEmpty());
        Room.click(AppStart.row(Room.withText(list, "Queued" + last).get(0)).findViewById(R.id.btn_down_seat));
        Room.expect("the dropped user off the queue on the backend", () -> !queued(id, last));
        assertTrue(queued(id, first) && queued(id, first + 1));
        Room.click(list.findViewById(R.id.chatroom_seat_list_view_2));
        Room.expect("the rest off the queue on the backend", () -> !queued(id, first) && !queued(id, first + 1));

        Room.pause();
        View again = seatList(room);
        assertTrue(Room.shown(again).stream().noneMatch(text -> text.startsWith("Queued")));
    }

    /** Opens the room's seat list and returns its view once the list shows. */
    private static View seatList(ChatroomActivity room) throws Exception {
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        AppStart.tap(room, R.id.tv_seat_list);
        Room.expect("the seat list", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof SeatPickerView
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static boolean queued(long roomId, long userCode) {
        return BackendStub.rows("seatQue").stream().anyMatch(r -> ((Number) r.get("roomId")).longValue() == roomId
                && ((Number) r.get("userCode")).longValue() == userCode);
    }

    /** The system tells of a lost network on its own thread: a seated guest is told in the room. */
    @Test
    public void seatedGuestIsToldTheNetworkIsLost() throws Exception {
        long id = Room.room(990818, "takeSeatFree", true);
        Room.login("13200000818");
        long me = Room.me("13200000818");
        ChatroomActivity room = Room.open(id);
        Room.pause();
        Room.click(Room.seatShown(room, 1).findViewById(R.id.sdSeat));
        Room.expect("my seat on the backend and in the app", () -> Room.seat(id, me) != null && ChatroomService.getMySeatIndex() == 1);

        ConnectivityManager manager = room.getSystemService(ConnectivityManager.class);
        Network lost = manager.getActiveNetwork();
        shadowOf(manager).setActiveNetworkInfo(null);
        Thread system = new Thread(() -> {
            for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) callback.onLost(lost);
        });
        system.start();
        system.join();
        Room.expect("the lost network told", () -> room.getString(R.string.has_disactivity_internet).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Wi-Fi drops while mobile data stays connected: the room is not told the network is lost. */
    @Test
    public void wifiLostWhileMobileStaysIsNoLostNetwork() throws Exception {
        Room.login("13300045700");
        ChatroomActivity room = Room.open(Room.room(Room.me("13300045700")));
        Room.pause();
        ConnectivityManager manager = room.getSystemService(ConnectivityManager.class);
        Network wifi = java.util.Arrays.stream(manager.getAllNetworks())
                .filter(n -> manager.getNetworkInfo(n).getType() == ConnectivityManager.TYPE_WIFI).findFirst().get();
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) callback.onLost(wifi);
        Room.pause();
        assertNotEquals(room.getString(R.string.has_disactivity_internet), ShadowToast.getTextOfLatestToast());
    }
}
