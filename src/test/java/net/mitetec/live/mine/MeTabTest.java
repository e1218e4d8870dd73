/*
 * Logs a phone in and checks the name and gold shown on the me tab. The gold is set at the backend
 * only after the tab has loaded, so a pull-to-refresh has to fetch it again.
 */
package net.mitetec.live.mine;

import android.view.View;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mine.MainMineFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendStub;

import static net.mitetec.live.mine.Mine.text;
import static org.junit.Assert.assertEquals;

/** The me tab shows the user and the statistics of user/getMyStatistic. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void showsUserAndBalances() throws Exception {
        String phone = "13900000063";
        MainMineFragment me = Mine.meTab(phone);
        View v = me.getView();
        // The expected name is "u" followed by the phone, here u13900000063, which is what the
        // registered login leaves as the nickname.
        assertEquals("u" + phone, text(v, R.id.tv_user_name));
        BackendStub.setGold(Mine.user(phone), 520);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) v.findViewById(R.id.refreshLayout)).autoRefresh();
        // 520 can only show after the refresh reloads the statistics, because meTab had already
        // waited for the earlier gold value.
        Mine.until("the gold shows", () -> "520".equals(text(v, R.id.tv_gold)), 15000);
    }
}
