/*
 * Tests fan clubs: paying a price tier from the club's detail screen, and the club's group chat.
 * The payment test seeds gold, a joined club and two tiers, then pays twice through pay, so the
 * expected balances of user and owner chain from one payment to the next. The chat test injects IM
 * messages through groupLine and resets RongIMClient in its finally block, so the injected lines
 * do not reach later tests.
 */
package net.mitetec.live.mine;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.message.FansClubGroupChatActivity;
import net.mitetec.live.ui.message.FansClubGroupListActivity;
import net.mitetec.live.ui.mine.AddedFanClubFragment;
import net.mitetec.live.ui.mine.FanClubActivity;
import net.mitetec.live.ui.mine.FanClubDetailActivity;
import net.mitetec.live.ui.mine.MainMineFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import stubs.backend.BackendStub;

import static net.mitetec.live.mine.Mine.text;
import static org.junit.Assert.assertEquals;

/** A fan club opened from the me tab's joined clubs; the confirm button of its join prompt pays the price tier
 * tapped in gold to the owner and makes the user a member; renewing pays the tier then tapped. */
@RunWith(RobolectricTestRunner.class)
public class FanClubTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void confirmPaysTheTappedTier() throws Exception {
        String phone = "13900000274";
        long owner = Mine.otherUser(740001, "Owner");
        // The club row is seeded with both the owner's code and the stub's id for that owner.
        Object ownerId = BackendStub.user(owner).get("id");
        MainMineFragment me = Mine.meTab(phone);
        // The user starts with 100 gold.
        BackendStub.setGold(Mine.user(phone), 100);
        BackendStub.put("user/fansGroup/listJoinedFansGroup", Mine.row("name", "Owner club", "fansGroupOwnerUserId", owner));
        BackendStub.put("fansGroup", Mine.row("userCode", owner, "userId", ownerId, "name", "Owner club"));
        // Two tiers: 25 gold for 7 days and 60 gold for 30 days.
        BackendStub.put("fansGroupPrice", Mine.row("gold", 25, "duration", 7, "durationDesc", "7 days", "goldDesc", "25"));
        BackendStub.put("fansGroupPrice", Mine.row("gold", 60, "duration", 30, "durationDesc", "30 days", "goldDesc", "60"));

        FanClubActivity clubs = Mine.open(me.getView(), R.id.tv_my_fan_club, FanClubActivity.class);
        // Tab index 1 holds the joined clubs, AddedFanClubFragment.
        Mine.tab(clubs.findViewById(R.id.tab_layout), 1);
        RecyclerView list = Mine.fragment(clubs, AddedFanClubFragment.class).getView().findViewById(R.id.rcy_view);
        Mine.until("the joined club shows", () -> Mine.item(list, "Owner club") != null, 15000);
        Mine.tap(Mine.item(list, "Owner club"));
        FanClubDetailActivity detail = (FanClubDetailActivity) AppStart.await(FanClubDetailActivity.class, 15000);
        // Waits for the club's title and for the join label before paying.
        Mine.until("the club can be joined", () -> "Owner club".equals(text(detail, R.id.tv_title)) && "立即加入".equals(text(detail, R.id.tv_join)), 15000);
        pay(detail, "30 days");
        // The 30-day tier costs 60, so 100 − 60 leaves 40 gold.
        Mine.until("the tier's price is paid", () -> Mine.num(phone, "gold") == 40, 15000);
        // The owner receives the 60 paid as diamonds.
        assertEquals(60L, ((Number) BackendStub.user(owner).get("diamond")).longValue());
        // Membership shows as one fan and the button's label changes to the renew label.
        Mine.until("the user is a member", () -> "1".equals(text(detail, R.id.tv_fan_number)) && "立即续费".equals(text(detail, R.id.tv_join)), 15000);
        pay(detail, "7 days");
        // The 7-day tier costs 25: 40 − 25 leaves 15 gold, and the owner has 60 + 25 = 85
        // diamonds.
        Mine.until("the renewal pays the tier tapped", () -> Mine.num(phone, "gold") == 15, 15000);
        assertEquals(85L, ((Number) BackendStub.user(owner).get("diamond")).longValue());
    }

    /** The club's group chat, opened from the messages tab, shows every member's line, also one whose extra has no nameplate;
     * so does the group's row in the list of groups. */
    @Test
    public void groupChatShowsALineWithoutNameplate() throws Exception {
        Activity main = Mine.meTab("13900004344").getActivity();
        try {
            // The first line's extra carries a nameplate id and the club name.
            groupLine("first line", "{\"nameplateId\":1,\"clubName\":\"Club4344\"}");
            // Tab index 3 is the messages tab holding the fan groups row.
            AppStart.tab(main, 3);
            Mine.until("the fan groups row", () -> Mine.find(main.getWindow().getDecorView(), Mine.string(R.string.conversation2_nickname)) != null, 15000);
            Mine.tap(AppStart.row(Mine.find(main.getWindow().getDecorView(), Mine.string(R.string.conversation2_nickname))));
            Activity groups = AppStart.await(FansClubGroupListActivity.class, 15000);
            RecyclerView groupList = groups.findViewById(R.id.rcy_view);
            Mine.until("the club's group", () -> Mine.item(groupList, "Club4344") != null, 15000);
            Mine.tap(Mine.item(groupList, "Club4344"));
            Activity chat = AppStart.await(FansClubGroupChatActivity.class, 15000);
            RecyclerView lines = chat.findViewById(R.id.rcy_view);
            Mine.until("the first line", () -> Mine.item(lines, "first line") != null, 15000);

            // The second line's extra names the club but has no nameplateId, the case this test is
            // about.
            groupLine("second line", "{\"clubName\":\"Club4344\"}");
            Mine.until("the second line", () -> Mine.item(lines, "second line") != null, 15000);
            // Counts rows showing the first line, so that line must not be duplicated when the
            // second arrives.
            assertEquals(1, Mine.rows(lines).stream().filter(r -> Mine.find(r, "first line") != null).count());
            chat.onBackPressed();
            // Back on the group list, the club's row must show the latest line.
            Mine.until("the club's group shows the second line", () -> AppStart.current() == groups
                    && Mine.item(groupList, "Club4344") != null && Mine.find(Mine.item(groupList, "Club4344"), "second line") != null, 15000);
        } finally {
            RongIMClient.reset(); // the group lines would reach every user of later tests
        }
    }

    /** A line of another member in the club's group, as the IM delivers it. */
    private static void groupLine(String text, String extra) {
        TextMessage line = TextMessage.obtain(text);
        line.setExtra(extra);
        // Wraps the text in a GROUP message for the target FG_4344 from sender 740045, and injects
        // it as if the IM had delivered it.
        Message m = Message.obtain("FG_4344", ConversationType.GROUP, line);
        m.setSenderUserId("740045");
        RongIMClient.inject(m);
    }

    /** Taps the price tier showing this duration, then the join (or renew) button and its prompt's confirm. */
    private static void pay(FanClubDetailActivity detail, String duration) {
        // The tier's row is found by its duration text, and its ll_root is tapped to select it.
        Mine.tap(Mine.item(detail.findViewById(R.id.rcy_view_prices), duration).findViewById(R.id.ll_root));
        Mine.tap(detail, R.id.tv_join);
        // The prompt's confirm is found by its text, the tv_confirm string.
        Mine.tapText(Mine.dialog().getWindow().getDecorView(), Mine.string(R.string.tv_confirm));
    }
}
