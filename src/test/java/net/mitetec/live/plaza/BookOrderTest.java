/*
 * Books a provider's skill and pays for it with gold, against users, skills, coupons and balances
 * put into BackendStub. book opens the skill page from an intent, adds one unit on the order form,
 * optionally picks a coupon in MyCouponsDialog, places the order and returns the order detail
 * screen; coupons finds that dialog's list. The tests then read the order and ticket rows, pay
 * from the detail screen and check the buyer's gold. The coin test also logs in as the provider
 * and follows the order news to the order messages.
 */
package net.mitetec.live.plaza;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.room2.Live;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.message.OrderMessageActivity;
import net.mitetec.live.ui.mine.OrderDetailActivity;
import net.mitetec.live.ui.plaza.UserAppointmentActivity;
import net.mitetec.live.ui.plaza.UserSkillDetailActivity;
import net.mitetec.live.widget.dialog.MyCouponsDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Booking a provider's skill from its page and paying the order with coins from the wallet; with a coupon of
 * the user's, at its discount; the paid order's news in the provider's messages. */
@RunWith(RobolectricTestRunner.class)
public class BookOrderTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    /** From the provider's skill page: two units of the skill ordered; ends on the unpaid order's detail. */
    static Activity book(Object userSkillId) throws Exception {
        // Passes null as the coupon, so the coupon steps are skipped.
        return book(userSkillId, null);
    }

    /** book, with the coupon of this name chosen on the form (null: none). */
    static Activity book(Object userSkillId, String coupon) throws Exception {
        // The skill id may arrive as any number type, so it is read through Plaza.num and narrowed
        // to int for the extra.
        Activity page = AppStart.follow(new Intent(RuntimeEnvironment.getApplication(), UserSkillDetailActivity.class)
                .putExtra("userSkillId", (int) Plaza.num(userSkillId)), 300);
        Plaza.until("the skill page shows", () -> !Plaza.textOf(page, R.id.tv_skill_name).isEmpty(), 20000);
        Plaza.tap(page, R.id.user_skill_detail_view_2);
        Activity form = AppStart.await(UserAppointmentActivity.class, 20000);
        Plaza.until("the order form shows the price", () -> Plaza.textOf(form, R.id.tv_order_count).startsWith("合计"), 20000);
        // Tapping add takes the skill at 20 to two units, so the total reads 40.00.
        Plaza.tap(form, R.id.iv_add);
        assertEquals("合计：40.00金币", Plaza.textOf(form, R.id.tv_order_count));
        if (coupon != null) {
            // The coupon field shows 请选择 once coupons have loaded; it is tapped only then.
            Plaza.until("the coupons are loaded", () -> "请选择".equals(Plaza.textOf(form, R.id.tv_coupons)), 20000);
            Plaza.tap(form, R.id.tv_coupons);
            FragmentActivity host = (FragmentActivity) form;
            Plaza.until("the coupons show", () -> coupons(host) != null && Plaza.item(coupons(host), coupon) != null, 20000);
            // The provider's Not mine coupon must be absent from the buyer's list.
            assertEquals("only my coupons", null, Plaza.item(coupons(host), "Not mine"));
            Plaza.tap(Plaza.item(coupons(host), coupon));
            // With the coupon chosen, the 40.00 total drops to 32.00.
            assertEquals("合计：32.00金币", Plaza.textOf(form, R.id.tv_order_count));
        }
        Plaza.tap(form, R.id.tv_start_order);
        return AppStart.await(OrderDetailActivity.class, 20000);
    }

    static RecyclerView coupons(FragmentActivity form) {
        // Returns the list of the first MyCouponsDialog whose view exists; null until the dialog
        // has a view, which the waits above poll for.
        for (Fragment f : form.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyCouponsDialog && f.getView() != null) return f.getView().findViewById(R.id.rcy_view);
        }
        return null;
    }

    @Test
    public void couponOrderChargesTheDiscount() throws Exception {
        Object provider = SkillBrowseTest.user(905901L, "provider5901");
        // The skill takes coupons through its supportCoupon80 flag set to true.
        Object userSkillId = SkillBrowseTest.skill(905901L, provider, 9059, "Chess5901", 20, "supportCoupon80", true);
        long me = Plaza.user("13500005902");
        BackendStub.put("ticket", Live.row("userCode", me, "ticketType", 2, "value", 8, "name", "Coupon 8"));
        // A coupon of the same kind owned by the provider checks that the list holds only the
        // buyer's.
        BackendStub.put("ticket", Live.row("userCode", 905901L, "ticketType", 2, "value", 8, "name", "Not mine"));
        BackendStub.setGold(me, 100);

        Activity order = book(userSkillId, "Coupon 8");
        Plaza.until("the unpaid order shows", () -> Plaza.orderShows(order, R.id.rl_user_to_pay), 20000);
        // The order row holds 32 gold, and the coupon's status is already 1 once the order is
        // placed, before paying.
        assertEquals(32, Plaza.num(Plaza.row("order", "anchorUserId", provider).get("gold")));
        assertEquals("the coupon is used up", 1, Plaza.num(Plaza.row("ticket", "name", "Coupon 8").get("status")));
        Plaza.tap(order, R.id.tv_start_pay);
        Plaza.until("the order is paid", () -> Plaza.orderShows(order, R.id.rl_user_user_paid), 20000);
        // Paying takes 32 from the 100 gold, leaving 68.
        assertEquals(68, Plaza.num(BackendStub.user(me).get("gold")));
    }

    @Test
    public void bookAndPayWithCoins() throws Exception {
        Object provider = SkillBrowseTest.user(905900L, "provider59");
        Object userSkillId = SkillBrowseTest.skill(905900L, provider, 9059, "Chess59", 20);
        long me = Plaza.user("13500005901");
        BackendStub.setGold(me, 100);

        Activity order = book(userSkillId);
        Plaza.until("the unpaid order shows", () -> Plaza.orderShows(order, R.id.rl_user_to_pay), 20000);
        Map<String, Object> row = Plaza.row("order", "anchorUserId", provider);
        // Two units at 20 make 40 gold at status 0 while unpaid; paying sets status 1 and takes
        // the 100 gold down to 60.
        assertEquals(40, Plaza.num(row.get("gold")));
        assertEquals(0, Plaza.num(row.get("status")));

        Plaza.tap(order, R.id.tv_start_pay);
        Plaza.until("the order is paid", () -> Plaza.orderShows(order, R.id.rl_user_user_paid), 20000);
        assertEquals(1, Plaza.num(Plaza.row("order", "anchorUserId", provider).get("status")));
        assertEquals(60, Plaza.num(BackendStub.user(me).get("gold")));

        // The server's order news reaches the provider's messages tab and opens the order messages there
        AppStart.registered(905900L, "13500005900");
        // The provider, registered just above, is logged in, so the current activity is its home
        // and tab 3 holds its messages.
        Plaza.user("13500005900");
        Activity home = AppStart.current();
        AppStart.tab(home, 3);
        // The news text joins the buyer's phone, prefixed with u, and the order number from the
        // order row.
        String news = "u13500005901 paid order " + row.get("orderNo");
        Plaza.until("the order news in the provider's messages", () -> Plaza.text(home.getWindow().getDecorView(), news) != null, 20000);
        // Tapping the row holding the news must open OrderMessageActivity.
        Plaza.tap(AppStart.row(Plaza.text(home.getWindow().getDecorView(), news)));
        assertTrue(AppStart.await(OrderMessageActivity.class, 20000) instanceof OrderMessageActivity);
    }
}
