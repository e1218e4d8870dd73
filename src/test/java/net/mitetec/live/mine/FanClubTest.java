package net.mitetec.live.mine;

import androidx.recyclerview.widget.RecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mine.AddedFanClubFragment;
import net.mitetec.live.ui.mine.FanClubActivity;
import net.mitetec.live.ui.mine.FanClubDetailActivity;
import net.mitetec.live.ui.mine.MainMineFragment_5;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import stubs.backend.BackendStub;

/** Job 74: a fan club opened from the me tab's joined clubs; the confirm button of its join prompt pays. */
@RunWith(RobolectricTestRunner.class)
public class FanClubTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void confirmPaysToJoin() throws Exception {
        String phone = "13900000274";
        Mine.otherUser(740001, "Owner");
        MainMineFragment_5 me = Mine.meTab(phone);
        BackendStub.setGold(Mine.user(phone), 1000);
        BackendStub.put("user/fansGroup/listJoinedFansGroup", Mine.row("name", "Owner club", "fansGroupOwnerUserId", 740001));
        BackendStub.put("fansGroup", Mine.row("userCode", 740001, "userId", BackendStub.user(740001).get("id"), "name", "Owner club",
                "fansGroupPrices", Collections.singletonList(Mine.row("id", 1, "gold", 100, "duration", 30))));

        FanClubActivity clubs = Mine.open(me.getView(), R.id.tv_my_fan_club, FanClubActivity.class);
        Mine.tab(clubs.findViewById(R.id.tab_layout), 1);
        RecyclerView list = Mine.fragment(clubs, AddedFanClubFragment.class).getView().findViewById(R.id.rcy_view);
        Mine.until("the joined club shows", () -> Mine.item(list, "Owner club") != null, 15000);
        Mine.tap(Mine.item(list, "Owner club"));
        FanClubDetailActivity detail = (FanClubDetailActivity) AppStart.await(FanClubDetailActivity.class, 15000);
        Mine.until("the club shows", () -> "Owner club".equals(Mine.text(detail, R.id.tv_title)), 15000);
        Mine.tap(detail, R.id.tv_join);
        Mine.tapText(Mine.dialog().getWindow().getDecorView(), Mine.string(R.string.tv_confirm));
        Mine.until("joining is paid", () -> Mine.string(R.string.saved).equals(ShadowToast.getTextOfLatestToast()), 15000);
    }
}
