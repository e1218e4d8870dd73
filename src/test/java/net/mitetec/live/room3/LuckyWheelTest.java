package net.mitetec.live.room3;

import android.app.Dialog;
import android.os.Looper;

import net.mitetec.live.R;
import net.mitetec.live.room.Room;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.ChatroomActivity;
import net.mitetec.live.widget.dialog.ChatroomApplyLuckyDialog;
import net.mitetec.live.widget.dialog.ChatroomLuckyGiftListDialog;
import net.mitetec.live.widget.dialog.ChatroomLuckyResultDialog;
import net.mitetec.live.widget.dialog.ChatroomDiamondLuckyWheelDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubs.backend.BackendStub;

import static net.mitetec.live.room.Room.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** In a room with the prize wheel on, the games button opens the wheel; one draw costs the set price and the
 * result shows the prize won; the wheel's prize list shows its prizes. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "io.agora.rtc")
public class LuckyWheelTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void oneDrawCostsThePriceAndListsThePrize() throws Exception {
        BackendStub.put("chatroom/smallPrizeDraw/listRewards", row("giftId", 2401, "giftName", "Comet", "giftGold", 50, "quantity", 1));
        BackendStub.put("chatroom/smallPrizeDraw/listRewards", row("giftId", 2402, "giftName", "Meteor", "giftGold", 5, "quantity", 1));
        ChatroomDiamondLuckyWheelDialog wheel = openWheel("13300002401");
        assertTrue("prizes on the wheel", Room.waitUntil(() -> Room.shown(wheel.findViewById(R.id.rl_arc)).size() == 2, 20000));
        Room.waitUntil(() -> false, 600); // past the wheel's double-tap guard (500 ms)
        Room.click(wheel.findViewById(R.id.tv_gift_list));
        assertTrue("prize list", Room.waitUntil(() -> Games.dialog(ChatroomLuckyGiftListDialog.class) != null
                && Room.shown(Games.dialog(ChatroomLuckyGiftListDialog.class).getWindow().getDecorView()).contains("50"), 20000));
        Games.dialog(ChatroomLuckyGiftListDialog.class).dismiss();
        Room.waitUntil(() -> false, 600);
        Room.click(wheel.findViewById(R.id.tv_apply_count));
        assertTrue("draw asked", Room.waitUntil(() -> Games.dialog(ChatroomApplyLuckyDialog.class) != null, 20000));
        Room.click(Games.dialog(ChatroomApplyLuckyDialog.class).findViewById(R.id.tv_comfirm));
        assertTrue("result", Room.waitUntil(() -> Games.dialog(ChatroomLuckyResultDialog.class) != null, 20000));
        List<String> result = Room.shown(Games.dialog(ChatroomLuckyResultDialog.class).getWindow().getDecorView());
        assertTrue(result.toString(), result.contains("50") || result.contains("5"));
        assertEquals(70, Room.gold(Room.me("13300002401")));
    }

    /** While a draw on the luxury wheel is on its way to the server the user taps the other wheel's tab: the tab stays,
     * and the draw ends on its own wheel with the prize won. */
    @Test
    public void tabTappedWhileTheDrawIsSentKeepsItsWheel() throws Exception {
        BackendStub.put("chatroom/prizeDraw/listRewards", row("giftId", 2403, "giftName", "Comet", "giftGold", 60, "quantity", 1));
        BackendStub.put("chatroom/prizeDraw/drawALottery", row("giftId", 2403, "giftName", "Comet", "giftGold", 60, "quantity", 1));
        ChatroomDiamondLuckyWheelDialog wheel = openWheel("13300002402");
        Room.click(Room.withText(wheel.getWindow().getDecorView(), wheel.getContext().getString(R.string.Luxury_lucky_draw)).get(0));
        assertTrue("prizes on the luxury wheel", Room.waitUntil(() -> Room.shown(wheel.findViewById(R.id.rl_arc)).size() == 1, 20000));
        Room.waitUntil(() -> false, 600);
        Room.click(wheel.findViewById(R.id.tv_apply_count));
        assertTrue("draw asked", Room.waitUntil(() -> Games.dialog(ChatroomApplyLuckyDialog.class) != null, 20000));
        Games.dialog(ChatroomApplyLuckyDialog.class).findViewById(R.id.tv_comfirm).performClick();
        // The wallet check's loading closes once the draw is sent; the app has not yet run the draw's answer.
        Dialog walletLoading = ShadowDialog.getLatestDialog();
        for (long end = System.currentTimeMillis() + 20000; walletLoading.isShowing() && System.currentTimeMillis() < end; ) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(5);
            else shadowOf(Looper.getMainLooper()).runOneTask();
        }
        Room.withText(wheel.getWindow().getDecorView(), wheel.getContext().getString(R.string.Lucky_draw)).get(0).performClick();
        assertTrue("result", Room.waitUntil(() -> Games.dialog(ChatroomLuckyResultDialog.class) != null, 20000));
        assertTrue(Room.shown(Games.dialog(ChatroomLuckyResultDialog.class).getWindow().getDecorView()).contains("60"));
    }

    /** The user, with 100 coins and draws open to every VIP level, opens the diamond wheel from the games button of an own
     * room with prize draws. */
    private static ChatroomDiamondLuckyWheelDialog openWheel(String phone) throws Exception {
        BackendStub.put("app/getStartSetting", row("CashCowOrChatroomPrizeDrawMinVipLevel", "0", "CashCowOrChatroomPrizeDrawMaxVipLevel", "10",
                "smallLuckyWheelCoin", "30"));
        ChatroomActivity room = Games.ownRoom(phone, "prizeDrawMode", true);
        BackendStub.setGold(BackendStub.userCodeOf(phone), 100);
        assertTrue("games button", Room.waitUntil(() -> room.findViewById(R.id.iv_games_2).isShown(), 20000));
        AppStart.tap(room, R.id.iv_games_2);
        assertTrue("wheel", Room.waitUntil(() -> Games.dialog(ChatroomDiamondLuckyWheelDialog.class) != null, 20000));
        return Games.dialog(ChatroomDiamondLuckyWheelDialog.class);
    }
}
