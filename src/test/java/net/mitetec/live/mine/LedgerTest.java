/*
 * Puts one goldLog row and one diamondLog row for the logged-in user, then opens the wallet and
 * its ledger screen. It waits until each list fragment shows its row. The rows are put after meTab
 * so that Mine.user can resolve the userCode they belong to.
 */
package net.mitetec.live.mine;

import androidx.recyclerview.widget.RecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mine.DiamondListFragment;
import net.mitetec.live.ui.mine.GoldAndDiamondActivity;
import net.mitetec.live.ui.mine.GoldListFragment;
import net.mitetec.live.ui.mine.MainMineFragment;
import net.mitetec.live.ui.mine.MyWalletActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendStub;

/** The wallet's ledgers list the user's gold and diamond records. */
@RunWith(RobolectricTestRunner.class)
public class LedgerTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void ledgersListRecords() throws Exception {
        String phone = "13900000070";
        MainMineFragment me = Mine.meTab(phone);
        long code = Mine.user(phone);
        BackendStub.put("goldLog", Mine.row("userCode", code, "gold", 60, "payDesc", "Recharge", "createdTime", "2026-01-02 10:00:00"));
        BackendStub.put("diamondLog", Mine.row("userCode", code, "diamond", 12, "recDesc", "Gift income", "createdTime", "2026-01-02 11:00:00"));
        MyWalletActivity wallet = Mine.open(me.getView(), R.id.rl_income, MyWalletActivity.class);
        GoldAndDiamondActivity ledgers = Mine.open(wallet, R.id.iv_new_user_alms, GoldAndDiamondActivity.class);

        RecyclerView gold = Mine.fragment(ledgers, GoldListFragment.class).getView().findViewById(R.id.rcyView);
        // Mine.item measures the list at 720 px wide and up to 4000 px high, then lays it out
        // before scanning, so rows exist without a real window.
        Mine.until("the gold record shows", () -> Mine.item(gold, "Recharge") != null, 15000);
        // The row showing Recharge must also contain a text view reading exactly 60, the amount of
        // gold that was put in.
        org.junit.Assert.assertNotNull("the amount shows", Mine.find(Mine.item(gold, "Recharge"), "60"));
        // The diamond list's id is rcy_view, not the rcyView used by the gold list.
        RecyclerView diamond = Mine.fragment(ledgers, DiamondListFragment.class).getView().findViewById(R.id.rcy_view);
        // Each list is waited on separately, since the two fragments load their records on their
        // own.
        Mine.until("the diamond record shows", () -> Mine.item(diamond, "Gift income") != null, 15000);
    }
}
