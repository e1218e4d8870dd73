/*
 * Runs the whole visit against BackendStub through Robolectric. Each test first seeds rows: users,
 * the room, seated users and gifts. It then drives the real screens and polls with Room.expect
 * until the backend rows or the views show the effect of each step. RoomTestBase starts the
 * backend once per class and closes the room session after every test, so the static room state in
 * ChatroomService does not carry into the next test.
 */
package net.mitetec.live.room;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import net.mitetec.live.R;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.ChatroomActivity;
import net.mitetec.live.widget.dialog.FollowDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendStub;

import static net.mitetec.live.room.Room.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A run from the start: log in, tap a room card, take a seat, chat, send a gift that moves the wallet, leave; then
 * the prompt offers the room and its host to follow, and follows the room. */
public class RoomRunTest extends RoomTestBase {
    @Test
    public void joinSeatChatGiftLeave() throws Exception {
        // Only gift on offer, priced at 25 gold; the panel later picks it by its name, Star.
        BackendStub.put("gift", row("name", "Star", "gold", 25, "image", "star.png"));
        // takeSeatFree lets the seat button take a seat at once instead of queueing a request.
        long id = Room.room(990009, "name", "Run9", "takeSeatFree", true);
        // The host holds server seat 1 (app index 0), which leaves server seat 2 as the first
        // guest seat.
        Room.seated(id, 1, 990009, "Host9");
        Activity main = Room.login("13200000009");
        long me = Room.me("13200000009");
        // Sized for the gift to all mics: 60 − 25 for the host − 25 for me on seat 2 = 10, the
        // balance awaited below.
        BackendStub.setGold(me, 60);

        // The home list loads the room asynchronously, so wait for its name to appear before
        // looking it up.
        Room.expect("the room card", () -> !Room.withText(main.getWindow().getDecorView(), "Run9").isEmpty());
        View card = Room.withText(main.getWindow().getDecorView(), "Run9").get(0);
        while (card.getId() != R.id.cv_home_room) card = (View) card.getParent();
        card.performClick();
        Room.expect("the room screen", () -> AppStart.current() instanceof ChatroomActivity);
        ChatroomActivity room = (ChatroomActivity) AppStart.current();
        assertTrue(Room.inRoom(id, me));

        Room.pause();
        AppStart.tap(room, R.id.tv_seat_control);
        Room.expect("my seat on the backend", () -> Room.seat(id, me) != null);

        AppStart.tap(room, R.id.tv_comment);
        AppStart.type(room, R.id.et_comment_3, "hi all");
        AppStart.tap(room, R.id.chat_room_group_view_7);
        Room.expect("my line on the public screen", () -> Room.shown(room.findViewById(R.id.rv_message)).contains("hi all"));
        // The sender's name on the line is u followed by the login phone.
        assertTrue(Room.shown(room.findViewById(R.id.rv_message)).contains("u13200000009"));

        View panel = Room.giftPanel(room);
        // Selects every seated user as receiver, so one send pays the host and me.
        Room.click(panel.findViewById(R.id.tv_allmic_2));
        Room.pick(panel, "Star");
        Room.pause();
        Room.click(panel.findViewById(R.id.tv_send_gift));
        Room.expect("25 gold to the host and 25 to me on seat 2", () -> Room.gold(me) == 10);
        // The host's 25 arrives as diamond, not gold.
        assertEquals(25, ((Number) Room.user(990009).get("diamond")).intValue());
        Room.expect("the panel's new balance", () -> "10".equals(((TextView) panel.findViewById(R.id.tv_coin)).getText().toString()));
        Room.expect("the gift on the public screen", () -> Room.shown(room.findViewById(R.id.rv_message)).contains("Host9"));
        room.onBackPressed(); // closes the gift panel

        Room.leave(room, id, me);
        // Leaving must clear the static joined flag, or later room tests would start as already
        // joined.
        assertFalse(ChatroomService.isJoinRoom);
        // Both names must be in the dialog, not only the dialog type, to prove it lists this room
        // and its host.
        Room.expect("the prompt to follow the room and its host", () -> ShadowDialog.getLatestDialog() instanceof FollowDialog
                && !Room.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Run9").isEmpty()
                && !Room.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Host9").isEmpty());
        Room.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_follow_room));
        Room.expect("the room followed", () -> BackendStub.rows("roomFollow").stream().anyMatch(r -> ((Number) r.get("roomId")).longValue() == id
                && ((Number) r.get("userCode")).longValue() == me));
    }

    /** The prompt after leaving follows the host from its row, and then the guest with "follow all". */
    @Test
    public void followHostThenAllFromThePrompt() throws Exception {
        // No takeSeatFree here; this test never takes a seat, it only needs occupants for the
        // prompt.
        long id = Room.room(990029, "name", "Run29");
        Room.seated(id, 1, 990029, "Host29");
        Room.seated(id, 2, 990129, "Guest29");
        Room.login("13200000029");
        long me = Room.me("13200000029");
        ChatroomActivity room = Room.open(id);
        Room.pause();
        Room.leave(room, id, me);
        Room.expect("the prompt with the host and the guest", () -> ShadowDialog.getLatestDialog() instanceof FollowDialog
                && !Room.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Guest29").isEmpty());
        View row = Room.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Host29").get(0);
        while (row.findViewById(R.id.tv_follow) == null) row = (View) row.getParent();
        Room.click(row.findViewById(R.id.tv_follow));
        Room.expect("the host followed", () -> follows(me, 990029));
        // Following the host from its row must not also follow the guest.
        assertFalse(follows(me, 990129));
        Room.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_follow_all));
        Room.expect("the guest followed too", () -> follows(me, 990129));
    }

    /**
     * Compares userId by its text and targetId by numeric value, so a targetId stored as 990129.0
     * or as "990129" still matches 990129.
     */
    private static boolean follows(long userCode, long target) {
        Object from = Room.user(userCode).get("id"), to = Room.user(target).get("id");
        return BackendStub.rows("follow").stream().anyMatch(r -> String.valueOf(r.get("userId")).equals(String.valueOf(from))
                && Double.parseDouble(String.valueOf(r.get("targetId"))) == ((Number) to).doubleValue());
    }
}
