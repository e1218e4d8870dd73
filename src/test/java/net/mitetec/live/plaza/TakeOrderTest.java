/*
 * Covers the provider's side of orders under Robolectric, with the io.agora.rtc classes
 * instrumented. In the first test a buyer holding 100 gold books the provider's skill through
 * BookOrderTest.book and pays, so the order's status becomes 1. The provider then accepts it from
 * the order messages, and the status becomes 2. In the second test the buyer posts a grab order
 * through MatchGodActivity, and a dispatch pointing at a room is stored. The provider then applies
 * from CallCenterActivity and follows the dispatch into ChatroomActivity. Calling Plaza.user again
 * switches the signed-in user.
 */
package net.mitetec.live.plaza;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.room.Room;
import net.mitetec.live.room2.Live;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.ChatroomActivity;
import net.mitetec.live.ui.message.CallCenterActivity;
import net.mitetec.live.ui.message.DispatchCenterActivity;
import net.mitetec.live.ui.message.OrderMessageActivity;
import net.mitetec.live.ui.message.OrderMessageFragment;
import net.mitetec.live.ui.plaza.MatchGodActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A user books and pays an order from the start, the provider takes it from the order
 * messages; a grab order a user posts and an order dispatched to the provider's skill show in the provider's lists, the
 * provider applies for the grab from its row and the dispatch's row takes the provider to its room. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "io.agora.rtc")
public class TakeOrderTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void providerTakesABookedOrder() throws Exception {
        long provider = Plaza.user("13500006101");
        // BackendStub.user finds the provider's row by userCode, for its id.
        Object providerId = BackendStub.user(provider).get("id");
        Object userSkillId = SkillBrowseTest.skill(provider, providerId, 9061, "Dance61", 20);
        long buyer = Plaza.user("13500006102");
        // Gives the buyer 100 gold so the payment can go through.
        BackendStub.setGold(buyer, 100);
        Activity order = BookOrderTest.book(userSkillId);
        // The order screen first shows its unpaid state.
        Plaza.until("the unpaid order shows", () -> Plaza.orderShows(order, R.id.rl_user_to_pay), 20000);
        Plaza.tap(order, R.id.tv_start_pay);
        // Paying moves the order row's status to 1.
        Plaza.until("the order is paid", () -> Plaza.num(Plaza.row("order", "anchorUserId", providerId).get("status")) == 1, 20000);

        Plaza.user("13500006101");
        FragmentActivity orders = (FragmentActivity) AppStart.follow(new Intent(RuntimeEnvironment.getApplication(), OrderMessageActivity.class), 300);
        // Exactly one row, with its accept button shown.
        Plaza.until("the paid order waits for the provider", () -> list(orders) != null && Plaza.rows(list(orders)).size() == 1
                && Plaza.rows(list(orders)).get(0).findViewById(R.id.btn_sure).isShown(), 20000);
        assertEquals("what was ordered", "Dance61 x2", Plaza.textOf(Plaza.rows(list(orders)).get(0), R.id.tv_nick));
        Plaza.tap(Plaza.rows(list(orders)).get(0).findViewById(R.id.btn_sure));
        // Accepting moves the status to 2.
        Plaza.until("the order is taken", () -> Plaza.num(Plaza.row("order", "anchorUserId", providerId).get("status")) == 2, 20000);
        // The list refreshes its state text after the accept.
        Plaza.until("the list shows it taken", () -> "待服务".equals(Plaza.textOf(Plaza.rows(list(orders)).get(0), R.id.tv_state)), 20000);
        // The order's userCode is still the buyer's.
        assertEquals(buyer, Plaza.num(Plaza.row("order", "anchorUserId", providerId).get("userCode")));
    }

    @Test
    public void providerAppliesForGrabAndTakesDispatch() throws Exception {
        Object skillId = BackendStub.put("skill", Live.row("name", "Sing61")).get("id");
        long provider = Plaza.user("13500006103");
        // skill takes an int skillId, hence the cast of the stored id.
        SkillBrowseTest.skill(provider, BackendStub.user(provider).get("id"), (int) Plaza.num(skillId), "Sing61", 20);
        long buyer = Plaza.user("13500006104");
        Object buyerId = BackendStub.user(buyer).get("id");
        // Opening MatchGodActivity is enough to post the grab order; no tap is made.
        AppStart.follow(new Intent(RuntimeEnvironment.getApplication(), MatchGodActivity.class)
                .putExtra("skillId", (int) Plaza.num(skillId)).putExtra("skillName", "Sing61"), 300);
        Plaza.until("the grab order is posted", () -> Plaza.row("grabOrder", "userCode", buyer) != null, 20000);
        long roomId = Room.room(990061);
        // The dispatch links the provider, the buyer's id, the skill and the room made just above.
        BackendStub.put("dispatch", Live.row("userCode", provider, "bossId", buyerId, "skillId", skillId, "remark", "Sing tonight", "roomId", roomId));

        Plaza.user("13500006103");
        Activity grabs = AppStart.follow(new Intent(RuntimeEnvironment.getApplication(), CallCenterActivity.class), 300);
        Plaza.until("the provider sees the buyer's grab", () -> Plaza.shows(grabs.getWindow().getDecorView(), "u13500006104"), 20000);
        assertTrue(Plaza.shows(grabs.getWindow().getDecorView(), "Sing61"));
        // Taps the view that carries this text.
        Plaza.tap(Plaza.text(grabs.getWindow().getDecorView(), "立即报名"));
        Plaza.until("the grab applied for and shown so", () -> Plaza.text(grabs.getWindow().getDecorView(), "已报名") != null, 20000);
        // The provider's grabApply row points at the buyer's grabOrder by its id.
        assertEquals(Plaza.num(Plaza.row("grabOrder", "userCode", buyer).get("id")), Plaza.num(Plaza.row("grabApply", "userCode", provider).get("grabOrderId")));
        Activity dispatches = AppStart.follow(new Intent(RuntimeEnvironment.getApplication(), DispatchCenterActivity.class), 300);
        Plaza.until("the provider sees the dispatch", () -> Plaza.shows(dispatches.getWindow().getDecorView(), "备注：Sing tonight"), 20000);
        assertTrue(Plaza.shows(dispatches.getWindow().getDecorView(), "用户：u13500006104"));
        assertTrue(Plaza.shows(dispatches.getWindow().getDecorView(), "Sing61"));
        // RECORD_AUDIO is granted before the tap, so the room can be entered without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Plaza.tap(Plaza.text(dispatches.getWindow().getDecorView(), "前往接单"));
        Plaza.until("the dispatch's room opens", () -> AppStart.current() instanceof ChatroomActivity, 20000);
        // The provider's roomUser row holds the dispatch's room.
        assertEquals(roomId, Plaza.num(Plaza.row("roomUser", "userCode", provider).get("roomId")));
        Room.close();
    }

    /** The order messages list, or null before it shows. */
    static RecyclerView list(FragmentActivity orders) {
        // The first OrderMessageFragment with a view supplies mRcyView; the result is null until
        // one exists.
        for (Fragment page : orders.getSupportFragmentManager().getFragments()) {
            if (page instanceof OrderMessageFragment && page.getView() != null) {
                return page.getView().findViewById(R.id.mRcyView);
            }
        }
        return null;
    }
}
