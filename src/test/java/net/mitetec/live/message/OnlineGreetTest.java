/*
 * Marks a registered user as an anchor on its backend row, adds a second user, and logs the anchor
 * in. It waits for the isAnchor preference to turn true and then restarts the app. On the messages
 * tab it finds the online users fragment, types a greeting, and taps the greet control in the
 * online user's row. It then waits for a greet row in the backend and for the greeting in the
 * conversation list.
 */
package net.mitetec.live.message;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.message.MainMessageFragment;
import net.mitetec.live.ui.message.OnlineUsersListFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertNotNull;

/** An anchor's messages tab lists online users; a greeting to one is sent and shows in the anchor's conversations. */
@RunWith(RobolectricTestRunner.class)
public class OnlineGreetTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void anchorGreetsOnlineUser() throws Exception {
        // The anchor flag goes on the backend row before Msg.user logs this phone in.
        BackendStub.setUserField((long) Msg.registered("13800004501", 804501).get("userCode"), "anchor", true);
        Msg.other(804502, "online4502");
        Msg.user("13800004501");
        // Polls the app's "mitetec" preferences, defaulting to false, until isAnchor turns true;
        // only then does the restart below take effect.
        Msg.until("the start learns it is an anchor", () -> RuntimeEnvironment.getApplication()
                .getSharedPreferences("mitetec", Context.MODE_PRIVATE).getBoolean("isAnchor", false), 20000);
        Activity main = Msg.restart(); // the messages tab reads the flag as it is built
        Msg.tab(main, 3);
        OnlineUsersListFragment online = Msg.fragment((FragmentActivity) main, OnlineUsersListFragment.class);
        assertNotNull("the anchor's online users page", online);
        // The search is limited to online.getView(), so the same nickname elsewhere on the main
        // screen does not count.
        Msg.until("the online user", () -> Msg.shown(main, online.getView(), "online4502") != null, 20000);
        ((EditText) online.getView().findViewById(R.id.edit_greet)).setText("hi there 4502");
        // Msg.row climbs from the nickname's text view to its list row, so greetedTv is the one in
        // online4502's row, not just the first one on the page.
        Msg.tap(Msg.row(Msg.find(online.getView(), "online4502")).findViewById(R.id.greetedTv));
        Msg.until("the greeting saved", () -> BackendStub.rows("greet").stream().anyMatch(r -> "hi there 4502".equals(r.get("content"))), 20000);
        MainMessageFragment conversations = Msg.fragment((FragmentActivity) main, MainMessageFragment.class);
        // Calling onRefresh on every poll means a list loaded before the greeting was saved still
        // picks it up within the 20 seconds.
        Msg.until("the greeting in my conversations", () -> { // the user pulls the conversation list down until it shows
            conversations.onRefresh();
            return Msg.shown(main, conversations.getView(), "hi there 4502") != null;
        }, 20000);
    }
}
