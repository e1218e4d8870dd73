/*
 * Checks how order states move coins, each test seeding one order in the stub and then driving its
 * page. Buyers act on OrderDetailActivity opened by order number, waiting until the panel for the
 * order's state shows; a provider acts from OrderMessageActivity. Each test then reads the stub's
 * order status and the gold or diamond of the user concerned.
 */
package net.mitetec.live.plaza;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.message.OrderMessageActivity;
import net.mitetec.live.ui.mine.OrderDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;

/** Order states and coins: paying needs the coins, an unpaid order cancels for free, a refused or finished order moves the coins. */
@RunWith(RobolectricTestRunner.class)
public class OrderRulesTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    private static void order(long buyer, Object provider, String orderNo, int status, int takeStatus) {
        // Every seeded order costs 40 coins; takeStatus and a restTime of 900 are added as extra
        // fields.
        Plaza.order(buyer, provider, orderNo, status, "takeStatus", takeStatus, "restTime", 900);
    }

    private static Activity detail(String orderNo, int shownPanel) throws Exception {
        Activity detail = AppStart.follow(new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderNo", orderNo), 300);
        // The panel wait also waits for the order to load, since orderShows reports false while
        // rl_user_commented is still visible.
        Plaza.until("the order shows", () -> Plaza.orderShows(detail, shownPanel), 20000);
        return detail;
    }

    private static long status(String orderNo) {
        return Plaza.num(Plaza.row("order", "orderNo", orderNo).get("status"));
    }

    private static void confirm() {
        // Confirms the latest dialog by finding its exact button text in that dialog's window.
        Plaza.tap(Plaza.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));
    }

    @Test
    public void payingWithTooFewCoinsOffersRechargeAndKeepsTheOrderUnpaid() throws Exception {
        long me = Plaza.user("13500005902");
        // 10 coins is less than the order's 40, so paying must fail.
        BackendStub.setGold(me, 10);
        // No provider user is seeded here: the anchor id is 0, and status 0 keeps the order
        // unpaid.
        order(me, 0, "P5902", 0, 0);
        Activity detail = detail("P5902", R.id.rl_user_to_pay);
        Plaza.tap(detail, R.id.tv_start_pay);
        // The expected dialog text is read from the app's own string resource.
        String offer = detail.getString(R.string.hint_send_failed_and_recharge);
        Plaza.until("the recharge is offered", () -> ShadowDialog.getLatestDialog() != null
                && Plaza.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), offer), 20000);
        // The failed payment leaves status 0 and all 10 coins.
        assertEquals(0, status("P5902"));
        assertEquals(10, Plaza.num(BackendStub.user(me).get("gold")));
    }

    @Test
    public void cancellingAnUnpaidOrderMovesNoCoins() throws Exception {
        long me = Plaza.user("13500005903");
        BackendStub.setGold(me, 50);
        order(me, 0, "P5903", 0, 0);
        Activity detail = detail("P5903", R.id.rl_user_to_pay);
        // Cancel on the to-pay panel asks for a confirmation before it runs.
        Plaza.tap(detail, R.id.tv_paid_cancel_order);
        confirm();
        // Status 9 is the cancelled state; the 50 coins stay as they were since nothing was paid.
        Plaza.until("the order is cancelled", () -> status("P5903") == 9, 20000);
        Plaza.until("the order shows cancelled", () -> Plaza.orderShows(detail, R.id.ll_order_cancel), 20000);
        assertEquals(50, Plaza.num(BackendStub.user(me).get("gold")));
    }

    @Test
    public void finishedServicePaysTheProvider() throws Exception {
        Object provider = SkillBrowseTest.user(906102L, "provider612");
        long me = Plaza.user("13500006103");
        // Status 3 with takeStatus 4 shows the in-service panel with its finish button.
        order(me, provider, "P6103", 3, 4);
        Activity detail = detail("P6103", R.id.rl_user_in_service);
        Plaza.tap(detail, R.id.tv_sure_order_finish);
        confirm();
        Plaza.until("the order waits for a review", () -> status("P6103") == 4, 20000);
        Plaza.until("the review panel shows", () -> Plaza.orderShows(detail, R.id.rl_user_comment), 20000);
        // The provider is paid the order's 40 as diamond.
        assertEquals(40, Plaza.num(BackendStub.user(906102L).get("diamond")));
    }

    @Test
    public void providerRefusingAPaidOrderRefundsTheBuyer() throws Exception {
        SkillBrowseTest.user(906104L, "buyer614");
        // The buyer starts with 60 coins; the refusal must return the 40 paid, giving 100.
        BackendStub.setGold(906104L, 60);
        // The logged-in phone is the provider this time, so the order list shows orders made to
        // it.
        long provider = Plaza.user("13500006104");
        // The anchor is the provider's user id read from the stub; status 1 is a paid order
        // waiting for the provider.
        order(906104L, BackendStub.user(provider).get("id"), "P6104", 1, 0);
        FragmentActivity orders = (FragmentActivity) AppStart.follow(new Intent(RuntimeEnvironment.getApplication(), OrderMessageActivity.class), 300);
        Plaza.until("the paid order waits for the provider", () -> TakeOrderTest.list(orders) != null && Plaza.rows(TakeOrderTest.list(orders)).size() == 1, 20000);
        // The test confirms nothing after tapping btn_cancel on the row; the tap alone refuses the
        // order.
        Plaza.tap(Plaza.rows(TakeOrderTest.list(orders)).get(0).findViewById(R.id.btn_cancel));
        Plaza.until("the order is cancelled", () -> status("P6104") == 9, 20000);
        assertEquals(100, Plaza.num(BackendStub.user(906104L).get("gold")));
        // The row's state label changes once the list reloads the cancelled order.
        Plaza.until("the list shows it cancelled", () -> "订单取消".equals(Plaza.textOf(Plaza.rows(TakeOrderTest.list(orders)).get(0), R.id.tv_state)), 20000);
    }
}
