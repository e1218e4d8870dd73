package net.mitetec.live.room2;

import android.app.Dialog;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.ChatroomActivity;
import net.mitetec.live.widget.dialog.ChatroomApplyFertilizerDialog;
import net.mitetec.live.widget.dialog.ChatroomCashcowDialog;
import net.mitetec.live.widget.dialog.ChatroomCashcowResultDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendStub;

import static net.mitetec.live.room2.Live.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The room's games button opens the cash cow; ten fertilizers cost ten times the price from the wallet. */
@RunWith(RobolectricTestRunner.class)
public class CashCowTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void tenFertilizersPayTenPrices() throws Exception {
        Live.gamesForVip(0, 10);
        BackendStub.put("cashCow/listPriceSetting", row("type", 1, "price", 20));
        BackendStub.put("cashCow/listPriceSetting", row("type", 3, "price", 50));
        BackendStub.put("cashCowReward", row("giftId", 7, "giftName", "Rose", "giftGold", 5, "quantity", 1));
        ChatroomActivity room = Live.enterRoom("13300002701", 0, "cashCowMode", true);
        long me = BackendStub.userCodeOf("13300002701");
        BackendStub.setGold(me, 1000);
        Live.click(offer(room, R.id.chatroom_cashcow_view_4).findViewById(R.id.tv_comfirm));
        assertTrue("rewards shown", Live.waitUntil(() -> Live.dialog() instanceof ChatroomCashcowResultDialog, 20000));
        assertEquals(800L, ((Number) BackendStub.user(me).get("gold")).longValue());
        Live.closeDialogs(); // closing the tree stops its refresh timer
    }

    /** Opens the cash cow from the room's games button and taps a fertilizer count; returns the offer it opens. */
    static Dialog offer(ChatroomActivity room, int countButton) throws Exception {
        assertTrue("games button shown", Live.waitUntil(() -> room.findViewById(R.id.iv_games_2).isShown(), 15000));
        Live.tap(room, R.id.iv_games_2);
        assertTrue("cash cow opened", Live.waitUntil(() -> Live.dialog() instanceof ChatroomCashcowDialog, 15000));
        Dialog cow = Live.dialog();
        // The count buttons answer once the tree and its prices have loaded (before, a toast says so).
        boolean offered = Live.waitUntil(() -> {
            if (Live.dialog() == cow) cow.findViewById(countButton).performClick();
            return Live.dialog() instanceof ChatroomApplyFertilizerDialog;
        }, 15000);
        assertTrue("fertilizer offer opened; last toast: " + ShadowToast.getTextOfLatestToast(), offered);
        return Live.dialog();
    }
}
