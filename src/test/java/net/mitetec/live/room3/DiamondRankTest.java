/*
 * Robolectric tests of the diamond recharge sheet, which the test itself shows over a room the
 * user owns. The backend stub is seeded with rank or history rows, the sheet is shown through the
 * room's fragment manager, and tabs are clicked to reach its child fragments. Checks wait on views
 * with Room.waitUntil, since the sheet's view and its nested pages appear only after the looper
 * runs. The ranking test walks two levels of child fragment managers to reach the list pages.
 */
package net.mitetec.live.room3;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import net.mitetec.live.R;
import net.mitetec.live.room.Room;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.ChatroomActivity;
import net.mitetec.live.ui.chatroom.DiamondRechargeHistoryFragment;
import net.mitetec.live.ui.chatroom.DiamondRechargeRankListFragment;
import net.mitetec.live.ui.chatroom.DiamondRechargeRankingFragment;
import net.mitetec.live.widget.dialog.DiamondRechargeDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendStub;

import static net.mitetec.live.room.Room.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The diamond recharge sheet over a room shows the wallet's diamonds, and its ranking tab lists each ranking's
 * own users with their values. Nothing in the app opens the sheet; the test shows it over the room as a caller would. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "io.agora.rtc")
public class DiamondRankTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void balanceAndRankingsByType() throws Exception {
        // Two rank rows, of types 1 and 2; the type 3 page gets neither, which the loop below
        // allows.
        BackendStub.put("coinPusher/rank", row("type", 1, "nickname", "Rank1st", "value", 300));
        BackendStub.put("coinPusher/rank", row("type", 2, "nickname", "Rank2nd", "value", 200));
        ChatroomActivity room = Games.ownRoom("13300003701");
        // The balance is shown with two decimals, so 12 reads 12.00.
        BackendStub.setUserField(BackendStub.userCodeOf("13300003701"), "diamond", 12);
        DiamondRechargeDialog sheet = new DiamondRechargeDialog();
        sheet.show(room.getSupportFragmentManager(), "diamond");
        assertTrue("diamonds", Room.waitUntil(() -> sheet.getView() != null
                && "12.00".equals(((TextView) sheet.getView().findViewById(R.id.tv_gold_balance)).getText().toString()), 8000));

        TabLayout tabs = sheet.getView().findViewById(R.id.msg_filter_2);
        // Tab index 2 is the ranking tab; the history test below uses index 1.
        Room.click(tabs.getTabAt(2).view);
        List<DiamondRechargeRankListFragment> pages = new ArrayList<>();
        // Collects the list pages afresh on each poll. The wait ends once there are exactly three
        // and each has a view, since pages inside the ranking fragment appear late.
        assertTrue("ranking pages", Room.waitUntil(() -> {
            pages.clear();
            for (Fragment f : sheet.getChildFragmentManager().getFragments()) {
                if (f instanceof DiamondRechargeRankingFragment) {
                    for (Fragment p : f.getChildFragmentManager().getFragments()) if (p instanceof DiamondRechargeRankListFragment) pages.add((DiamondRechargeRankListFragment) p);
                }
            }
            return pages.size() == 3 && pages.stream().allMatch(p -> p.getView() != null);
        }, 20000));
        for (DiamondRechargeRankListFragment page : pages) {
            // Each page's type comes from its arguments; type 3 has no rows, so its wait passes at
            // once.
            int type = page.getArguments().getInt("type");
            assertTrue(Room.waitUntil(() -> type == 3 || Room.shown(page.getView()).contains("Rank" + (type == 1 ? "1st" : "2nd")), 20000));
            List<String> shown = Room.shown(page.getView());
            // Each page shows only its own row with a plus-signed value. Only for type 1 do
            // Rank1st and +300 both show, and only for type 2 do Rank2nd and +200.
            assertEquals(shown.toString(), type == 1, shown.contains("Rank1st") && shown.contains("+300"));
            assertEquals(shown.toString(), type == 2, shown.contains("Rank2nd") && shown.contains("+200"));
        }
    }

    @Test
    public void historyTabListsRecordsOnOpen() throws Exception {
        // One history row of 50 diamonds, which the tab shows as +50.
        BackendStub.put("coinPusher/history", row("createdDate", "2026-01-02 10:00", "diamond", 50));
        ChatroomActivity room = Games.ownRoom("13300003702");
        DiamondRechargeDialog sheet = new DiamondRechargeDialog();
        sheet.show(room.getSupportFragmentManager(), "diamond");
        assertTrue("sheet", Room.waitUntil(() -> sheet.getView() != null, 8000));
        Room.click(((TabLayout) sheet.getView().findViewById(R.id.msg_filter_2)).getTabAt(1).view);
        assertTrue("history row", Room.waitUntil(() -> sheet.getChildFragmentManager().getFragments().stream().anyMatch(f ->
                f instanceof DiamondRechargeHistoryFragment && f.getView() != null && Room.shown(f.getView()).contains("+50")), 20000));
    }
}
