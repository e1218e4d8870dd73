/*
 * Every test follows the same path: Live.gamesForVip opens the room games to VIP levels 0 to 10,
 * Live.enterRoom logs a phone in and puts and joins a room, and setting opens a screen from the
 * room settings grid. Live.enterRoom also records the room in the static Live.roomId, which later
 * steps use to join that room as a second user and to filter the backend's rows. Results are
 * checked on both the screens and the BackendStub tables: user gold, prizeDraw and prizeDrawJoin.
 */
package net.mitetec.live.room2;

import android.app.Activity;
import android.app.Dialog;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.ChatroomActivity;
import net.mitetec.live.ui.chatroom.LuckBagActivity;
import net.mitetec.live.ui.chatroom.RewardListActivity;
import net.mitetec.live.ui.redbag.WelfareBagActivity;
import net.mitetec.live.widget.dialog.BigRedPacketDialog;
import net.mitetec.live.widget.dialog.BigRedPacketResultDialog;
import net.mitetec.live.widget.dialog.JoinRedpacketDialog;
import net.mitetec.live.widget.dialog.RedpacketResultDialog;
import net.mitetec.live.widget.dialog.BagLuckDialog;
import net.mitetec.live.widget.dialog.RoomSettingDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The owner sends a lucky bag from the room's settings; four bags of five gold take twenty from the wallet, and
 * another user entering the room joins its draw. A red
 * packet the owner sends is seen by another user entering the room, who grabs gold from it and sees the share, and an empty second grab. */
@RunWith(RobolectricTestRunner.class)
public class LuckBagTest {
    /**
     * Runs once, before any test in the class, so that every test here talks to the same stub
     * backend.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    /** Taps the room settings item whose label is this string id. */
    static void setting(ChatroomActivity room, int label) throws Exception {
        Live.tap(room, R.id.iv_setting_2);
        // Either dialog type may be the one the settings button opens, so both are accepted.
        assertTrue(Live.waitUntil(() -> Live.dialog() instanceof RoomSettingDialog
                || Live.dialog() instanceof net.mitetec.live.widget.dialog.setting.RoomSettingView, 15000));
        GridView grid = Live.dialog().findViewById(R.id.gridView);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            net.mitetec.live.entity.ItemBean item = (net.mitetec.live.entity.ItemBean) grid.getAdapter().getItem(i);
            // Items are matched by their label's string resource id, not by the shown text.
            if (item.getMessage() == label) {
                // The row view is built fresh from the adapter, and its position is also passed as
                // the item id.
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
                return;
            }
        }
        // Reached only when no grid item has this label, so a missing setting fails the test and
        // names the id it looked for.
        throw new AssertionError("no setting " + label);
    }

    @Test
    public void fourBagsOfFiveGoldCostTwenty() throws Exception {
        // Without these start settings nobody gets the room games, and the bag could not be sent.
        Live.gamesForVip(0, 10);
        ChatroomActivity room = Live.enterRoom("13300002801", 0);
        long me = BackendStub.userCodeOf("13300002801");
        // Gives a known balance, so the cost can be checked exactly: 1000 minus 4 bags of 5 gold
        // each leaves 980.
        BackendStub.setGold(me, 1000);
        setting(room, 2131821655);
        Activity bag = AppStart.await(LuckBagActivity.class, 20000);
        AppStart.type(bag, R.id.et_gold, "5");
        AppStart.type(bag, R.id.et_luck_count, "4");
        Live.tap(bag, R.id.layout_time_button);
        Dialog times = Live.dialog();
        // Picks the 20 option, which the backend stores as minutes=20 (checked below).
        Live.click(times.findViewById(R.id.tv_time_20));
        Live.tap(bag, R.id.tv_send);
        assertTrue(Live.waitUntil(() -> Live.dialog() instanceof BagLuckDialog, 15000));
        Live.click(Live.dialog().findViewById(R.id.tv_title_yes));
        assertTrue(Live.waitUntil(bag::isFinishing, 15000));
        assertEquals(980L, ((Number) BackendStub.user(me).get("gold")).longValue());
        // Only this room's rows are kept, because other rooms' draws may also be in the table.
        List<Map<String, Object>> bags = BackendStub.rows("prizeDraw").stream()
                .filter(r -> Live.roomId == ((Number) r.get("roomId")).longValue()).collect(Collectors.toList());
        assertEquals(1, bags.size());
        assertEquals(20L, ((Number) bags.get(0).get("minutes")).longValue());

        // Logs a second phone in and joins the first user's room; Live.roomId still holds that
        // room.
        ChatroomActivity other = Live.joinRoom("13300002805", Live.roomId);
        long joiner = BackendStub.userCodeOf("13300002805");
        assertTrue("the room shows the lucky bag", Live.waitUntil(() -> other.findViewById(R.id.iv_games_2).isShown(), 15000));
        Live.tap(other, R.id.iv_games_2);
        assertTrue(Live.waitUntil(() -> Live.dialog() instanceof JoinRedpacketDialog, 15000));
        Live.click(Live.dialog().findViewById(R.id.tv_comfirm));
        // The join must match both this user and the id of the bag sent above.
        assertTrue("joined the bag", Live.waitUntil(() -> BackendStub.rows("prizeDrawJoin").stream()
                .anyMatch(j -> ((Number) j.get("userCode")).longValue() == joiner && j.get("prizeDrawId").equals(bags.get(0).get("id"))), 15000));
    }

    /** A lucky bag whose time is up is drawn among those who joined; its row in the room's bag records opens the
     * draw's result, which names the winner, whose gold is credited. */
    @Test
    public void drawnLuckyBagShowsItsWinner() throws Exception {
        Live.gamesForVip(0, 10);
        ChatroomActivity room = Live.enterRoom("13300002806", 0);
        // The winner is a user made by hand, with 0 gold, so the credit can be read exactly.
        long owner = BackendStub.userCodeOf("13300002806"), winner = 990286;
        BackendStub.put("user", Live.row("userCode", winner, "nickname", "Winner286", "gold", 0));
        // endMillis set to now makes the bag's time already up, so it is ready to be drawn.
        Map<String, Object> bag = BackendStub.put("prizeDraw", Live.row("roomId", Live.roomId, "userCode", owner, "rewardGold", 5,
                "rewardNum", 4, "minutes", 20, "exchange", 1, "userType", 0, "endMillis", System.currentTimeMillis()));
        // A single entry, so the draw can only pick this user.
        BackendStub.put("prizeDrawJoin", Live.row("prizeDrawId", bag.get("id"), "userId", BackendStub.user(winner).get("id"), "userCode", winner));

        setting(room, 2131821655);
        // The right-hand title action opens the room's bag records.
        Live.tap(AppStart.await(LuckBagActivity.class, 20000), R.id.tv_title_right);
        RecyclerView list = AppStart.await(RewardListActivity.class, 20000).findViewById(R.id.mRcyView);
        // Uses the same string resource the record rows use, so the test matches whatever text the
        // app shows for 20 minutes.
        String minutes = room.getString(R.string.duration_minutes, 20);
        assertTrue("the drawn bag in the records", Live.waitUntil(() -> Live.texts(list).contains(minutes), 15000));
        for (int i = 0; i < list.getChildCount(); i++) if (Live.texts(list.getChildAt(i)).contains(minutes)) Live.click(list.getChildAt(i));
        String won = room.getString(R.string.winner) + ": Winner286";
        assertTrue("the winner in the draw's result", Live.waitUntil(() -> Live.dialog() instanceof RedpacketResultDialog
                && Live.texts(Live.dialog().getWindow().getDecorView()).contains(won), 15000));
        // The winner started with 0 gold and the bag's rewardGold is 5, so the balance after the
        // draw is 5.
        assertEquals(5, gold(winner));
    }

    @Test
    public void redPacketIsGrabbedByAnother() throws Exception {
        Live.gamesForVip(0, 10);
        ChatroomActivity owned = Live.enterRoom("13300002803", 0);
        long owner = BackendStub.userCodeOf("13300002803");
        // A known balance: paying a 300-gold packet out of 1000 leaves 700.
        BackendStub.setGold(owner, 1000);
        setting(owned, 2131821657);
        Activity send = AppStart.await(WelfareBagActivity.class, 20000);
        AppStart.type(send, R.id.et_gold, "300");
        Live.tap(send, R.id.btn_submit);
        assertTrue(Live.waitUntil(() -> Live.dialog() != null, 15000));
        // The confirm control is found by position (the fourth child of the dialog's top layout),
        // so any change to that layout's child order breaks this step.
        Live.click(((android.view.ViewGroup) ((android.view.ViewGroup) Live.dialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(3));
        assertTrue("the packet is paid", Live.waitUntil(() -> gold(owner) == 700, 15000));

        ChatroomActivity room = Live.joinRoom("13300002804", Live.roomId);
        long me = BackendStub.userCodeOf("13300002804");
        assertTrue("the room shows a red bag", Live.waitUntil(() -> room.findViewById(R.id.iv_games_2).isShown(), 15000));
        Live.tap(room, R.id.iv_games_2);
        assertTrue(Live.waitUntil(() -> Live.dialog() instanceof BigRedPacketDialog, 15000));
        Live.click(Live.dialog().findViewById(R.id.ivRedBag));
        assertTrue("gold grabbed", Live.waitUntil(() -> gold(me) > 0, 15000));
        Map<String, Object> packet = BackendStub.rows("prizeDraw").stream()
                .filter(r -> Live.roomId == ((Number) r.get("roomId")).longValue()).findFirst().get();
        // Nothing is lost or created: the grabber's share plus the packet's leftGold equals the
        // 300 sent. This relies on the newly registered user starting with no gold.
        assertEquals(300, gold(me) + ((Number) packet.get("leftGold")).longValue());
        assertEquals(700, gold(owner));
        // The share is kept so it can be compared with the result dialog and with the balance
        // after the second grab.
        long grabbed = gold(me);
        assertTrue("the share in the result dialog", Live.waitUntil(() -> Live.dialog() instanceof BigRedPacketResultDialog
                && Live.dialog().findViewById(R.id.cl_success).isShown() && String.valueOf(grabbed).equals(text(R.id.tv_gold)), 15000));

        // Closing the open dialogs first means Live.dialog() can only return the dialogs the
        // second tap opens.
        Live.closeDialogs();
        Live.tap(room, R.id.iv_games_2);
        assertTrue(Live.waitUntil(() -> Live.dialog() instanceof BigRedPacketDialog, 15000));
        Live.click(Live.dialog().findViewById(R.id.ivRedBag));
        assertTrue("the second grab is empty", Live.waitUntil(() -> Live.dialog() instanceof BigRedPacketResultDialog
                && !Live.dialog().findViewById(R.id.cl_success).isShown()
                && room.getString(R.string.big_red_packet_label_you_really_grabbed_it).equals(text(R.id.tv_fail_msg)), 15000));
        // The second, empty grab must not change the balance.
        assertEquals(grabbed, gold(me));
    }

    /**
     * Reads from the dialog shown last. It throws when no dialog is showing, which is why the
     * callers first check the dialog's type.
     */
    static String text(int id) {
        return ((android.widget.TextView) Live.dialog().findViewById(id)).getText().toString();
    }

    /**
     * Reads the balance from the backend's user row, not from the app's screen.
     */
    static long gold(long userCode) {
        return ((Number) BackendStub.user(userCode).get("gold")).longValue();
    }
}
