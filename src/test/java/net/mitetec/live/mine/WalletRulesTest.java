/*
 * Checks input rules of the diamond exchange and transfer screens, each started directly from the
 * me tab's activity after the user's diamond field is set to 50. Amounts typed above the balance
 * are capped, while a zero exchange and two different or unknown receivers are refused. Balances
 * are read back afterwards to show nothing moved, and a lone dot stays in the fields as typed.
 */
package net.mitetec.live.mine;

import android.app.Activity;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mine.DiamondTransferActivity;
import net.mitetec.live.ui.mine.ExchangeForGoldActivity;
import net.mitetec.live.ui.mine.MainMineFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendStub;

import static net.mitetec.live.mine.Mine.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The rules exchange and transfer rest on: amounts capped at the balance, nothing sent for a zero amount, mismatched or unknown receivers. */
@RunWith(RobolectricTestRunner.class)
public class WalletRulesTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void exchangeIsCappedAtTheBalanceAndZeroIsRefused() throws Exception {
        String phone = "13900000269";
        MainMineFragment me = Mine.meTab(phone);
        BackendStub.setUserField(Mine.user(phone), "diamond", 50L);
        ExchangeForGoldActivity.start(me.getActivity(), null);
        Activity exchange = AppStart.await(ExchangeForGoldActivity.class, 15000);
        Mine.until("the balance shows", () -> "50.0".equals(text(exchange, R.id.tv_diamond_balance)), 15000);

        // 80 is more than the 50 balance, so the field is rewritten to 50.0 and the gold it buys
        // shows 50.
        Mine.type(exchange, R.id.edit_gold_num, "80");
        assertEquals("50.0", text(exchange, R.id.edit_gold_num));
        Mine.until("the gold it buys shows", () -> "50".equals(text(exchange, R.id.tv_gold_balance)), 15000);

        Mine.type(exchange, R.id.edit_gold_num, "0");
        // A zero amount brings the Please_enter_the_correct_quantity toast, and diamond stays 50
        // and gold 0.
        Mine.tap(exchange, R.id.btn_conversion);
        Mine.until("zero is refused", () -> Mine.string(R.string.Please_enter_the_correct_quantity).equals(ShadowToast.getTextOfLatestToast()), 15000);
        assertEquals(50L, Mine.num(phone, "diamond"));
        assertEquals(0L, Mine.num(phone, "gold"));
    }

    @Test
    public void transferIsCappedAndNeedsOneKnownReceiver() throws Exception {
        String phone = "13900000369";
        MainMineFragment me = Mine.meTab(phone);
        BackendStub.setUserField(Mine.user(phone), "diamond", 50L);
        // The transfer screen is started with the 50.0 balance, and the 75 typed below is expected
        // back as 50.0.
        DiamondTransferActivity.start(me.getActivity(), null, 50.0);
        Activity transfer = AppStart.await(DiamondTransferActivity.class, 15000);

        Mine.type(transfer, R.id.edt_diamond_amount_2, "75");
        assertEquals("50.0", text(transfer, R.id.edt_diamond_amount_2));
        Mine.type(transfer, R.id.edt_recipient_id_2, "100001");
        // Receiver and retyped ids differ, so diamond_transfer_toast shows and no confirm dialog
        // opens.
        Mine.type(transfer, R.id.edt_retype_id_2, "100002");
        Mine.tap(transfer, R.id.btn_transfer_2);
        Mine.until("two different receivers are refused", () -> Mine.string(R.string.diamond_transfer_toast).equals(ShadowToast.getTextOfLatestToast()), 15000);
        assertNull("nothing to confirm for two different receivers", Mine.dialog());

        // Matching ids of a user that does not exist bring a dialog reading User not found, and
        // the balance stays 50.
        Mine.type(transfer, R.id.edt_recipient_id_2, "999999");
        Mine.type(transfer, R.id.edt_retype_id_2, "999999");
        Mine.tap(transfer, R.id.btn_transfer_2);
        Mine.until("the refusal shows", () -> Mine.dialog() != null, 15000);
        org.junit.Assert.assertNotNull(Mine.find(Mine.dialog().getWindow().getDecorView(), "User not found"));
        assertEquals(50L, Mine.num(phone, "diamond"));
    }

    @Test
    public void aPartlyTypedAmountIsLeftAsTyped() throws Exception {
        String phone = "13900000469";
        MainMineFragment me = Mine.meTab(phone);
        BackendStub.setUserField(Mine.user(phone), "diamond", 50L);
        ExchangeForGoldActivity.start(me.getActivity(), null);
        Activity exchange = AppStart.await(ExchangeForGoldActivity.class, 15000);
        Mine.until("the balance shows", () -> "50.0".equals(text(exchange, R.id.tv_diamond_balance)), 15000);
        // A single dot is a partly typed number; it is neither capped nor rewritten.
        Mine.type(exchange, R.id.edit_gold_num, ".");
        assertEquals(".", text(exchange, R.id.edit_gold_num));

        DiamondTransferActivity.start(me.getActivity(), null, 50.0);
        Activity transfer = AppStart.await(DiamondTransferActivity.class, 15000);
        Mine.type(transfer, R.id.edt_diamond_amount_2, ".");
        assertEquals(".", text(transfer, R.id.edt_diamond_amount_2));
    }
}
