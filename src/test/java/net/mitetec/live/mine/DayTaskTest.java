package net.mitetec.live.mine;

import androidx.recyclerview.widget.RecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mine.DayTaskActivity;
import net.mitetec.live.ui.mine.DayTaskFragment;
import net.mitetec.live.ui.mine.InvestMoneyNewActivity;
import net.mitetec.live.ui.mine.MainMineFragment_5;
import net.mitetec.live.widget.dialog.DailyLoginDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 73: the daily check-in shows its reward at the start; a finished task's reward is claimed; an open task leads to its page. */
@RunWith(RobolectricTestRunner.class)
public class DayTaskTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void checkInAndTasks() throws Exception {
        String phone = "13900000073";
        Mine.meTab(phone);
        long code = Mine.user(phone);
        BackendStub.put("loginReward", Mine.row("userCode", code, "currentLoginHasReward", true, "currentLoginDays", 1, "hutaoCoin", 5,
                "list", Collections.singletonList(Mine.row("day", 1, "hutaoCoin", 5))));
        BackendStub.put("task", Mine.row("userCode", code, "taskType", 5, "taskName", "Send a gift", "status", 1, "hutaoCoin", 10));
        BackendStub.put("task", Mine.row("userCode", code, "taskType", 10, "taskName", "Recharge once", "status", 0, "hutaoCoin", 20));

        MainMineFragment_5 me = Mine.meTab(Mine.restart());
        Mine.until("the check-in reward shows", () -> Mine.dialog() instanceof DailyLoginDialog, 15000);
        assertTrue("the title shows the amount", Mine.text(Mine.dialog().getWindow().getDecorView(), R.id.tv_title).contains("5"));
        Mine.dialog().dismiss();

        DayTaskActivity tasks = Mine.open(me.getView(), R.id.rl_day_tasks, DayTaskActivity.class);
        Mine.until("the task page shows", () -> Mine.page(tasks, DayTaskFragment.class) != null && Mine.page(tasks, DayTaskFragment.class).getView() != null, 15000);
        RecyclerView list = Mine.fragment(tasks, DayTaskFragment.class).getView().findViewById(R.id.rcy_view);
        Mine.until("the tasks show", () -> Mine.item(list, "Recharge once") != null, 15000);
        Mine.tap(Mine.item(list, "Send a gift").findViewById(R.id.tv_received));
        Mine.until("the reward is claimed", () -> Mine.num(phone, "huTaoCoin") == 10, 15000);
        Mine.until("the task shows claimed", () -> Mine.item(list, "Send a gift").findViewById(R.id.tv_incomplete).isShown(), 15000);
        assertEquals(10L, Mine.num(phone, "huTaoCoin"));

        Mine.tap(Mine.item(list, "Recharge once").findViewById(R.id.tv_not_received));
        AppStart.await(InvestMoneyNewActivity.class, 15000);
        assertEquals(InvestMoneyNewActivity.class, AppStart.current().getClass());
    }
}
