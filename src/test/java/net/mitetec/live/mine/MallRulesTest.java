/*
 * Sets the user's gold to 100, puts a 500-gold product in the mall, and tries to buy it from the
 * list on the second tab. The attempt must leave the gold at 100 and raise a dialog offering
 * Recharge; tapping that must land on InvestMoneyNewActivity.
 */
package net.mitetec.live.mine;

import androidx.recyclerview.widget.RecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mine.GiftMallListActivity;
import net.mitetec.live.ui.mine.InvestMoneyNewActivity;
import net.mitetec.live.ui.mine.MainMineFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;

/** A mall purchase confirmed with too little gold takes nothing and offers the recharge page. */
@RunWith(RobolectricTestRunner.class)
public class MallRulesTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void tooLittleGoldOffersRecharge() throws Exception {
        String phone = "13900000171";
        MainMineFragment me = Mine.meTab(phone);
        // 100 is below the product's price of 500, which is exactly the case under test.
        BackendStub.setGold(Mine.user(phone), 100);
        BackendStub.put("product", Mine.row("name", "Crown frame", "gold", 500, "payType", 1, "attribute", 1, "allowToBuy", true, "forever", true));
        GiftMallListActivity mall = Mine.open(me.getView(), R.id.rl_gift, GiftMallListActivity.class);
        // Index 1 is the second tab, matching page 1 requested from GiftMallTest.page on the next
        // line.
        Mine.tab(mall.findViewById(R.id.tabLayout), 1);
        RecyclerView frames = GiftMallTest.page(mall, 1);
        Mine.until("the frame shows", () -> Mine.item(frames, "Crown frame") != null, 15000);

        Mine.tap(Mine.item(frames, "Crown frame").findViewById(R.id.tv_buy));
        Mine.tapText(Mine.dialog().getWindow().getDecorView(), Mine.string(R.string.dialog_confirm));
        // Waits for a showing dialog that contains a Recharge text, rather than just any dialog,
        // since the confirm dialog that was just tapped could still be the latest one.
        Mine.until("the recharge offer shows", () -> Mine.dialog() != null
                && Mine.find(Mine.dialog().getWindow().getDecorView(), Mine.string(R.string.Recharge)) != null, 15000);
        // Read from the backend row through Mine.num; a value of 100 means nothing was charged.
        assertEquals(100L, Mine.num(phone, "gold"));
        Mine.tapText(Mine.dialog().getWindow().getDecorView(), Mine.string(R.string.Recharge));
        // await runs the app for up to 15 s, and the next line checks that the screen it reached
        // is the recharge one.
        AppStart.await(InvestMoneyNewActivity.class, 15000);
        assertEquals(InvestMoneyNewActivity.class, AppStart.current().getClass());
    }
}
