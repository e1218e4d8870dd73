package net.mitetec.live.room;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import net.mitetec.live.R;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.ChatroomActivity;
import net.mitetec.live.ui.mian.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 17: a password room's card asks for the password; a wrong one keeps the user out, the right one enters; the menu leaves. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "io.agora.rtc")
public class EnterRoomTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void passwordRoomCardEntersAndMenuLeaves() throws Exception {
        long id = Room.room(990017, "name", "Room17", "password", "1717");
        Activity main = Room.login("13200000017");
        long me = BackendStub.userCodeOf("13200000017");
        for (String pwd : new String[]{"1234", "1717"}) {
            assertTrue(Room.waitUntil(() -> !Room.withText(main.getWindow().getDecorView(), "Room17").isEmpty(), 5000));
            View card = Room.withText(main.getWindow().getDecorView(), "Room17").get(0);
            while (card.getId() != R.id.cv_home_room) card = (View) card.getParent();
            card.performClick();
            Room.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 2000);
            Dialog ask = ShadowDialog.getLatestDialog();
            ((TextView) ask.findViewById(R.id.input)).setText(pwd);
            ask.findViewById(R.id.tv_comfirm).performClick();
            Room.waitUntil(() -> AppStart.current() instanceof ChatroomActivity, 3000);
            assertEquals("1717".equals(pwd), AppStart.current() instanceof ChatroomActivity);
            assertEquals("1717".equals(pwd), Room.inRoom(id, me));
        }
        ChatroomActivity room = (ChatroomActivity) AppStart.current();
        assertEquals("Room17", ((TextView) room.findViewById(R.id.tv_room_name)).getText().toString());

        AppStart.tap(room, R.id.chat_room_group_view_6);
        GridView menu = Room.find(room.getWindow().getDecorView(), GridView.class);
        menu.performItemClick(menu.getChildAt(3), 3, 3);
        assertTrue(Room.waitUntil(() -> AppStart.current() instanceof MainActivity && !Room.inRoom(id, me), 3000));
        assertFalse(ChatroomService.isJoinRoom);
    }
}
