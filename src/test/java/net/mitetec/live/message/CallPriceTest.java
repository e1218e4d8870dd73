/*
 * Drives a first switch-on of the call settings while no price is set. Three price levels are
 * seeded in the backend, and the switch opens the price screen. There the 90-per-minute row is
 * picked, and its value must reach the user's videoPrice. Back on the settings screen, the same
 * switch must set switchStatus to 1 and show as selected with the success text.
 */
package net.mitetec.live.message;

import android.content.Intent;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.call.ChargeSettingActivity;
import net.mitetec.live.ui.call.TaskOrderSettingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;

/** Without a price the switch leads to the price screen; a chosen video price is saved, then the switch takes calls. */
@RunWith(RobolectricTestRunner.class)
public class CallPriceTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void videoPriceThenTakeCalls() throws Exception {
        long me = Msg.user("13800004201");
        // Seeds types 1 to 3 at 30, 60 and 90 gold a minute. Type 3 is therefore the level whose
        // row reads "90min", and it is the one the test picks.
        for (int type = 1; type <= 3; type++) {
            Map<String, Object> level = new HashMap<>();
            level.put("type", type);
            level.put("gold", 30 * type);
            level.put("unit", "min");
            BackendStub.put("callPrice", level);
        }
        TaskOrderSettingActivity settings = Msg.open(TaskOrderSettingActivity.class, new Intent().putExtra("isCanDispatch", true));
        AppStart.await(null, 1000);
        Msg.tap(settings, R.id.tv_task_order);
        ChargeSettingActivity prices = (ChargeSettingActivity) AppStart.await(ChargeSettingActivity.class, 20000);
        Msg.until("the video prices", () -> Msg.shown(prices, "90min") != null, 20000);
        Msg.tap(Msg.row(Msg.shown(prices, "90min")));
        // The price is read back from the stubbed user row, so the choice must have been sent to
        // the backend and not only shown on screen.
        Msg.until("the video price saved", () -> Msg.num(BackendStub.user(me).get("videoPrice")) == 90, 20000);

        Msg.tap(prices, R.id.ivBackImg);
        Msg.until("back on the call settings", () -> AppStart.current() == settings, 20000);
        AppStart.await(null, 1000);
        Msg.tap(settings, R.id.tv_task_order);
        // The second tap on the same switch now has a saved price, so it must switch calls on
        // instead of opening the price screen again.
        Msg.until("taking calls", () -> Msg.num(BackendStub.user(me).get("switchStatus")) == 1, 20000);
        Msg.until("the switch shows on", () -> settings.findViewById(R.id.tv_task_order).isSelected(), 20000);
        assertEquals(settings.getString(R.string.openOrderSuccess), ((android.widget.TextView) settings.findViewById(R.id.tv_task_order)).getText().toString());
    }
}
