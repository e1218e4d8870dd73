package net.mitetec.live.mine;

import android.app.Activity;
import android.content.Intent;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mine.FanClubDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendStub;

import static net.mitetec.live.mine.Mine.text;
import static org.junit.Assert.assertEquals;

/** Job 74: joining a user's fan club at the price chosen takes it in gold for the owner and makes the user a member. */
@RunWith(RobolectricTestRunner.class)
public class FanClubTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void joiningPaysTheOwner() throws Exception {
        String phone = "13900000174";
        long star = Mine.otherUser(907401, "Star74");
        Object starId = BackendStub.user(star).get("id");
        BackendStub.put("fansGroup", Mine.row("userId", starId, "userCode", star, "name", "Stars74"));
        BackendStub.put("fansGroupPrice", Mine.row("gold", 30, "duration", 30, "durationDesc", "30 days", "goldDesc", "30"));
        Mine.meTab(phone);
        BackendStub.setGold(Mine.user(phone), 100);

        Activity club = AppStart.follow(new Intent(RuntimeEnvironment.getApplication(), FanClubDetailActivity.class)
                .putExtra("userId", ((Number) starId).intValue()), 300);
        Mine.until("the club can be joined", () -> "立即加入".equals(text(club, R.id.tv_join)), 15000);
        Mine.tap(club, R.id.tv_join);
        Mine.tap(Mine.dialog().findViewById(R.id.tv_comfirm));
        Mine.until("the price is paid", () -> Mine.num(phone, "gold") == 70, 15000);
        assertEquals(30L, ((Number) BackendStub.user(star).get("diamond")).longValue());
        Mine.until("the user is a member", () -> "1".equals(text(club, R.id.tv_fan_number)) && "立即续费".equals(text(club, R.id.tv_join)), 15000);
    }
}
