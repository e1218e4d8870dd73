/*
 * Injects call signals into the IM client as if the caller 804112 sent them, then watches how the
 * callee's app opens and closes its call screen. Live call screens are counted through the app
 * manager. For the settlement check, call rows are stored on the backend first, each call is
 * accepted and then hung up once its clock has run far enough. Afterwards the shown dialogs
 * carrying the app title are counted by the duration in their tips text.
 */
package net.mitetec.live.message;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.integration.AppManager;

import net.mitetec.live.R;
import net.mitetec.live.app.service.SingleCallService;
import net.mitetec.live.im.message.SingleCallMessage;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.call.SingleCallActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The call states an invite goes through on the callee's phone: ringing once per caller, ended by a hang-up, settled only past one heartbeat. */
@RunWith(RobolectricTestRunner.class)
public class CallRulesTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void repeatedInviteRingsOnceAndHangUpEndsIt() throws Exception {
        long me = Msg.user("13800004111");
        signal(me, 1, "call-a");
        SingleCallActivity ringing = (SingleCallActivity) AppStart.await(SingleCallActivity.class, 20000);
        assertTrue(ringing.findViewById(R.id.accept_call).getVisibility() == View.VISIBLE);
        // A second invite for the same room must not stack another screen: after a pause there is
        // still exactly one unfinished call screen.
        signal(me, 1, "call-a");
        AppStart.await(null, 1000);
        assertEquals(1, calls());
        // Hang-up code 2 for call-a closes the ringing screen. A later invite for a different room
        // must then ring on a new screen, not on the finishing one.
        signal(me, 2, "call-a");
        Msg.until("the ringing screen to close", ringing::isFinishing, 20000);
        signal(me, 1, "call-b");
        Msg.until("a new call rings", () -> calls() == 1 && AppStart.current() instanceof SingleCallActivity && AppStart.current() != ringing, 20000);
    }

    @Test
    public void onlyACallPastOneHeartbeatIsSettled() throws Exception {
        Msg.other(804112, "caller4112");
        BackendStub.setGold(804112, 100);
        long me = Msg.user("13800004121");
        answerAndHangUp(me, "call-c", 5, "00:00"); // ended at once
        answerAndHangUp(me, "call-d", 1, "00:03"); // past its heartbeat
        String title = AppStart.current().getString(R.string.main_title);
        // The call hung up at 00:03 must give exactly one dialog of at least 00:02. Counting
        // everything from 00:00 up must also give one, so the call ended at once shows no
        // settlement.
        Msg.until("the longer call's settlement", () -> settlements(title, "00:02") == 1, 20000);
        assertEquals("settled calls", 1, settlements(title, "00:00"));
    }

    /** An invite in a call the backend keeps (from 804112); accepted, then ended by the callee once the call's clock shows time. */
    static void answerAndHangUp(long me, String roomCode, int heartBeatSeconds, String time) throws Exception {
        Map<String, Object> call = new HashMap<>();
        call.put("roomCode", roomCode);
        call.put("agoraChannel", roomCode);
        call.put("price", 30);
        call.put("heartBeatSeconds", heartBeatSeconds);
        call.put("anchorCode", me);
        call.put("userCode", 804112L);
        call.put("status", 0);
        BackendStub.put("call", call);
        signal(me, 1, roomCode);
        SingleCallActivity ringing = (SingleCallActivity) AppStart.await(SingleCallActivity.class, 20000);
        Msg.tap(ringing, R.id.accept_call);
        Msg.until("the call connected", () -> SingleCallService.getInstance().isConnectedCall(), 20000);
        TextView clock = ringing.findViewById(R.id.tv_call_time);
        // Plain string comparison follows time order because the clock text is fixed-width mm:ss;
        // for example, the wait for "00:03" ends once the clock shows 00:03 or later.
        Msg.until("the call's clock at " + time, () -> time.compareTo(clock.getText().toString()) <= 0, 20000);
        Msg.tap(ringing, R.id.dismiss_call2); // the connected call's hang-up
        Msg.until("the call screen to close", ringing::isFinishing, 20000);
    }

    /** The settlement dialogs the callee's app has shown for calls of at least min (mm:ss, the backend's duration). */
    static int settlements(String title, String min) {
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View v = Msg.laid(d.getWindow().getDecorView());
            TextView message = v.findViewById(R.id.tv_tips);
            // Only the part of tv_tips after ": " is compared, as a mm:ss string against min; for
            // example, "00:03" counts for min "00:02" but "00:00" does not.
            if (Msg.find(v, title) != null && message.getText().toString().split(": ")[1].compareTo(min) >= 0) n++;
        }
        return n;
    }

    /** A call signal (1 invite, 2 hang-up, 3 accepted) from the caller 804112 over the IM, as their app sends it. */
    static void signal(long to, int code, String roomCode) {
        SingleCallMessage s = new SingleCallMessage();
        s.setCode(code);
        s.setRoomCode(roomCode);
        s.setUserInfo(new UserInfo("804112", "caller4112", Uri.parse("https://cdn.example/c.png")));
        // The message is addressed to the callee's code and marked as sent by 804112, matching the
        // UserInfo set above.
        Message m = Message.obtain(String.valueOf(to), Conversation.ConversationType.PRIVATE, s);
        m.setSenderUserId("804112");
        RongIMClient.inject(m);
    }

    static int calls() {
        int n = 0;
        // Screens that are already finishing are left out, so a screen closed by a hang-up stops
        // counting before it is destroyed.
        for (android.app.Activity a : AppManager.getAppManager().getActivityList()) if (a instanceof SingleCallActivity && !a.isFinishing()) n++;
        return n;
    }
}
