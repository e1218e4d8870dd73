/*
 * Tests the gift mall and the coupons screen. The first test buys two of a seeded gift, checks the
 * stub's bag and gold, then deletes a seeded coupon from the wallet's coupons entry; the second
 * checks that delete mode acts on the page shown after a swipe. page finds a mall page's list by
 * its type argument and throws when no page matches.
 */
package net.mitetec.live.mine;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mine.CouponsAndPopularityActivity;
import net.mitetec.live.ui.mine.CouponsListFragment;
import net.mitetec.live.ui.mine.GiftMallListActivity;
import net.mitetec.live.ui.mine.GiftMallListFragment;
import net.mitetec.live.ui.mine.MainMineFragment;
import net.mitetec.live.ui.mine.MyWalletActivity;
import net.mitetec.live.ui.mine.MyWalletFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Two gifts bought in the gift mall go into the bag; the wallet's coupons entry lists the user's coupons, and
 * one chosen in delete mode is deleted. */
@RunWith(RobolectricTestRunner.class)
public class GiftMallTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void giftsBoughtAndCouponsListed() throws Exception {
        String phone = "13900000071";
        MainMineFragment me = Mine.meTab(phone);
        long code = Mine.user(phone);
        BackendStub.setGold(code, 100);
        // put returns the stored row, whose id later finds the bag entry; attribute 6 matches the
        // mall page of type 6 opened below.
        Map<String, Object> rose = BackendStub.put("product", Mine.row("name", "Rose", "gold", 30, "payType", 1, "attribute", 6, "allowToBuy", true));
        BackendStub.put("ticket", Mine.row("userCode", code, "ticketType", 2, "name", "Coupon 80", "value", 1));

        GiftMallListActivity mall = Mine.open(me.getView(), R.id.rl_gift, GiftMallListActivity.class);
        RecyclerView gifts = page(mall, 6);
        Mine.until("the gift shows", () -> Mine.item(gifts, "Rose") != null, 15000);
        Mine.tap(Mine.item(gifts, "Rose"));
        // Plus raises the quantity from 1 to 2, so the dialog shows 2 × 30 = 60.
        Mine.tap(Mine.dialog().findViewById(R.id.btnPlus));
        assertEquals("60", Mine.text(Mine.dialog().getWindow().getDecorView(), R.id.tvCoin));
        Mine.tap(Mine.dialog().findViewById(R.id.btnSend));
        // 100 − 60 leaves 40 gold.
        Mine.until("the gifts are paid", () -> Mine.num(phone, "gold") == 40, 15000);
        // The bag row for the rose's giftId must hold quantity 2; get() throws if no such row
        // exists.
        assertEquals(2L, ((Number) BackendStub.rows("bag").stream().filter(b -> rose.get("id").equals(b.get("giftId")))
                .findFirst().get().get("quantity")).longValue());

        // Closing the mall brings the Me tab back in front for the wallet to open.
        mall.finish();
        MyWalletActivity wallet = Mine.open(me.getView(), R.id.rl_income, MyWalletActivity.class);
        CouponsAndPopularityActivity coupons = Mine.open(Mine.fragment(wallet, MyWalletFragment.class).getView(), R.id.tvCoupons,
                CouponsAndPopularityActivity.class);
        RecyclerView list = Mine.fragment(coupons, CouponsListFragment.class).getView().findViewById(R.id.rcy_view);
        Mine.until("the coupon shows", () -> Mine.item(list, "Coupon 80") != null, 15000);
        Mine.tap(coupons, R.id.btn_toggle);
        // A single tap on btn_toggle must show the delete button.
        assertTrue("one tap enters delete mode", Mine.fragment(coupons, CouponsListFragment.class).getView().findViewById(R.id.btn_delete).isShown());
        Mine.tap(Mine.item(list, "Coupon 80"));
        Mine.tap(Mine.fragment(coupons, CouponsListFragment.class).getView(), R.id.btn_delete);
        // Polls the stub until the coupon's row is gone, before checking the list.
        Mine.until("the coupon is deleted", () -> BackendStub.rows("ticket").stream().noneMatch(t -> "Coupon 80".equals(t.get("name"))), 15000);
        Mine.until("and gone from the list", () -> Mine.item(list, "Coupon 80") == null, 15000);
    }

    @Test
    public void deleteModeGoesToTheShownCouponPage() throws Exception {
        MainMineFragment me = Mine.meTab("13900000271");
        MyWalletActivity wallet = Mine.open(me.getView(), R.id.rl_income, MyWalletActivity.class);
        CouponsAndPopularityActivity coupons = Mine.open(Mine.fragment(wallet, MyWalletFragment.class).getView(), R.id.tvCoupons,
                CouponsAndPopularityActivity.class);
        ((ViewPager) coupons.findViewById(R.id.viewpager)).setCurrentItem(1); // as a swipe to the second page does
        // Delete mode is toggled while the second page is the one shown.
        Mine.tap(coupons, R.id.btn_toggle);
        // The page whose type argument is 1 is the second page, the one swiped to.
        Fragment shown = coupons.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CouponsListFragment && f.getArguments().getInt("type") == 1).findFirst().get();
        assertTrue("delete mode on the page shown", shown.getView().findViewById(R.id.btn_delete).isShown());
    }

    static RecyclerView page(GiftMallListActivity mall, int type) {
        for (Fragment f : mall.getSupportFragmentManager().getFragments()) {
            // Mall pages use the list id rcyView; the page is picked by its type argument, the
            // value the seeded gift's attribute matches.
            if (f instanceof GiftMallListFragment && f.getArguments().getInt("type") == type) return f.getView().findViewById(R.id.rcyView);
        }
        throw new AssertionError("no mall page " + type);
    }
}
