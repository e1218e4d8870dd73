package net.mitetec.live.room;

import android.app.Dialog;
import android.widget.GridView;

import net.mitetec.live.R;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.im.message.ChatroomEmojiMessage;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.ChatroomActivity;
import net.mitetec.live.util.EmojiUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import io.rong.imlib.model.MessageContent;

import static org.junit.Assert.assertEquals;

/** Job 19 (text chat is in RoomRunTest): an emoji picked in the emoji panel is sent to the room. */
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

    private static MessageContent last() {
        int n = ChatroomService.getChatroomMessage().size();
        return n == 0 ? null : ChatroomService.getChatroomMessage().get(n - 1).getContent();
    }
}
