/*
 * Feeds purchase results straight into the app's Play listener, taken from GooglePlayHelper by
 * reflection, while the recharge screen is open. A token that BackendStub has not marked paid must
 * produce the refusal toast, leave the gold at zero and keep the screen open. A token marked paid
 * with 60 must add 60 gold and close the screen.
 */
package net.mitetec.live.mine;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import net.mitetec.live.R;
import net.mitetec.live.api.google.GooglePlayHelper;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mine.InvestMoneyActivity;
import net.mitetec.live.ui.mine.MainMineFragment;
import net.mitetec.live.ui.mine.MyWalletActivity;
import net.mitetec.live.ui.mine.MyWalletFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** A Play purchase the server has not been paid for stays unpaid (no gold, screen stays); one marked paid brings its gold and closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class PlayPurchaseTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void unpaidPurchaseBringsNoGold() throws Exception {
        String phone = "13900000167";
        // The single goods entry pairs the googleProductId gold_60, which every purchase below
        // uses, with 60 gold.
        BackendStub.put("recharge/qryGoodsList", Mine.row("percent", "", "list", Collections.singletonList(
                Mine.row("goodId", 11, "amount", 0.99, "gold", 60, "googleProductId", "gold_60"))));
        MainMineFragment me = Mine.meTab(phone);
        MyWalletActivity wallet = Mine.open(me.getView(), R.id.rl_income, MyWalletActivity.class);
        Activity invest = Mine.open(Mine.fragment(wallet, MyWalletFragment.class).getView(), R.id.tvRecharge, InvestMoneyActivity.class);

        // System.nanoTime makes the token new on every run, so no earlier markPaid call can match
        // it.
        play("unpaid-" + System.nanoTime());
        Mine.until("the refusal shows", () -> "Payment not confirmed".equals(ShadowToast.getTextOfLatestToast()), 15000);
        // Mine.num reads a missing gold field as 0 too, so this passes whether the field is absent
        // or zero.
        assertEquals(0L, Mine.num(phone, "gold"));
        assertFalse("the recharge screen stays open", invest.isFinishing());

        String paid = "paid-" + System.nanoTime();
        // Marked before the purchase arrives, so the server's check for this token finds it paid.
        BackendStub.markPaid(paid, 60);
        play(paid);
        Mine.until("the gold comes", () -> Mine.num(phone, "gold") == 60, 15000);
        // Closing follows the credited gold, so it is waited on second.
        Mine.until("the recharge screen closes", invest::isFinishing, 15000);
    }

    /** What Play hands the app when a purchase of gold_60 completes. */
    private static void play(String token) throws Exception {
        // The listener is a private field, so reflection is used to reach the same instance the
        // billing client calls.
        Field f = GooglePlayHelper.class.getDeclaredField("mPurchasesUpdatedListener");
        f.setAccessible(true);
        // The purchase JSON carries only productId, the token and purchaseState, and the signature
        // is left empty.
        Purchase purchase = new Purchase("{\"productId\":\"gold_60\",\"purchaseToken\":\"" + token + "\",\"purchaseState\":1}", "");
        ((PurchasesUpdatedListener) f.get(GooglePlayHelper.getInstance())).onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), Collections.singletonList(purchase));
    }
}
