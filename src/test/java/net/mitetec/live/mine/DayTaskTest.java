/*
 * Drives the daily and novice task screens under Robolectric against a stubbed backend. Each test
 * signs a user in on the Me tab through the Mine helpers, seeds task rows with BackendStub.put,
 * opens DayTaskActivity from the Me tab and polls with Mine.until until the UI or the backend
 * reaches the expected state. Coin balances are read back from the stub with Mine.num, so the
 * assertions check what the backend recorded as well as what the screen shows. The backend is
 * started once for the whole class, before any test seeds rows.
 */
package net.mitetec.live.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mine.DayTaskActivity;
import net.mitetec.live.ui.mine.DayTaskFragment;
import net.mitetec.live.ui.mine.EditorAndGroomActivity;
import net.mitetec.live.ui.mine.InvestMoneyNewActivity;
import net.mitetec.live.ui.mine.MainMineFragment;
import net.mitetec.live.ui.mine.NewHandTaskFragment;
import net.mitetec.live.widget.dialog.DailyLoginDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The daily check-in credits its reward at the day's first start; a finished task's reward is claimed; an open task
 * leads to its page; the same on the novice tab, where each row, past the twelfth too, shows its own task. */
@RunWith(RobolectricTestRunner.class)
public class DayTaskTest {
    @BeforeClass
    public static void backend() throws Exception {
        // Runs once before any test of the class, as @BeforeClass guarantees; the users and rows
        // the tests seed all live in this stubbed backend.
        AppStart.backend();
    }

    @Test
    public void checkInAndTasks() throws Exception {
        String phone = "13900000073";
        // This first meTab signs the user in so that Mine.user can return its code; its fragment
        // is not kept because the restart below builds a new one.
        Mine.meTab(phone);
        long code = Mine.user(phone);
        // Seeds a day-1 login reward of 5 coins with currentLoginHasReward true, which is what the
        // next start is expected to show and credit.
        BackendStub.put("loginReward", Mine.row("userCode", code, "currentLoginHasReward", true, "currentLoginDays", 1, "hutaoCoin", 5,
                "list", Collections.singletonList(Mine.row("day", 1, "hutaoCoin", 5))));
        // Status 1 marks the finished task whose 10-coin reward gets claimed; the next row's
        // status 0 marks the open task that leads to its page.
        BackendStub.put("task", Mine.row("userCode", code, "taskType", 5, "taskName", "Send a gift", "status", 1, "hutaoCoin", 10));
        BackendStub.put("task", Mine.row("userCode", code, "taskType", 10, "taskName", "Recharge once", "status", 0, "hutaoCoin", 20));

        // Restarting is the fresh start at which the check-in reward is fetched; the returned Me
        // tab is kept to open the task page later.
        MainMineFragment me = Mine.meTab(Mine.restart());
        Mine.until("the check-in reward shows", () -> Mine.dialog() instanceof DailyLoginDialog, 15000);
        assertTrue("the title shows the amount", Mine.text(Mine.dialog().getWindow().getDecorView(), R.id.tv_title).contains("5"));
        Mine.dialog().dismiss();
        assertEquals(5L, Mine.num(phone, "huTaoCoin"));
        // Calling the endpoint directly as the same user stands for a second start on the same
        // day, without a second restart; the answer must not offer the reward again.
        Map<?, ?> again = (Map<?, ?>) BackendStub.callAs(code, "user/task/loginPerDay", Collections.emptyMap()); // the user's other phone, the same day
        assertFalse(Boolean.TRUE.equals(again.get("currentLoginHasReward")));
        assertEquals("a second start the same day credits nothing", 5L, Mine.num(phone, "huTaoCoin"));

        DayTaskActivity tasks = Mine.open(me.getView(), R.id.rl_day_tasks, DayTaskActivity.class);
        Mine.until("the task page shows", () -> Mine.page(tasks, DayTaskFragment.class) != null && Mine.page(tasks, DayTaskFragment.class).getView() != null, 15000);
        RecyclerView list = Mine.fragment(tasks, DayTaskFragment.class).getView().findViewById(R.id.rcy_view);
        // Waits for the second seeded row, so that both rows are bound before either is tapped.
        Mine.until("the tasks show", () -> Mine.item(list, "Recharge once") != null, 15000);
        Mine.tap(Mine.item(list, "Send a gift").findViewById(R.id.tv_received));
        // 5 coins from the check-in plus this task's 10 gives the 15 waited for.
        Mine.until("the reward is claimed", () -> Mine.num(phone, "huTaoCoin") == 15, 15000);
        // After claiming, the row shows its tv_incomplete view in place of the claim button, so
        // the wait checks that view.
        Mine.until("the task shows claimed", () -> Mine.item(list, "Send a gift").findViewById(R.id.tv_incomplete).isShown(), 15000);
        assertEquals(15L, Mine.num(phone, "huTaoCoin"));

        // The open task's tv_not_received button is the one that should lead to the recharge
        // screen.
        Mine.tap(Mine.item(list, "Recharge once").findViewById(R.id.tv_not_received));
        AppStart.await(InvestMoneyNewActivity.class, 15000);
        assertEquals(InvestMoneyNewActivity.class, AppStart.current().getClass());
    }

    @Test
    public void noviceTasks() throws Exception {
        String phone = "13900000273";
        // Only this test's user is signed in here, so the novice rows seeded below belong to it.
        MainMineFragment me = Mine.meTab(phone);
        long code = Mine.user(phone);
        BackendStub.put("noviceTask", Mine.row("userCode", code, "taskType", 1, "taskName", "Fill in your profile", "status", 0, "hutaoCoin", 8));
        BackendStub.put("noviceTask", Mine.row("userCode", code, "taskType", 3, "taskName", "Follow someone", "status", 1, "hutaoCoin", 15));

        DayTaskActivity tasks = Mine.open(me.getView(), R.id.rl_day_tasks, DayTaskActivity.class);
        Mine.until("the novice page shows", () -> Mine.page(tasks, NewHandTaskFragment.class) != null && Mine.page(tasks, NewHandTaskFragment.class).getView() != null, 15000);
        ((ViewPager) tasks.findViewById(R.id.viewPager)).setCurrentItem(1); // swiped to the novice tab
        // The fragment is looked up by class after the pager has moved to index 1, the novice tab.
        RecyclerView list = Mine.fragment(tasks, NewHandTaskFragment.class).getView().findViewById(R.id.rcy_view);
        Mine.until("the novice tasks show", () -> Mine.item(list, "Fill in your profile") != null, 15000);
        // btn_cashout_purple is the claim button on the finished row; this task rewards 15 coins,
        // the balance waited for next.
        Mine.tap(Mine.item(list, "Follow someone").findViewById(R.id.btn_cashout_purple));
        Mine.until("the reward is claimed", () -> Mine.num(phone, "huTaoCoin") == 15, 15000);
        // A claimed novice row switches to its btn_cashout_yellowish view.
        Mine.until("the task shows claimed", () -> Mine.item(list, "Follow someone").findViewById(R.id.btn_cashout_yellowish).isShown(), 15000);

        // The open task is expected below the claimed one, so the last bound row must carry its
        // title.
        List<View> rows = Mine.rows(list);
        assertEquals("the last row is the open task", "Fill in your profile", Mine.text(rows.get(rows.size() - 1), R.id.tv_title));
        // The open profile task's button should open the profile editor, the page where the
        // profile is filled in.
        Mine.tap(rows.get(rows.size() - 1).findViewById(R.id.btn_cashout_success));
        AppStart.await(EditorAndGroomActivity.class, 15000);
        assertEquals(EditorAndGroomActivity.class, AppStart.current().getClass());
    }

    @Test
    public void noviceRowsPastTheTwelfthShowTheirTask() throws Exception {
        String phone = "13900000373";
        MainMineFragment me = Mine.meTab(phone);
        long code = Mine.user(phone);
        // Thirteen tasks, one past twelve, where task i rewards i coins, so each row's reward
        // tells which title that row must show.
        for (int i = 1; i <= 13; i++) {
            BackendStub.put("noviceTask", Mine.row("userCode", code, "taskType", i, "taskName", "Task " + i, "status", 0, "hutaoCoin", i));
        }

        DayTaskActivity tasks = Mine.open(me.getView(), R.id.rl_day_tasks, DayTaskActivity.class);
        Mine.until("the novice page shows", () -> Mine.page(tasks, NewHandTaskFragment.class) != null && Mine.page(tasks, NewHandTaskFragment.class).getView() != null, 15000);
        ((ViewPager) tasks.findViewById(R.id.viewPager)).setCurrentItem(1);
        RecyclerView list = Mine.fragment(tasks, NewHandTaskFragment.class).getView().findViewById(R.id.rcy_view);
        // Waits for all 13 adapter items and for at least one bound row before scrolling.
        Mine.until("the novice tasks show", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 13 && !Mine.rows(list).isEmpty(), 15000);
        // Position 12 is the thirteenth and last task.
        list.scrollToPosition(12);
        Mine.rows(list);
        // Checks that the scroll bound a holder for the last position, so the loop below covers
        // the row past the twelfth.
        assertTrue("the last row is shown", list.findViewHolderForAdapterPosition(12) != null);
        for (View row : Mine.rows(list)) {
            String reward = Mine.text(row, R.id.tv_reward);
            // The reward text is read as one leading character, then the number, then a space; for
            // reward 13 the part between them is 13 and the row must show "Task 13", so a reused
            // row that kept an older title fails here.
            assertEquals("the title of the row of reward " + reward, "Task " + reward.substring(1, reward.indexOf(' ')), Mine.text(row, R.id.tv_title));
        }
    }
}
