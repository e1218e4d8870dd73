/*
 * Drives the wallet's recharge flow in Robolectric, with recharge types and goods put into
 * BackendStub before the me tab loads. Each test logs in its own phone, opens the wallet from the
 * me tab and waits for the type list before tapping an item. The first test reads back the order
 * row left by a Google Play purchase and the web pay page's URL. The second checks that a custom
 * amount below the server's minimum is refused before any order is made.
 */
package net.mitetec.live.mine;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mian.WebViewActivity;
import net.mitetec.live.ui.mine.InvestMoneyActivity;
import net.mitetec.live.ui.mine.MainMineFragment;
import net.mitetec.live.ui.mine.MyWalletActivity;
import net.mitetec.live.ui.mine.MyWalletFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Recharge from the wallet. A Google Play purchase stays unpaid (billing has no Play service here); a web pay type opens its page. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    /**
     * AppStart.backend() runs once for the whole class, so each test sets only the replies it
     * needs before opening its screens.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void playPurchaseStaysUnpaidAndWebPayOpensItsPage() throws Exception {
        String phone = "13900000067";
        // The web pay type's h5Url ends in an empty token parameter; the test later expects the
        // access token appended to it.
        BackendStub.put("recharge/getRechargeType", Mine.row("rechargeTypeList", Arrays.asList(
                Mine.row("type", 2, "title", "Google Play"), Mine.row("type", 5, "title", "Web pay", "h5Url", "https://pay.example/h5?token="))));
        BackendStub.put("recharge/qryGoodsList", Mine.row("percent", "", "list", Collections.singletonList(
                Mine.row("goodId", 11, "amount", 0.99, "gold", 60, "googleProductId", "gold_60"))));
        MainMineFragment me = Mine.meTab(phone);
        MyWalletActivity wallet = Mine.open(me.getView(), R.id.rl_income, MyWalletActivity.class);
        RecyclerView types = Mine.fragment(wallet, MyWalletFragment.class).getView().findViewById(R.id.rcy_view);
        Mine.until("the pay types show", () -> Mine.item(types, "Web pay") != null, 15000);

        Mine.tap(Mine.item(types, "Google Play"));
        // Once the goods reply has been shown, the pay button's text carries the single good's
        // amount, 0.99.
        InvestMoneyActivity invest = (InvestMoneyActivity) AppStart.await(InvestMoneyActivity.class, 15000);
        Mine.until("the goods show", () -> Mine.text(invest, R.id.btn_pay).contains("0.99"), 15000);
        Mine.tap(invest, R.id.btn_pay);
        Mine.until("the order is made", () -> Mine.payOrder(phone) != null, 15000);
        // Gives the app time after the order row appears, so a later change to its status or to
        // the gold balance would show in the reads below.
        AppStart.await(null, 2000);
        Map<String, Object> order = Mine.payOrder(phone);
        // Status 0 and gold 0 show the purchase never completes, while the recharge screen stays
        // up.
        assertEquals(70L, ((Number) order.get("payType")).longValue());
        assertEquals(0L, ((Number) order.get("status")).longValue());
        assertEquals(0L, Mine.num(phone, "gold"));
        assertFalse("the recharge screen stays open", invest.isFinishing());

        invest.finish();
        // The token is read before tapping, so the expected pageUrl is the h5Url with this token
        // appended.
        String token = CacheCenter.getAccessToken();
        Mine.tap(Mine.item(types, "Web pay"));
        Activity web = AppStart.await(WebViewActivity.class, 15000);
        assertEquals("https://pay.example/h5?token=" + token, web.getIntent().getStringExtra("pageUrl"));
    }

    /** A custom amount under the item's minimum is refused with the minimum shown, and no order is made. */
    @Test
    public void customAmountUnderTheMinimumShowsIt() throws Exception {
        String phone = "13900000169";
        BackendStub.put("recharge/getRechargeType", Mine.row("rechargeTypeList", Collections.singletonList(Mine.row("type", 2, "title", "Google Play"))));
        // customAllow with minCustomAmount 100 and maxCustomAmount 5000 brings a custom amount row
        // after the single good.
        BackendStub.put("recharge/qryGoodsList", Mine.row("percent", "", "customAllow", true, "minCustomAmount", 100, "maxCustomAmount", 5000,
                "list", Collections.singletonList(Mine.row("goodId", 11, "amount", 0.99, "gold", 60, "googleProductId", "gold_60"))));
        MainMineFragment me = Mine.meTab(phone);
        MyWalletActivity wallet = Mine.open(me.getView(), R.id.rl_income, MyWalletActivity.class);
        RecyclerView types = Mine.fragment(wallet, MyWalletFragment.class).getView().findViewById(R.id.rcy_view);
        Mine.until("the pay types show", () -> Mine.item(types, "Google Play") != null, 15000);
        Mine.tap(Mine.item(types, "Google Play"));
        InvestMoneyActivity invest = (InvestMoneyActivity) AppStart.await(InvestMoneyActivity.class, 15000);
        RecyclerView goods = invest.findViewById(R.id.superRcy);
        Mine.until("the goods show", () -> Mine.text(invest, R.id.btn_pay).contains("0.99"), 15000);

        Mine.tap(customRow(goods)); // the custom amount comes after the server's goods
        // Typing 5, below the minimum of 100, makes the pay tap show tip_min_custom_amount
        // formatted with 100 as the latest toast.
        Mine.type(customRow(goods), R.id.edit_text, "5");
        Mine.tap(invest, R.id.btn_pay);
        assertEquals(invest.getString(R.string.tip_min_custom_amount, 100), ShadowToast.getTextOfLatestToast());
        // After a pause there is still no order row for this phone, so the refusal came before any
        // order request.
        AppStart.await(null, 1000);
        assertNull(Mine.payOrder(phone));
    }

    /**
     * Walks every row of the goods list and keeps the last one holding an edit_text; returns null
     * when no row has one.
     */
    private static View customRow(RecyclerView goods) {
        View last = null;
        for (View row : Mine.rows(goods)) if (row.findViewById(R.id.edit_text) != null) last = row;
        return last;
    }
}
