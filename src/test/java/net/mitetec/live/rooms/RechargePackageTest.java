package net.mitetec.live.rooms;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.MainChatroomBaseFragment;
import net.mitetec.live.widget.dialog.RechargePackageDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import stubs.backend.BackendStub;

import static net.mitetec.live.rooms.Rooms.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The recharge-package entry shows the packages; a tap orders one, and unpaid billing adds no gold. */
@RunWith(RobolectricTestRunner.class)
public class RechargePackageTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void packagePopupOrdersButUnpaidAddsNoGold() throws Exception {
        Rooms.catalog();
        // Both answers are stored before login, so the backend already holds them when the started
        // app asks.
        BackendStub.put("rechargePackage/getEntrySwitch", row("rechargePackageSwitch", true));
        BackendStub.put("rechargePackage/listCombos", row("id", 9120, "name", "Starter pack", "gold", 600, "thPrice", 10, "discountThPrice", 5,
                "googleProductId", "pack_starter", "items", Arrays.asList(row("image", "i.png", "quantity", 3, "unit", "pcs"))));
        Activity main = AppStart.loginRegistered("13100000012");
        long me = BackendStub.userCodeOf("13100000012");
        Rooms.fragment(main, MainChatroomBaseFragment.class).getView().findViewById(R.id.iv_recharge_package_entry).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RechargePackageDialog);
        // The dialog fills in after the backend answers; clicking before tv_amount exists would
        // throw on a null view.
        assertTrue("package shown", Rooms.waitUntil(() -> dialog.findViewById(R.id.tv_amount) != null, 15000));
        dialog.findViewById(R.id.tv_amount).performClick();
        // The click only counts once a payOrder row appears on the backend, polled for up to 15
        // seconds.
        assertTrue("order placed", Rooms.waitUntil(() -> !BackendStub.rows("payOrder").isEmpty(), 15000));
        // The stub keeps gold as a Long, so the expected value must be 0L: an int 0 would box to
        // Integer and fail equals.
        assertEquals(0L, BackendStub.user(me).get("gold"));
    }
}
