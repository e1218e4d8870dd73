/*
 * Robolectric tests that drive the room's wallet-bound games against a stubbed backend. Each test
 * seeds backend rows with BackendStub, enters a room through Live, sets the user's gold, then taps
 * through the screens. It then checks both what the app shows and what the stub's rows hold
 * afterwards. The backend is started once for the class, so each test uses its own phone to keep
 * its user apart from the other test's.
 */
package net.mitetec.live.room2;

import android.app.Activity;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.ChatroomActivity;
import net.mitetec.live.ui.chatroom.LuckBagActivity;
import net.mitetec.live.ui.mine.InvestMoneyNewActivity;
import net.mitetec.live.widget.dialog.BagLuckDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import stubs.backend.BackendStub;

import static net.mitetec.live.room2.Live.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules under the room games: what the wallet allows for the cash cow and the lucky bag, and the bag's amount checks. */
@RunWith(RobolectricTestRunner.class)
public class RoomRulesTest {
    /**
     * Runs once before either test, so both tests share the stubbed backend it starts.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    /**
     * Reads gold straight from the stub's user row, found by phone. It casts through Number so any
     * numeric type stored there works, and the tests use it to show the wallet was left as it was.
     */
    static long gold(String phone) {
        return ((Number) BackendStub.user(BackendStub.userCodeOf(phone)).get("gold")).longValue();
    }

    /** Fertilizers beyond the gold in the wallet open the recharge screen and buy nothing. */
    @Test
    public void cashCowBeyondWalletOffersRecharge() throws Exception {
        Live.gamesForVip(0, 10);
        // One fertilizer type at price 20, so the tapped offer is expected to cost more than the
        // 100 gold set below.
        BackendStub.put("cashCow/listPriceSetting", row("type", 1, "price", 20));
        // Seeds one recharge goods row, which the recharge screen's list request gets back.
        BackendStub.put("recharge/qryGoodsList", row("list", Collections.singletonList(row("goodId", 27, "amount", 1.0, "gold", 100))));
        ChatroomActivity room = Live.enterRoom("13300002702", 0, "cashCowMode", true);
        // Set after the room is entered; 100 is also the value checked below to show nothing was
        // bought.
        BackendStub.setGold(BackendStub.userCodeOf("13300002702"), 100);
        Live.click(CashCowTest.offer(room, R.id.chatroom_cashcow_view_4).findViewById(R.id.tv_comfirm));
        // Waits up to 20 s for the recharge screen; instanceof also makes the check fail on a null
        // result.
        assertTrue("recharge screen opened", AppStart.await(InvestMoneyNewActivity.class, 20000) instanceof InvestMoneyNewActivity);
        assertEquals(100, gold("13300002702"));
        Live.closeDialogs();
    }

    /** A bag amount or count written with a leading 0 is refused before anything is asked; a bag the wallet cannot pay is
     * refused by the server and the page stays. */
    @Test
    public void luckBagAmountsAndWallet() throws Exception {
        ChatroomActivity room = Live.enterRoom("13300002802", 0);
        BackendStub.setGold(BackendStub.userCodeOf("13300002802"), 10);
        // Opens the lucky bag from the room's settings item, given by its raw resource id.
        LuckBagTest.setting(room, 2131821655);
        Activity bag = AppStart.await(LuckBagActivity.class, 20000);
        // Picks a time option from the dialog the time button opens, so only the amount fields can
        // cause a refusal.
        Live.tap(bag, R.id.layout_time_button);
        Live.click(Live.dialog().findViewById(R.id.tv_time_5));
        AppStart.type(bag, R.id.et_luck_count, "4");
        // A gold amount of 05 with a plain count must be refused with the err3 text.
        AppStart.type(bag, R.id.et_gold, "05");
        Live.tap(bag, R.id.tv_send);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.red_bag_create_err3), ShadowToast.getTextOfLatestToast());
        AppStart.type(bag, R.id.et_gold, "5");
        // Now the amount is plain and the count has the leading 0, which must give the err2 text
        // instead.
        AppStart.type(bag, R.id.et_luck_count, "04");
        Live.tap(bag, R.id.tv_send);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.red_bag_create_err2), ShadowToast.getTextOfLatestToast());
        // No confirm dialog is open, so the refusal came before anything was asked.
        assertFalse(Live.dialog() instanceof BagLuckDialog);
        AppStart.type(bag, R.id.et_luck_count, "4");
        Live.tap(bag, R.id.tv_send);
        // With both fields plain the confirm dialog comes; its yes button sends the bag to the
        // server.
        assertTrue(Live.waitUntil(() -> Live.dialog() instanceof BagLuckDialog, 15000));
        Live.click(Live.dialog().findViewById(R.id.tv_title_yes));
        // The server's own refusal text, since the 10 gold set above cannot pay this bag.
        assertTrue(Live.waitUntil(() -> "Not enough balance".equals(ShadowToast.getTextOfLatestToast()), 15000));
        // After the refusal the page stays, the gold is still 10, and no prizeDraw row was stored
        // for this room.
        assertFalse(bag.isFinishing());
        assertEquals(10, gold("13300002802"));
        assertEquals(0, BackendStub.rows("prizeDraw").stream().filter(r -> Live.roomId == ((Number) r.get("roomId")).longValue()).count());
    }
}
