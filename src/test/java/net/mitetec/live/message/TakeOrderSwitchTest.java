/*
 * Logs in, seeds one userSkill row for this user, opens the message settings from the messages
 * tab, and waits for the take-order fragment's view. It checks that the main switch starts off.
 * Then it turns on the skill row's switch and the main switch and taps the start-order view.
 * Finally it waits until the backend user row and the skill row both hold canDispatch true.
 */
package net.mitetec.live.message;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.message.MessageSettingActivity;
import net.mitetec.live.ui.message.TakeOrderSettingFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;

/** From the messages tab's settings, the order-taking switch is turned on and the server keeps it, with
 * each skill's order settings (a list body), the skill's own row switch turned on first. */
@RunWith(RobolectricTestRunner.class)
public class TakeOrderSwitchTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void takeOrderSwitchSent() throws Exception {
        long me = Msg.user("13800006111");
        Map<String, Object> skill = new HashMap<>();
        skill.put("userCode", me);
        skill.put("skillName", "Sing61");
        // The id BackendStub returns is kept to find this skill's row later among all userSkill
        // rows.
        Object skillId = BackendStub.put("userSkill", skill).get("id");
        Activity main = AppStart.current();
        Msg.tab(main, 3);
        Msg.tap(main, R.id.setting_in_vue);
        FragmentActivity settings = (FragmentActivity) AppStart.await(MessageSettingActivity.class, 20000);
        // Both the fragment and its view are checked, since the fragment can be found before its
        // view exists.
        Msg.until("the take-order page", () -> Msg.fragment(settings, TakeOrderSettingFragment.class) != null
                && Msg.fragment(settings, TakeOrderSettingFragment.class).getView() != null, 20000);
        View page = Msg.fragment(settings, TakeOrderSettingFragment.class).getView();
        CompoundButton toggle = page.findViewById(R.id.cb_start_orde);
        AppStart.await(null, 1500); // the page's user info has set the switch
        // A freshly logged-in user is expected to start with order-taking off.
        assertEquals(false, toggle.isChecked());

        // sc_switch appears only once the skill list has bound a row, so it is polled for.
        Msg.until("the skill's row", () -> page.findViewById(R.id.sc_switch) != null, 20000);
        Msg.tap(page.findViewById(R.id.sc_switch)); // the row's own switch: this skill takes orders
        Msg.tap(toggle);
        Msg.tap(page.findViewById(R.id.view_start_order));
        // Boolean.TRUE.equals treats a missing or null canDispatch field as off.
        Msg.until("the server keeps the switch on", () -> Boolean.TRUE.equals(BackendStub.user(me).get("canDispatch")), 20000);
        assertEquals(true, toggle.isChecked());
        // Msg.num on both ids matches the row whatever number type the stub stored the id as.
        Msg.until("the skill's settings are saved", () -> BackendStub.rows("userSkill").stream()
                .anyMatch(r -> Msg.num(r.get("id")) == Msg.num(skillId) && Boolean.TRUE.equals(r.get("canDispatch"))), 20000);
    }
}
