package net.mitetec.live.room;

import android.app.Dialog;
import android.widget.GridView;
import android.widget.TextView;

import net.mitetec.live.R;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.ChatroomActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 19: room chat and emoji on the public screen. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "io.agora.rtc")
public class ChatTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void chatAndEmoji() throws Exception {
        long id = Room.room(990019);
        Room.login("13200000019");
        ChatroomActivity room = Room.open(id);
        AppStart.tap(room, R.id.tv_comment);
        AppStart.type(room, R.id.et_comment_3, "hello room");
        AppStart.tap(room, R.id.chat_room_group_view_7);
        Room.waitUntil(() -> false, 1500);
        System.out.println("toast=" + ShadowToast.getTextOfLatestToast() + " msgs=" + ChatroomService.getChatroomMessage());
        System.out.println("screen=" + Room.shown(room.findViewById(R.id.rv_message)));
        AppStart.tap(room, R.id.chat_room_group_view_4);
        Room.waitUntil(() -> false, 500);
        Dialog d = ShadowDialog.getLatestDialog();
        GridView g = Room.find(d.getWindow().getDecorView(), GridView.class);
        System.out.println("emoji grid=" + (g == null ? null : g.getAdapter().getCount()));
    }
}
