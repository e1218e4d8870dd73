/*
 * Runs a paid video call from the caller's side. The anchor 804102 is stubbed with a 30-gold video
 * price and calls switched on, and the caller gets 100 gold. The caller opens the chat and taps
 * video. An IM accept with code 3 is injected for the room the backend just stored, and once the
 * clock passes 00:06 the caller hangs up. The bill must show 30 gold, and the backend must hold 70
 * gold for the caller and 30 diamonds for the anchor.
 */
package net.mitetec.live.message;

import android.widget.TextView;

import net.mitetec.live.R;
import net.mitetec.live.app.service.SingleCallService;
import net.mitetec.live.im.message.SingleCallMessage;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.call.CallSettleActivity;
import net.mitetec.live.ui.call.SingleCallActivity;
import net.mitetec.live.ui.message.ChatActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A video call from a chat; the callee accepts (their IM answer), the caller hangs up after a while and sees the bill. */
@RunWith(RobolectricTestRunner.class)
public class CallTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void videoCallToSettlement() throws Exception {
        Map<String, Object> anchor = Msg.other(804102, "anchor4102");
        BackendStub.setUserField(804102, "videoPrice", 30L);
        BackendStub.setUserField(804102, "switchStatus", 1L);
        long me = Msg.user("13800004101");
        BackendStub.setGold(me, 100);

        ChatActivity chat = Msg.chat(804102, "anchor4102");
        Msg.until("the video button", () -> chat.findViewById(R.id.video_chat).isShown(), 20000);
        Msg.tap(chat, R.id.video_chat);
        SingleCallActivity call = (SingleCallActivity) AppStart.await(SingleCallActivity.class, 20000);
        // The newest call row is the one this tap created. Its userCode must be the caller, and
        // its roomCode is reused for the accept message.
        Map<String, Object> row = BackendStub.rows("call").get(BackendStub.rows("call").size() - 1);
        assertEquals(me, Msg.num(row.get("userCode")));

        SingleCallMessage accepted = new SingleCallMessage();
        accepted.setCode(3);
        accepted.setRoomCode((String) row.get("roomCode"));
        Message m = Message.obtain(String.valueOf(me), Conversation.ConversationType.PRIVATE, accepted);
        // The accept is sent to the caller's code as if it came from the anchor, the way the
        // callee's app would send it.
        m.setSenderUserId(String.valueOf(anchor.get("userCode")));
        RongIMClient.inject(m);
        Msg.until("the call connected", () -> SingleCallService.getInstance().isConnectedCall(), 20000);
        TextView time = call.findViewById(R.id.tv_call_time);
        // The clock is compared as fixed-width mm:ss text, so "00:06" or any later time ends the
        // wait.
        Msg.until("the call past its 5 s heartbeat", () -> "00:06".compareTo(time.getText().toString()) <= 0, 20000);

        Msg.tap(call, R.id.dismiss_call2);
        android.app.Activity settled = AppStart.await(CallSettleActivity.class, 20000);
        assertTrue("on the bill: " + settled, settled instanceof CallSettleActivity);
        CallSettleActivity bill = (CallSettleActivity) settled;
        Msg.until("the gold on the bill", () -> ((TextView) bill.findViewById(R.id.tvCallGold)).getText().toString().contains("30"), 20000);
        // 100 gold minus one 30-gold charge leaves 70, and the anchor receives the same 30 as
        // diamonds.
        assertEquals(70, Msg.num(BackendStub.user(me).get("gold")));
        assertEquals(30, Msg.num(BackendStub.user(804102).get("diamond")));
    }
}
