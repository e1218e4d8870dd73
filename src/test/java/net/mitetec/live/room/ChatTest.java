package net.mitetec.live.room;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.flyco.tablayout.CommonTabLayout;

import net.mitetec.live.R;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.im.message.ChatroomEmojiMessage;
import net.mitetec.live.message.Msg;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.ChatroomActivity;
import net.mitetec.live.ui.message.dialog.FansClubGroupChatDialog;
import net.mitetec.live.ui.message.dialog.MessageBaseDialog;
import net.mitetec.live.util.EmojiUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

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

    /** With a fan group chat open from the room's messages, the room screen can be made again (a rotation): it comes back with its messages. */
    @Test
    public void recreationWithAFanGroupChatOpen() throws Exception {
        long id = Room.room(990432);
        Room.login("13200004331");
        try {
            TextMessage line = TextMessage.obtain("hi fans");
            line.setExtra("{\"nameplateId\":1,\"clubName\":\"Club4331\"}");
            groupLine("FG_4331", line);
            ChatroomActivity room = Room.open(id);

            openFromMessages(room, room.getString(R.string.conversation2_nickname));
            Room.expect("the fan group list", () -> dialog(room, DialogFragment.class, "Club4331") != null);
            Room.click(AppStart.row(Room.withText(dialog(room, DialogFragment.class, "Club4331").getDialog().getWindow().getDecorView(), "Club4331").get(0)));
            Room.expect("the fan group chat dialog", () -> dialog(room, FansClubGroupChatDialog.class) != null);
            ChatroomActivity again = recreate(room);
            Room.expect("the room's messages made again", () -> dialog(again, MessageBaseDialog.class) != null);
        } finally {
            Room.close();
            RongIMClient.reset(); // the group line would reach every user of later tests
        }
    }

    /** A member's line in the fan group, as the IM delivers it. */
    private static void groupLine(String group, TextMessage line) {
        Message m = Message.obtain(group, ConversationType.GROUP, line);
        m.setSenderUserId("990433");
        RongIMClient.inject(m);
    }

    /** Taps the room's messages button, then the conversation row showing this text. */
    private static void openFromMessages(ChatroomActivity room, String text) throws Exception {
        AppStart.tap(room, R.id.chat_room_group_view_5);
        Room.expect("the row in the room's messages", () -> dialog(room, DialogFragment.class, text) != null);
        Room.click(AppStart.row(Room.withText(dialog(room, DialogFragment.class, text).getDialog().getWindow().getDecorView(), text).get(0)));
    }

    /** Makes the room screen again as a rotation does; returns the new one. */
    private static ChatroomActivity recreate(ChatroomActivity room) throws Exception {
        room.recreate();
        Room.expect("the room made again", () -> AppStart.current() instanceof ChatroomActivity && AppStart.current() != room);
        return (ChatroomActivity) AppStart.current();
    }

    /** The shown dialog fragment of this class in the screen (child fragments included), or null. */
    private static <T extends DialogFragment> T dialog(ChatroomActivity room, Class<T> cls) {
        return dialog(room.getSupportFragmentManager(), cls, null);
    }

    /** The same, showing a view with this text. */
    private static <T extends DialogFragment> T dialog(ChatroomActivity room, Class<T> cls, String text) {
        return dialog(room.getSupportFragmentManager(), cls, text);
    }

    private static <T extends DialogFragment> T dialog(FragmentManager fm, Class<T> cls, String text) {
        for (Fragment f : fm.getFragments()) {
            T c = dialog(f.getChildFragmentManager(), cls, text);
            if (c != null) return c;
            if (cls.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()
                    && (text == null || !Room.withText(Msg.laid(((DialogFragment) f).getDialog().getWindow().getDecorView()), text).isEmpty())) {
                return cls.cast(f);
            }
        }
        return null;
    }

    private static MessageContent last() {
        int n = ChatroomService.getChatroomMessage().size();
        return n == 0 ? null : ChatroomService.getChatroomMessage().get(n - 1).getContent();
    }
}
