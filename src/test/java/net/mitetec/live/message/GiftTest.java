/*
 * Sends gifts through the chat's gift panel against the stubbed backend, then checks the payment
 * and where the gift lands. Each test seeds one 10-gold gift and gives the sender 100 gold. It
 * then opens the panel dialog, picks the first cell of the first non-empty GridView and taps send.
 * The receiver must then hold 10 diamonds and the sender 90 gold. The private test also follows
 * the gift to the IM conversation, B's profile card, B's gift wall and B's chat. The family test
 * sends the gift to the member ticked in the member dialog.
 */
package net.mitetec.live.message;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.im.message.PrivateGiftMessage;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.message.ChatActivity;
import net.mitetec.live.ui.plaza.UserDetailActivity;
import net.mitetec.live.ui.plaza.UserGiftListActivity;
import net.mitetec.live.widget.dialog.MessageChatGiftDialog;

import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import io.rong.imlib.RongIMClient;
import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;

/** A gift picked in the private chat's gift panel is paid for and goes to the other user over the IM as a gift; then it is on their gift wall, and B's chat shows it as the app draws a gift. */
@RunWith(RobolectricTestRunner.class)
public class GiftTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void giftInPrivateChat() throws Exception {
        gift("Rose4001");
        long b = (long) Msg.registered("13800004002", 804002).get("userCode");
        long me = Msg.user("13800004001");
        BackendStub.setGold(me, 100);

        ChatActivity chat = Msg.chat(b, "other4002");
        Msg.tap(chat.findViewById(R.id.iv_chat_gift));
        Msg.until("the gift panel", () -> ShadowDialog.getLatestDialog() instanceof MessageChatGiftDialog, 20000);
        Dialog panel = ShadowDialog.getLatestDialog();
        // The grid fills only once the gifts have loaded, so the wait lays the window out and
        // searches on each try. The grid is then looked up again on the decor view.
        Msg.until("the gifts", () -> grid(Msg.laid(panel.getWindow().getDecorView())) != null, 20000);
        GridView grid = grid(panel.getWindow().getDecorView());
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Msg.tap(panel.findViewById(R.id.tv_send_gift));
        // 10 diamonds for B and 90 of 100 gold left for A mean one 10-gold gift was paid once.
        Msg.until("the gift paid", () -> Msg.num(BackendStub.user(b).get("diamond")) == 10, 20000);
        assertEquals(90, Msg.num(BackendStub.user(me).get("gold")));
        Msg.until("the gift line sent to B", () -> !RongIMClient.getInstance().getConversationList().isEmpty()
                && RongIMClient.getInstance().getConversationList().get(0).getLatestMessage() instanceof PrivateGiftMessage
                && String.valueOf(b).equals(RongIMClient.getInstance().getConversationList().get(0).getTargetId()), 5000);

        // The profile intent takes userCode as an int, so the long code is narrowed here.
        UserDetailActivity profile = Msg.open(UserDetailActivity.class, new Intent().putExtra("userCode", (int) b));
        TabLayout tabs = profile.findViewById(R.id.tab_layout);
        Msg.until("B's profile tabs", () -> tabs.getTabCount() == 3, 20000);
        tabs.getTabAt(2).select();
        // The card's total is the number of gift rows on the backend. Those rows can include the
        // gift seeded by the other test in this class, so the total is read during the wait rather
        // than fixed.
        Msg.until("B's gift card counts the rose", () -> Msg.shown(profile, "1/" + BackendStub.rows("gift").size()) != null, 20000);
        Msg.tap((View) Msg.shown(profile, profile.getString(R.string.user_detail_gift_title_2)).getParent());
        Activity wall = AppStart.await(UserGiftListActivity.class, 20000);
        Msg.until("the rose on B's gift wall", () -> wall instanceof UserGiftListActivity && Msg.shown(wall, "x1") != null, 20000);

        // B: the gift in B's chat, drawn by the app's gift provider on A's side
        Msg.user("13800004002");
        // The bubble must show the send_gift text for one Rose4001, with iv_private_gift shown and
        // iv_private_gift_right hidden.
        ChatActivity bChat = Msg.chat(me, "u13800004001");
        Msg.until("the gift bubble in B's chat", () -> Msg.shown(bChat, bChat.getString(R.string.send_gift, 1, "Rose4001")) != null
                && bChat.findViewById(R.id.iv_private_gift).isShown() && !bChat.findViewById(R.id.iv_private_gift_right).isShown(), 20000);
    }

    /** In a family group chat the gift goes to the family member ticked in the gift panel's member list. */
    @Test
    public void giftInFamilyChatGoesToTheTickedMember() throws Exception {
        gift("Rose45500");
        Msg.other(1330045501L, "Member45501");
        // The member joins family 45500, whose group chat is opened below with targetId FM_45500.
        BackendStub.setUserField(1330045501L, "familyCode", 45500);
        long me = Msg.user("13300045500");
        BackendStub.setGold(me, 100);

        ChatActivity chat = Msg.open(ChatActivity.class, new Intent().putExtra("ConversationType", "group")
                .putExtra("targetId", "FM_45500").putExtra("title", "Family45500"));
        Msg.tap(chat.findViewById(R.id.iv_chat_gift));
        Msg.until("the gift panel", () -> ShadowDialog.getLatestDialog() instanceof MessageChatGiftDialog, 20000);
        Dialog panel = ShadowDialog.getLatestDialog();
        RecyclerView members = panel.findViewById(R.id.rcy_view_member);
        // Waits for the gift grid and for exactly one entry in the member adapter, the single
        // family member.
        Msg.until("the family members", () -> grid(Msg.laid(panel.getWindow().getDecorView())) != null && members.getAdapter().getItemCount() == 1, 20000);
        Msg.tap(panel.findViewById(R.id.tv_select_member));
        Dialog select = ShadowDialog.getLatestDialog();
        RecyclerView list = select.findViewById(R.id.rcy_view);
        Msg.until("the member list", () -> Msg.laid(select.getWindow().getDecorView()) != null && list.getChildCount() == 1, 20000);
        Msg.tap(list.getChildAt(0));
        // Back closes the member dialog after the tick, so the panel's grid and send button are
        // used again.
        select.onBackPressed();
        GridView grid = grid(panel.getWindow().getDecorView());
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Msg.tap(panel.findViewById(R.id.tv_send_gift));
        Msg.until("the gift paid to the member", () -> Msg.num(BackendStub.user(1330045501L).get("diamond")) == 10, 20000);
        assertEquals(90, Msg.num(BackendStub.user(me).get("gold")));
    }

    /** The gift panel's first page with gifts. */
    static GridView grid(View v) {
        // Searches depth-first with children in order, so the first non-empty GridView in layout
        // order is returned. It returns null while no page has gifts yet.
        if (v instanceof GridView && ((GridView) v).getAdapter() != null && ((GridView) v).getAdapter().getCount() > 0) return (GridView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                GridView g = grid(((ViewGroup) v).getChildAt(i));
                if (g != null) return g;
            }
        }
        return null;
    }

    /** A gift of 10 gold named so on the backend. */
    private static void gift(String name) {
        Map<String, Object> gift = new HashMap<>();
        gift.put("name", name);
        gift.put("gold", 10);
        gift.put("image", "");
        BackendStub.put("gift", gift);
    }
}
