/*
 * Three PK scenarios run against the backend stub: an in-room PK the owner starts from the host
 * seat, a cross-room request the stub sends on another owner's behalf and the logged-in owner
 * accepts, and gifts in both rooms during a cross-room PK. Score messages are built in the test
 * and injected into the IM client as incoming chatroom messages. pkBar is the common sign of a
 * running PK: a shown countdown reading some time in the fifth minute. Each test leaves through
 * the room menu and waits until the backend no longer counts it in the room or on a seat.
 */
package net.mitetec.live.room;

import android.app.Dialog;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import net.mitetec.live.R;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.im.message.ChatroomPKValueChangedMessage;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.ChatroomActivity;
import net.mitetec.live.widget.dialog.ChatroomPKRequestDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;

/** The owner on the host seat starts an in-room PK from the room settings; the PK bar counts down its
 * 5 minutes, and the server's score message with a winner marks the winning side. */
public class PkTest extends RoomTestBase {
    @Test
    public void inRoomPkShowsItsBarAndWinner() throws Exception {
        Room.login("13200000023");
        long me = Room.me("13200000023");
        // takeSeatFree true is passed; the seat-control tap below is then expected to put me at
        // app index 0, the host seat (server seat 1).
        long id = Room.room(me, "takeSeatFree", true);
        ChatroomActivity room = Room.open(id);
        // Waits out the 0.5 s window in which the room drops a tap that comes right after joining.
        Room.pause();
        AppStart.tap(room, R.id.tv_seat_control);
        Room.expect("me on the host seat", () -> ChatroomService.getMySeatIndex() == 0);

        AppStart.tap(room, R.id.iv_setting_2);
        Room.pick(ShadowDialog.getLatestDialog().getWindow().getDecorView(), room.getString(R.string.room_setting_pk_action));
        Room.expect("the PK choice", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_number_pk) != null);
        Room.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_number_pk));
        View pkPanel = room.findViewById(R.id.rl_helper_seats);
        // The pattern takes "4:ss" or "04:ss", so a fresh 300 s PK passes only once its countdown
        // has ticked below 5:00.
        Room.expect("the PK bar counting down", () -> pkPanel.findViewById(R.id.tv_countdown) != null && pkPanel.findViewById(R.id.tv_countdown).isShown()
                && ((TextView) pkPanel.findViewById(R.id.tv_countdown)).getText().toString().matches("0?4:\\d\\d")); // 5 minutes, counting
        // The PK row is found by this room's id; if the app never started the PK there is no row
        // and the test fails with that message.
        Map<String, Object> pk = BackendStub.rows("pk").stream().filter(r -> ((Number) r.get("pkRoomId")).longValue() == id).findFirst()
                .orElseThrow(() -> new AssertionError("no chatroom/pk/startPkInRoom for the room"));
        // 300 s is the 5 minutes the countdown started from.
        assertEquals(300, ((Number) pk.get("pkSeconds")).intValue());

        ChatroomPKValueChangedMessage score = new ChatroomPKValueChangedMessage();
        score.setPkId(((Number) pk.get("pkId")).longValue());
        // Both sides are this room, as in an in-room PK.
        score.setG1RoomId((int) id);
        score.setG2RoomId((int) id);
        score.setG1Value(3);
        score.setG2Value(1);
        // Winner 1 with 3 against 1: the left result icon must show and the right one must not.
        score.setWinner(1);
        // Built with the app's current IM room id, so the injected message arrives in the open
        // room like one the server sends.
        Message m = Message.obtain(ChatroomService.getInstance().getRoomID(), Conversation.ConversationType.CHATROOM, score);
        m.setSenderUserId("990023");
        RongIMClient.inject(m);
        Room.expect("the left side marked the winner", () -> pkPanel.findViewById(R.id.iv_left_pk_results).getVisibility() == View.VISIBLE
                && pkPanel.findViewById(R.id.iv_right_pk_results).getVisibility() != View.VISIBLE);

        // Leaving through the menu also clears this room's seat row, so the next test starts with
        // no session open.
        Room.leave(room, id, me);
    }

    /** A PK across rooms: room 1's owner asks from their phone for a PK with room 2's owner; the request opens in room 2,
     * its owner accepts, and room 2 and then room 1 show the PK bar. */
    @Test
    public void crossRoomRequestAcceptedShowsThePkInBothRooms() throws Exception {
        Room.login("13200000123");
        long me = Room.me("13200000123"), owner1 = 990124;
        BackendStub.put("user", Room.row("userCode", owner1, "nickname", "Owner124", "avatar", ""));
        long room1 = Room.room(owner1), room2 = Room.room(me);
        ChatroomActivity room = Room.open(room2);
        Room.pause();

        // Sent through the stub as owner1, not through the app, with me as toUserCode and a 300 s
        // PK, so the request reaches room 2 the way a call from another phone would.
        BackendStub.callAs(owner1, "chatroom/pk/sendPKByAction", Room.row("roomId", room1, "toUserCode", me, "toRoomCode", 0, "actionCode", 1, "pkType", 0, "pkSeconds", 300));
        Room.expect("the PK request in room 2", () -> ShadowDialog.getLatestDialog() instanceof ChatroomPKRequestDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog request = ShadowDialog.getLatestDialog();
        // tv_tips holds the requester's nickname, which ties the dialog to owner1's request.
        assertEquals("Owner124", ((TextView) request.findViewById(R.id.tv_tips)).getText().toString());
        Room.click(request.findViewById(R.id.tv_comfirm));
        Room.expect("room 2's PK bar", () -> pkBar(room));
        // Leaves room 2 first; room 1 is then opened with the same login, so its bar can only come
        // from the PK state held on the backend.
        Room.leave(room, room2, me);

        ChatroomActivity other = Room.open(room1);
        Room.expect("room 1's PK bar", () -> pkBar(other));
        Room.leave(other, room1, me);
    }

    /** During a cross-room PK, a gift sent in each room (mine from the gift panel, last) reaches both rooms' scores:
     * my room's 20 on the left, the other's 60 on the right, and the bar at my share; my own gift's score reaches my bar too. */
    @Test
    public void giftsInEachRoomShowOnBothPkBars() throws Exception {
        Room.login("13200000223");
        long me = Room.me("13200000223"), owner1 = 990224;
        // owner1's 100 gold pays for the 3 roses sent in room 1 below (3 × 20 = 60).
        BackendStub.put("user", Room.row("userCode", owner1, "nickname", "Owner224", "avatar", "", "gold", 100));
        BackendStub.put("gift", Room.row("name", "Rose", "gold", 20, "image", "rose.png"));
        // One Rose to the one seated user costs 20 × 1 × 1 = 20, leaving my 100 at the 80 the
        // "gift paid" wait expects.
        BackendStub.setGold(me, 100);
        long room1 = Room.room(owner1), room2 = Room.room(me);
        // The only seated user in room 2, so the all-mic send has one receiver.
        Room.seated(room2, 1, 990324, "Host324");
        ChatroomActivity room = Room.open(room2);
        Room.pause();
        BackendStub.callAs(owner1, "chatroom/pk/sendPKByAction", Room.row("roomId", room1, "toUserCode", me, "toRoomCode", 0, "actionCode", 1, "pkType", 0, "pkSeconds", 300));
        Room.expect("the PK request", () -> ShadowDialog.getLatestDialog() instanceof ChatroomPKRequestDialog && ShadowDialog.getLatestDialog().isShowing());
        Room.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_comfirm));
        Room.expect("the PK bar", () -> pkBar(room));

        // Reads the id the stub gave the Rose row, to name that gift in the brushGifts call.
        long rose = ((Number) BackendStub.rows("gift").stream().filter(g -> "Rose".equals(g.get("name"))).findFirst().get().get("id")).longValue();
        // Three roses in room 1 at 20 gold each make the other side's 60.
        BackendStub.callAs(owner1, "clubmgmt/brushGifts", Room.row("roomId", room1, "userCode", owner1, "giftId", rose, "quantity", 3));
        View panel = Room.giftPanel(room);
        Room.click(panel.findViewById(R.id.tv_allmic_2));
        Room.pick(panel, "Rose");
        // Lets the double-tap window pass between picking the Rose and sending it.
        Room.pause();
        Room.click(panel.findViewById(R.id.tv_send_gift));
        Room.expect("the gift paid", () -> Room.gold(me) == 80);
        room.onBackPressed();

        View pkPanel = room.findViewById(R.id.rl_helper_seats);
        // Left is my room with 20, right is room 1 with 60.
        Room.expect("20 to 60 on the PK bars", () -> "20".equals(((TextView) pkPanel.findViewById(R.id.tv_left_score)).getText().toString())
                && "60".equals(((TextView) pkPanel.findViewById(R.id.tv_right_score)).getText().toString()));
        // The bar shows my share of the total: 20 / (20 + 60) = 25.
        assertEquals(25, ((SeekBar) pkPanel.findViewById(R.id.sb_pk_score)).getProgress());
        Room.leave(room, room2, me);
    }

    /**
     * True when the room's helper-seat panel has a countdown view that is shown and reads some
     * time in the fifth minute, the same check the in-room test waits on.
     */
    private static boolean pkBar(ChatroomActivity room) {
        View countdown = room.findViewById(R.id.rl_helper_seats).findViewById(R.id.tv_countdown);
        return countdown != null && countdown.isShown() && ((TextView) countdown).getText().toString().matches("0?4:\\d\\d");
    }
}
