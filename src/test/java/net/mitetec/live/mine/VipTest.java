/*
 * Checks the VIP level shown on the me tab and on the member center's VIP and nobility pages, with
 * one VIP detail map serving both VIP replies.
 */
package net.mitetec.live.mine;

import android.view.View;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mine.KnighthoodFragment;
import net.mitetec.live.ui.mine.MainMineFragment;
import net.mitetec.live.ui.mine.MemberCenterActivity;
import net.mitetec.live.ui.mine.VipFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stubs.backend.BackendStub;

import static net.mitetec.live.mine.Mine.text;
import static org.junit.Assert.assertEquals;

/** The VIP level on the me tab, and the VIP and nobility levels of the member center. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void levelsShow() throws Exception {
        // The me tab's progress expected below, 800/2000, fits nextConsumeGold minus upperLevelExp
        // over nextGold minus upperLevelExp: 1800−1000 and 3000−1000.
        Map<String, Object> vip = Mine.row("currLevel", 3, "nextLevel", 4, "upperLevelExp", 1000, "nextGold", 3000, "nextConsumeGold", 1800);
        BackendStub.put("user/getVipLevelDetail", vip);
        // The same map answers both replies, nested under vipDetailResp in the second.
        BackendStub.put("user/getNobilityAndVipInfo", Mine.row("vipDetailResp", vip));
        BackendStub.put("user/getNobilityLevelDetail", Mine.row("currLevel", 2, "nextLevel", 3, "nextConsumeGold", 500, "nextGold", 2000));
        MainMineFragment me = Mine.meTab("13900000066");
        Mine.until("the me tab shows the level", () -> "LV3".equals(text(me.getView(), R.id.tv_vip)), 15000);
        assertEquals("800/2000", text(me.getView(), R.id.tv_level_value));

        // On the VIP page currLevel 3 shows as VIP3 and nextLevel 4 as VIP4.
        MemberCenterActivity center = Mine.open(me.getView(), R.id.rl_my_vip, MemberCenterActivity.class);
        View vipPage = Mine.fragment(center, VipFragment.class).getView();
        Mine.until("the VIP page shows the level", () -> "VIP3".equals(text(vipPage, R.id.tv_vip_level)), 15000);
        assertEquals("VIP4", text(vipPage, R.id.tv_right_identity));
        View nobilityPage = Mine.fragment(center, KnighthoodFragment.class).getView();
        // The nobility page shows nextConsumeGold 500 and nextGold 2000 as they are, with nothing
        // subtracted.
        Mine.until("the nobility page shows the progress", () -> "500".equals(text(nobilityPage, R.id.tv_left_empirical)), 15000);
        assertEquals("2000", text(nobilityPage, R.id.tv_right_empirical));
    }
}
