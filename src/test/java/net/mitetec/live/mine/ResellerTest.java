/*
 * Walks a reseller recharge through its three screens, amount, reseller and order, with the types,
 * goods and resellers put into BackendStub first. The first test follows a 500 gold good to a
 * single reseller and checks that placing the order opens a chat aimed at the reseller's id and
 * leaves a matching order row. The second gives a goods reply with no list and checks, through
 * RxJava's global error handler, that nothing fails and the amount screen stays current.
 */
package net.mitetec.live.mine;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mine.MainMineFragment;
import net.mitetec.live.ui.mine.MyWalletActivity;
import net.mitetec.live.ui.mine.MyWalletFragment;
import net.mitetec.live.ui.mine.ResellerChooseAmountActivity;
import net.mitetec.live.ui.mine.ResellerChooseResellerActivity;
import net.mitetec.live.ui.mine.ResellerRechargeOrderActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.reactivex.plugins.RxJavaPlugins;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;

/** A reseller recharge: amount, reseller, order; the order goes to a chat with the reseller. */
@RunWith(RobolectricTestRunner.class)
public class ResellerTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void orderOpensChatWithReseller() throws Exception {
        // One Reseller type, one 500 gold good for 5.0 and one reseller with id 900001 are set
        // before the me tab loads, so each list has exactly one item to tap.
        BackendStub.put("recharge/getRechargeType", Mine.row("rechargeTypeList", Collections.singletonList(Mine.row("type", 4, "title", "Reseller"))));
        BackendStub.put("reseller/qryGoodsList", Mine.row("list", Collections.singletonList(Mine.row("goodId", 21, "amount", 5.0, "gold", 500))));
        BackendStub.put("reseller/listReseller", Mine.row("reseller_id", 900001, "reseller", 900001, "resellerNickname", "Coin shop",
                "bank_user", "Coin shop", "bank_name", "Bank", "bank_account", "123"));
        MainMineFragment me = Mine.meTab("13900000068");
        MyWalletActivity wallet = Mine.open(me.getView(), R.id.rl_income, MyWalletActivity.class);
        RecyclerView types = Mine.fragment(wallet, MyWalletFragment.class).getView().findViewById(R.id.rcy_view);
        Mine.until("the pay types show", () -> Mine.item(types, "Reseller") != null, 15000);

        Mine.tap(Mine.item(types, "Reseller"));
        Activity amount = AppStart.await(ResellerChooseAmountActivity.class, 15000);
        RecyclerView goods = amount.findViewById(R.id.rcy_view);
        Mine.until("the amounts show", () -> Mine.item(goods, "500") != null, 15000);
        Mine.tap(Mine.item(goods, "500"));
        Activity resellers = AppStart.await(ResellerChooseResellerActivity.class, 15000);
        RecyclerView list = resellers.findViewById(R.id.rcy_view);
        Mine.until("the resellers show", () -> Mine.item(list, "Coin shop") != null, 15000);
        Mine.tap(Mine.item(list, "Coin shop"));
        Activity order = AppStart.await(ResellerRechargeOrderActivity.class, 15000);
        Mine.tap(order, R.id.tv_place_an_order);

        // The chat is recognised by the current activity's targetId extra, which must equal the
        // reseller id 900001 as a string.
        Mine.until("the chat with the reseller opens", () -> "900001".equals(AppStart.current().getIntent().getStringExtra("targetId")), 15000);
        Map<String, Object> made = Mine.payOrder("13900000068");
        // The order row carries the chosen good's 500 gold and the reseller's id as resellerCode,
        // with payType expected at 100 on this path.
        assertEquals(100L, ((Number) made.get("payType")).longValue());
        assertEquals(500L, ((Number) made.get("gold")).longValue());
        assertEquals(900001L, ((Number) made.get("resellerCode")).longValue());
    }

    /** A goods reply without a list leaves the amount screen up instead of crashing it. */
    @Test
    public void amountsWithoutAListLeaveTheScreenUp() throws Exception {
        BackendStub.put("recharge/getRechargeType", Mine.row("rechargeTypeList", Collections.singletonList(Mine.row("type", 4, "title", "Reseller"))));
        // The goods reply has a percent key but no list key.
        BackendStub.put("reseller/qryGoodsList", Mine.row("percent", ""));
        List<Throwable> errors = new ArrayList<>();
        // errors the app leaves to RxJava's global handler (a crash on a device)
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            MainMineFragment me = Mine.meTab("13900000168");
            MyWalletActivity wallet = Mine.open(me.getView(), R.id.rl_income, MyWalletActivity.class);
            RecyclerView types = Mine.fragment(wallet, MyWalletFragment.class).getView().findViewById(R.id.rcy_view);
            Mine.until("the pay types show", () -> Mine.item(types, "Reseller") != null, 15000);
            Mine.tap(Mine.item(types, "Reseller"));
            Activity amount = AppStart.await(ResellerChooseAmountActivity.class, 15000);
            // Waits three seconds after the amount screen opens so the goods reply has been
            // handled before the checks.
            AppStart.await(null, 3000);
            // Compared as text so a failure prints the collected errors; an empty list prints as
            // [].
            assertEquals("[]", errors.toString());
            assertEquals(amount, AppStart.current());
        } finally {
            // Setting null restores RxJava's default handler, so later tests do not keep this
            // collector, even when an assertion above fails.
            RxJavaPlugins.setErrorHandler(null);
        }
    }
}
