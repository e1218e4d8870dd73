/*
 * Checks the daily task page's reward levels against two taskReward rows put for the logged-in
 * user. Picking a grid item opens a reward dialog; the test checks which dialog accepts a claim,
 * the coin balance after claiming, and the level's icon and behaviour afterwards. Items are chosen
 * only through pick.
 */
package net.mitetec.live.mine;

import android.widget.GridView;
import android.widget.ImageView;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.util.ClickUtils;
import net.mitetec.live.ui.mine.DayTaskActivity;
import net.mitetec.live.ui.mine.DayTaskFragment;
import net.mitetec.live.ui.mine.MainMineFragment;
import net.mitetec.live.widget.dialog.DayRewardDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Activity rewards: a level not reached cannot be claimed, a reached one is claimed once, a claimed one opens nothing. */
@RunWith(RobolectricTestRunner.class)
public class TaskRewardTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void rewardLevelsAreClaimedOnce() throws Exception {
        String phone = "13900000173";
        MainMineFragment me = Mine.meTab(phone);
        long code = Mine.user(phone);
        // Level 1 needs 20 activity, has status 1 and pays 30 coins; level 2 needs 60, has status
        // 0 and pays 50. Grid position 0 is level 1 and position 1 level 2, as the claim below
        // shows.
        BackendStub.put("taskReward", Mine.row("userCode", code, "rewardLevel", 1, "needActivity", 20, "status", 1, "hutaoCoin", 30));
        BackendStub.put("taskReward", Mine.row("userCode", code, "rewardLevel", 2, "needActivity", 60, "status", 0, "hutaoCoin", 50));
        DayTaskActivity tasks = Mine.open(me.getView(), R.id.rl_day_tasks, DayTaskActivity.class);
        Mine.until("the task page shows", () -> Mine.page(tasks, DayTaskFragment.class) != null && Mine.page(tasks, DayTaskFragment.class).getView() != null, 15000);
        GridView levels = Mine.fragment(tasks, DayTaskFragment.class).getView().findViewById(R.id.gridview_2);
        Mine.until("the reward levels show", () -> levels.getAdapter().getCount() == 2, 15000);

        pick(levels, 1);
        // Mine.tap returns false here, so the unreached level's sure button takes no click.
        assertFalse("a level not reached takes no claim", Mine.tap(Mine.dialog().findViewById(R.id.tv_sure)));
        Mine.dialog().dismiss();
        pick(levels, 0);
        Mine.tap(Mine.dialog().findViewById(R.id.tv_sure));
        // Claiming level 1 raises huTaoCoin from 0 to 30.
        Mine.until("the reward is claimed", () -> Mine.num(phone, "huTaoCoin") == 30, 15000);
        Mine.until("the reward dialog closes", () -> !(Mine.dialog() instanceof DayRewardDialog), 15000);
        // A claimed level shows icon_task_reward_waiting, read back through the drawable's
        // resource id.
        Mine.until("the level shows claimed", () -> shadowOf(((ImageView) levels.getAdapter().getView(0, null, levels)
                .findViewById(R.id.icon_status)).getDrawable()).getCreatedFromResId() == R.drawable.icon_task_reward_waiting, 15000);
        pick(levels, 0);
        // Picking the claimed level again opens no dialog and the coins stay at 30, so the reward
        // is paid once.
        assertNull("a claimed level opens nothing", Mine.dialog());
        assertEquals(30L, Mine.num(phone, "huTaoCoin"));
    }

    /** Taps a grid item as a user does. */
    private static void pick(GridView grid, int position) {
        // Resets ClickUtils' last click before every pick; performItemClick gets no view and uses
        // the position as the id too.
        ClickUtils.resetLastClick();
        grid.performItemClick(null, position, position);
    }
}
