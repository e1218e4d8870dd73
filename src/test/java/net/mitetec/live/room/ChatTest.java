package net.mitetec.live.room;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.GridView;

import com.flyco.tablayout.CommonTabLayout;

import net.mitetec.live.R;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.im.message.ChatroomEmojiMessage;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.ChatroomActivity;
import net.mitetec.live.util.EmojiUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import io.rong.imlib.model.MessageContent;

import static org.junit.Assert.assertEquals;

/** In-room chat (text chat is in RoomRunTest): an emoji picked in the emoji panel is sent to the room. */
public class ChatTest extends RoomTestBase {
    @Test
    public void emojiReachesTheRoom() throws Exception {
        long id = Room.room(990019);
        Room.login("13200000019");
        ChatroomActivity room = Room.open(id);

        AppStart.tap(room, R.id.chat_room_group_view_4);
        Dialog panel = ShadowDialog.getLatestDialog();
        GridView emojis = Room.find(panel.getWindow().getDecorView(), GridView.class);
        EmojiUtils.EmojiItem picked = (EmojiUtils.EmojiItem) emojis.getAdapter().getItem(0);
        emojis.performItemClick(emojis.getChildAt(0), 0, 0);
        Room.expect("an emoji message in the room", () -> last() instanceof ChatroomEmojiMessage);
        assertEquals(picked.name, ((ChatroomEmojiMessage) last()).getEmojiId());
    }

    /** The public screen's Text tab shows my line once, and no row past the room's lines. */
    @Test
    public void textTabShowsMyLineOnce() throws Exception {
        long id = Room.room(990119);
        Room.login("13200000119");
        ChatroomActivity room = Room.open(id);

        AppStart.tap(room, R.id.tv_comment);
        AppStart.type(room, R.id.et_comment_3, "hi all");
        AppStart.tap(room, R.id.chat_room_group_view_7);
        Room.expect("my line on the public screen", () -> Room.shown(room.findViewById(R.id.rv_message)).contains("hi all"));
        CommonTabLayout tabs = room.findViewById(R.id.msg_filter_2);
        Room.click(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        assertEquals(1, Collections.frequency(Room.shown(room.findViewById(R.id.rv_message)), "hi all"));
    }

    private static MessageContent last() {
        int n = ChatroomService.getChatroomMessage().size();
        return n == 0 ? null : ChatroomService.getChatroomMessage().get(n - 1).getContent();
    }
}
