package net.mitetec.live.room;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.ChatroomActivity;
import net.mitetec.live.ui.mian.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Entering a room (the plain entry and leave are in RoomRunTest): a password room's card asks for the password; a wrong one
 * keeps the user out with the app's wrong-password message, the right one enters. */
public class EnterRoomTest extends RoomTestBase {
    @Test
    public void passwordRoomLetsOnlyTheRightPasswordIn() throws Exception {
        long id = Room.room(990017, "name", "Room17", "password", "1717");
        Activity main = Room.login("13200000017");
        long me = Room.me("13200000017");
        for (String pwd : new String[]{"1234", "1717"}) {
            Room.expect("the room card", () -> !Room.withText(main.getWindow().getDecorView(), "Room17").isEmpty());
            View card = Room.withText(main.getWindow().getDecorView(), "Room17").get(0);
            while (card.getId() != R.id.cv_home_room) card = (View) card.getParent();
            Room.pause(); // the router drops a join within 0.5 s of the one before
            card.performClick();
            Room.expect("the password dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.input) != null);
            Dialog ask = ShadowDialog.getLatestDialog();
            ((TextView) ask.findViewById(R.id.input)).setText(pwd);
            ask.findViewById(R.id.tv_comfirm).performClick();
            if ("1717".equals(pwd)) {
                Room.expect("the room screen", () -> AppStart.current() instanceof ChatroomActivity);
            } else {
                Room.expect("the wrong-password message", () -> ShadowToast.showedToast(main.getString(R.string.day_task_toast))); // MainPresenter's toast for 4005
                assertTrue(AppStart.current() instanceof MainActivity);
            }
            assertEquals("1717".equals(pwd), Room.inRoom(id, me));
        }
        assertEquals("Room17", ((TextView) AppStart.current().findViewById(R.id.tv_room_name)).getText().toString());
    }

    /** A talk room (type 7) entered by its card shows its two helper seats beside the seat list; left by the
     * menu, the page closes (its two seats once read the emptied list) and the server and the IM room are left. */
    @Test
    public void talkRoomShowsItsHelperSeats() throws Exception {
        long id = Room.room(992601, "name", "Talk26", "typeId", 7);
        Activity main = Room.login("13200002601");
        Room.expect("the room card", () -> !Room.withText(main.getWindow().getDecorView(), "Talk26").isEmpty());
        View card = Room.withText(main.getWindow().getDecorView(), "Talk26").get(0);
        while (card.getId() != R.id.cv_home_room) card = (View) card.getParent();
        card.performClick();
        Room.expect("the room screen", () -> AppStart.current() instanceof ChatroomActivity);
        View talkSeats = AppStart.current().findViewById(R.id.rl_normal_talk);
        Room.expect("the helper seats", () -> talkSeats.isShown() && talkSeats.findViewById(R.id.helper_seats_layout) != null);

        Room.pause();
        Room.leave((ChatroomActivity) AppStart.current(), id, Room.me("13200002601"));
        Room.expect("out of the IM room", () -> {
            Message m = Message.obtain("992601", Conversation.ConversationType.CHATROOM, TextMessage.obtain("still here?"));
            RongIMClient.getInstance().sendMessage(m, null, null, null);
            return m.getSentStatus() == Message.SentStatus.FAILED;
        });
    }

    /** A room entered once the access token has expired opens: chatroom/join, a signed path, meets 423 and is
     * sent again, still in its envelope, with the refreshed token, and its signed reply is read. */
    @Test
    public void roomOpensAfterTheTokenExpired() throws Exception {
        long id = Room.room(993501);
        Room.login("13200003501");
        long me = Room.me("13200003501");
        AppStart.await(null, 2000); // the main screen's first calls answered
        BackendStub.expireTokens(me, false);
        Room.open(id);
        assertTrue(Room.inRoom(id, me));
    }
}
