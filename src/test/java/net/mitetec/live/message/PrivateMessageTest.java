package net.mitetec.live.message;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import net.mitetec.live.R;
import net.mitetec.live.im.ui.chat.ChatConversationFragment;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.message.ChatActivity;
import net.mitetec.live.ui.mian.MainActivity;
import net.mitetec.live.ui.plaza.UserDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A run from the start with two users: A follows B and writes to B; B sees it in the list with a badge, opens it, blocks A. */
@RunWith(RobolectricTestRunner.class)
public class PrivateMessageTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void messageReachesTheOthersListThenFollowAndBlock() throws Exception {
        long b = (long) Msg.registered("13800000002", 800002).get("userCode");
        long a = Msg.user("13800000001");
        Object aId = BackendStub.user(a).get("id"), bId = BackendStub.user(b).get("id");

        // A: B's profile, follow, then chat
        UserDetailActivity profile = Msg.open(UserDetailActivity.class, new Intent().putExtra("userCode", (int) b));
        Msg.until("B's profile", () -> Msg.shown(profile, "u13800000002") != null, 20000);
        Msg.tap(profile, R.id.iv_follow);
        Msg.until("the follow", () -> Msg.has("follow", aId, bId), 20000);
        Msg.tap(profile, R.id.iv_goto_chat);
        ChatActivity chat = (ChatActivity) AppStart.await(ChatActivity.class, 20000);
        send(chat, "hello B");

        // B: the conversation list shows A's line with one unread
        Msg.user("13800000002");
        Activity home = AppStart.current();
        Msg.tab(home, 3);
        Msg.until("A's line in B's list", () -> Msg.shown(home, "hello B") != null, 20000);
        TextView badge = Msg.row(Msg.shown(home, "hello B")).findViewById(R.id.rc_unread_message);
        assertEquals("1", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(1, ((MainActivity) home).getMessageCount());

        // B opens it and blocks A from the chat's menu
        Msg.tap(Msg.row(Msg.shown(home, "hello B")));
        ChatActivity bChat = (ChatActivity) AppStart.await(ChatActivity.class, 20000);
        assertTrue(bChat != chat);
        Msg.until("A's line in B's chat", () -> Msg.shown(bChat, "hello B") != null, 20000);
        Msg.tap(bChat, R.id.img_user_home);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Msg.tap(menu.getContentView().findViewById(R.id.tv_remove_friend));
        Msg.until("the block", () -> Msg.has("blacklist", bId, aId), 20000);
        Msg.until("the chat to close", bChat::isFinishing, 20000);
        Msg.until("the tab badge to clear", () -> ((MainActivity) home).getMessageCount() == 0, 20000);
    }

    /** Types the text in the chat's input, taps send and waits for the line in the chat (the input emptied). */
    static void send(ChatActivity chat, String text) throws Exception {
        ChatConversationFragment conversation = Msg.fragment((FragmentActivity) chat, ChatConversationFragment.class);
        EditText input = conversation.getRongExtension().getInputPanel().getEditText();
        input.setText(text);
        Msg.tap(conversation.getRongExtension().findViewById(R.id.input_panel_send_btn));
        Msg.until("the sent line in the chat", () -> input.length() == 0 && Msg.shown(chat, text) != null, 20000);
    }
}
