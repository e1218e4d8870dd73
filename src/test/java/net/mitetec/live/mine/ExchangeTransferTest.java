/*
 * Walks the wallet's money flows: coins exchanged for gold, diamonds exchanged for gold, diamonds
 * transferred to another user, and the bank list reached from the payout accounts. The balances
 * are set on the stub user before the wallet opens, then each step is checked both on screen and
 * through Mine.num or BackendStub.user. The steps share those balances, so their order matters:
 * every expected number builds on the step before it.
 */
package net.mitetec.live.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mine.BankBindActivity;
import net.mitetec.live.ui.mine.CashoutAccountActivity;
import net.mitetec.live.ui.mine.DiamondFragment;
import net.mitetec.live.ui.mine.DiamondTransferActivity;
import net.mitetec.live.ui.mine.ExchangeForGoldActivity;
import net.mitetec.live.ui.mine.MainMineFragment;
import net.mitetec.live.ui.mine.MyIncomeActivity;
import net.mitetec.live.ui.mine.MyWalletActivity;
import net.mitetec.live.ui.mine.MyWalletFragment;
import net.mitetec.live.ui.mine.YinLangGoldActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendStub;

import static net.mitetec.live.mine.Mine.text;
import static org.junit.Assert.assertEquals;

/** Coins and diamonds exchanged for gold and diamonds transferred to another user from the wallet; the bank list of the payout accounts opens. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeTransferTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void exchangeAndTransfer() throws Exception {
        String phone = "13900000069";
        // The friend is created first so its code can be typed as the transfer's recipient later.
        long friend = Mine.otherUser(690001, "Friend");
        // Seeds the coin exchange amounts, among them the 50 tapped below.
        BackendStub.put("app/getStartSetting", Mine.row("hutaoCoinExchangeList", "10,50"));
        MainMineFragment me = Mine.meTab(phone);
        // Starting balances: 100 diamonds and 80 coins, with gold not set here.
        BackendStub.setUserField(Mine.user(phone), "diamond", 100L);
        BackendStub.setUserField(Mine.user(phone), "huTaoCoin", 80L);
        // The exchange check is answered with resultCode 1, the answer under which the exchanges
        // below go through.
        BackendStub.put("user/canExchange", Mine.row("resultCode", 1));
        MyWalletActivity wallet = Mine.open(me.getView(), R.id.rl_income, MyWalletActivity.class);
        YinLangGoldActivity coins = Mine.open(Mine.fragment(wallet, MyWalletFragment.class).getView(), R.id.tvGold, YinLangGoldActivity.class);
        Mine.until("the coins show", () -> "80".equals(text(coins, R.id.tv_gold_balance)), 15000);
        Mine.tap(Mine.item(coins.findViewById(R.id.rcy_view), "50"));
        Mine.tap(coins, R.id.tv_recharge);
        // 80 coins minus the 50 exchanged leaves 30, and gold gains the 50.
        Mine.until("the coins are exchanged", () -> "30".equals(text(coins, R.id.tv_gold_balance)), 15000);
        assertEquals(50L, Mine.num(phone, "gold"));
        // Going back closes the coin screen so the wallet is in front for the tab switch.
        Mine.tap(coins, R.id.iv_back);
        Mine.tab(wallet.findViewById(R.id.tab_layout), 1);
        View diamonds = Mine.fragment(wallet, DiamondFragment.class).getView();
        // The wallet tab shows the balance with two decimals, while the exchange screen below
        // shows 100.0.
        Mine.until("the balance shows", () -> "100.00".equals(text(diamonds, R.id.tv_diamond_balance)), 15000);

        ExchangeForGoldActivity exchange = Mine.open(diamonds, R.id.bt_exchange_gold_2, ExchangeForGoldActivity.class);
        Mine.until("the exchange balance shows", () -> "100.0".equals(text(exchange, R.id.tv_diamond_balance)), 15000);
        Mine.type(exchange, R.id.edit_gold_num, "40");
        // Typing 40 diamonds shows 40 gold, one gold per diamond.
        Mine.until("the gold it buys shows", () -> "40".equals(text(exchange, R.id.tv_gold_balance)), 15000);
        Mine.tap(exchange, R.id.btn_conversion);
        Mine.until("the exchange is done", exchange::isFinishing, 15000);
        // 100 − 40 leaves 60 diamonds, and gold is 50 + 40 = 90.
        assertEquals(60L, Mine.num(phone, "diamond"));
        assertEquals(90L, Mine.num(phone, "gold"));

        // The wallet tab must refresh to 60.00 once the exchange screen has finished.
        Mine.until("the balance shows the exchange", () -> "60.00".equals(text(diamonds, R.id.tv_diamond_balance)), 15000);
        DiamondTransferActivity transfer = Mine.open(diamonds, R.id.tv_diamond_transfer, DiamondTransferActivity.class);
        String to = String.valueOf(friend);
        // The recipient's code goes into both the id field and its retype field.
        Mine.type(transfer, R.id.edt_recipient_id_2, to);
        Mine.type(transfer, R.id.edt_retype_id_2, to);
        Mine.type(transfer, R.id.edt_diamond_amount_2, "25");
        Mine.tap(transfer, R.id.btn_transfer_2);
        Mine.until("the transfer is to be confirmed", () -> Mine.dialog() != null, 15000);
        Mine.tap(Mine.dialog().findViewById(R.id.tv_confirm));
        // Polls the stub, not the screen, until the friend holds the 25 diamonds sent.
        Mine.until("the transfer is done", () -> ((Number) BackendStub.user(friend).get("diamond")).longValue() == 25, 15000);
        // 60 − 25 leaves 35 diamonds.
        assertEquals(35L, Mine.num(phone, "diamond"));

        // the payout accounts screen, as the cash-out screen (which no control opens) starts it: its bank card entry lists the banks
        BackendStub.put("shangBei/getBankList", Mine.row("bankName", "Bank 69", "bankCode", 69));
        Activity accounts = AppStart.follow(new Intent(wallet, CashoutAccountActivity.class), 300);
        Mine.until("the bank card shows", () -> Mine.text(accounts, R.id.tv_bank_binding_state).length() > 0, 15000);
        Mine.tap(accounts, R.id.tv_right);
        BankBindActivity banks = Mine.open(accounts, R.id.tv_revise_bank, BankBindActivity.class);
        // The bank seeded above must appear in the bank list.
        Mine.until("the bank list shows", () -> Mine.item(banks.findViewById(R.id.rcy_view), "Bank 69") != null, 15000);
    }

    /** The wallet's income entry opens the income screen. */
    @Test
    public void incomeEntryOpensTheIncome() throws Exception {
        MainMineFragment me = Mine.meTab("13900000170");
        MyWalletActivity wallet = Mine.open(me.getView(), R.id.rl_income, MyWalletActivity.class);
        // Passes when the wallet's tvIncome entry brings up MyIncomeActivity; nothing is seeded
        // first.
        Mine.open(Mine.fragment(wallet, MyWalletFragment.class).getView(), R.id.tvIncome, MyIncomeActivity.class);
    }
}
