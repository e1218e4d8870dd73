/*
 * Walks the order records screen from the Me tab through two orders of one provider's skill. Order
 * R6001 is in service (status 3) and gets a refund with a chosen reason; R6002 waits for a review
 * (status 4) and gets a text and a star score, then is booked again from its row. The records
 * activity holds one OrderRecordFragment per list type, found by list(), and after each detail
 * page is closed the affected list is refreshed by hand so its row shows the new state. Coin
 * balances and order fields are checked in the backend stub.
 */
package net.mitetec.live.plaza;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mine.OrderApplyRefundActivity;
import net.mitetec.live.ui.mine.OrderDetailActivity;
import net.mitetec.live.ui.mine.OrderRecordActivity;
import net.mitetec.live.ui.mine.OrderRecordFragment;
import net.mitetec.live.ui.mine.UserCommentActivity;
import net.mitetec.live.ui.plaza.UserAppointmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The order records from the Me tab; a refund of an order in service, a review of a served one
 * with its stars, and the reviewed order booked again from its provider. */
@RunWith(RobolectricTestRunner.class)
public class OrderRecordsTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void refundAndReviewFromTheRecords() throws Exception {
        // The provider's user id becomes each order's anchorUserId, and its skill priced 20 is
        // what the repeat booking uses.
        Object provider = SkillBrowseTest.user(906000L, "provider60");
        SkillBrowseTest.skill(906000L, provider, 9060, "Chess60", 20);
        long me = Plaza.user("13500006001");
        // 60 coins before the refund; each seeded order costs 40, so refunding R6001 leaves 100.
        BackendStub.setGold(me, 60);
        // Status 3 puts R6001 in service and status 4 puts R6002 up for review, matching the row
        // labels waited on below.
        Plaza.order(me, provider, "R6001", 3);
        Plaza.order(me, provider, "R6002", 4);
        Activity main = AppStart.current();
        Plaza.tap(((ViewGroup) main.findViewById(R.id.navigation)).getChildAt(4));
        Plaza.until("the Me tab shows", () -> main.findViewById(R.id.rl_record) != null, 20000);
        Plaza.tap(main, R.id.rl_record);
        FragmentActivity records = (FragmentActivity) AppStart.await(OrderRecordActivity.class, 20000);
        // A page's list exists only once its fragment has a view, so list() may return null while
        // the wait polls.
        Plaza.until("both orders show", () -> list(records, 0) != null && Plaza.item(list(records, 0), "进行中") != null
                && Plaza.item(list(records, 0), "待评价") != null, 20000);
        // Rows of the buyer's list name the other side, the provider.
        assertTrue("a buyer's rows show the provider", Plaza.shows(Plaza.item(list(records, 0), "进行中"), "provider60"));

        Plaza.tap(Plaza.item(list(records, 0), "进行中"));
        Activity inService = AppStart.await(OrderDetailActivity.class, 20000);
        Plaza.until("the order shows in service", () -> Plaza.orderShows(inService, R.id.rl_user_in_service), 20000);
        Plaza.tap(inService, R.id.tv_apply_refund);
        Activity refund = AppStart.await(OrderApplyRefundActivity.class, 20000);
        // The reason options are looked up by their exact text anywhere in the window.
        Plaza.until("the refund reasons show", () -> Plaza.text(refund.getWindow().getDecorView(), "迟到早退") != null, 20000);
        Plaza.tap(Plaza.text(refund.getWindow().getDecorView(), "迟到早退"));
        ((TextView) refund.findViewById(R.id.ed_refund_reasion)).setText("never came");
        Plaza.tap(refund, R.id.ivSubmit);
        // The refund counts as done once the stub sets the order's status to 9; the coins then
        // read 60 plus the order's 40, that is 100.
        Plaza.until("the refund is applied", () -> Plaza.num(Plaza.row("order", "orderNo", "R6001").get("status")) == 9, 20000);
        Map<String, Object> refunded = Plaza.row("order", "orderNo", "R6001");
        // The tapped reason is stored as reasonType 2, with the typed text as reasonDesc.
        assertEquals(2, Plaza.num(refunded.get("reasonType")));
        assertEquals("never came", refunded.get("reasonDesc"));
        assertEquals(100, Plaza.num(BackendStub.user(me).get("gold")));
        Plaza.until("the order shows cancelled", () -> Plaza.orderShows(inService, R.id.ll_order_cancel), 20000);
        Plaza.tap(inService, R.id.iv_back);
        ((com.superrecycleview.superlibrary.recycleview.SuperRecyclerView) list(records, 1)).refresh();
        Plaza.until("the refund list shows it", () -> Plaza.item(list(records, 1), "已申请退款") != null, 20000);

        Plaza.tap(Plaza.item(list(records, 0), "待评价"));
        Activity served = AppStart.await(OrderDetailActivity.class, 20000);
        Plaza.until("the order shows to review", () -> Plaza.orderShows(served, R.id.rl_user_comment), 20000);
        Plaza.tap(served, R.id.tv_comment);
        Activity review = AppStart.await(UserCommentActivity.class, 20000);
        ((TextView) review.findViewById(R.id.et_message_2)).setText("nice service");
        View stars = review.findViewById(R.id.my_ratingbar);
        // The touch goes at half the bar's width and half its height; down, move and up form one
        // gesture, and the score stored below must be 3.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) { // the third star touched
            stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, stars.getWidth() * 0.5f, stars.getHeight() / 2f, 0));
        }
        Plaza.tap(review, R.id.bt_confirm);
        // Saving the review moves R6002 from status 4 to 5, with the text kept as remark.
        Plaza.until("the review is saved", () -> Plaza.num(Plaza.row("order", "orderNo", "R6002").get("status")) == 5, 20000);
        assertEquals("nice service", Plaza.row("order", "orderNo", "R6002").get("remark"));
        assertEquals(3, Plaza.num(Plaza.row("order", "orderNo", "R6002").get("score")));

        // "again" on the reviewed order books its provider
        Plaza.until("the review closes", () -> AppStart.current() == served, 20000);
        Plaza.tap(served, R.id.iv_back);
        ((com.superrecycleview.superlibrary.recycleview.SuperRecyclerView) list(records, 0)).refresh();
        Plaza.until("the reviewed order shows", () -> Plaza.item(list(records, 0), "评价完成") != null, 20000);
        // tv_continue on the reviewed row opens the order form for the same provider.
        Plaza.tap(Plaza.item(list(records, 0), "评价完成").findViewById(R.id.tv_continue));
        Activity form = AppStart.await(UserAppointmentActivity.class, 20000);
        // The form's total line starts with its label once the provider's skill is loaded.
        Plaza.until("the order form shows the provider's skill", () -> Plaza.textOf(form, R.id.tv_order_count).startsWith("合计"), 20000);
        Plaza.tap(form, R.id.tv_start_order);
        AppStart.await(OrderDetailActivity.class, 20000);
        // Plaza.row gives the last row with this anchor, so this is the order just placed and not
        // R6001 or R6002.
        Map<String, Object> again = Plaza.row("order", "anchorUserId", provider);
        assertEquals(0, Plaza.num(again.get("status")));
        assertEquals(me, Plaza.num(again.get("userCode")));
        // The new order is unpaid (status 0), the buyer's, and priced at the skill's 20 coins.
        assertEquals(20, Plaza.num(again.get("gold")));
    }

    /** The list of the records page of this type (0 orders, 1 refunds), or null before it shows. */
    private static RecyclerView list(FragmentActivity records, int type) {
        // Only fragments with a view and a matching "type" argument count; getArguments() is read
        // without a null check, so each OrderRecordFragment here must carry arguments.
        for (Fragment page : records.getSupportFragmentManager().getFragments()) {
            if (page instanceof OrderRecordFragment && page.getView() != null && page.getArguments().getInt("type") == type) {
                return page.getView().findViewById(R.id.rcy_view);
            }
        }
        // Null while no page of that type has a view, which the waits above treat as not ready.
        return null;
    }
}
