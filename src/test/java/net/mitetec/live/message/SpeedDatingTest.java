/*
 * Two tests on the speed dating screen, both with the location permissions granted. The first
 * seeds another user with GPS enabled, waits for the online count, taps refresh, and expects a
 * chat that shows that user. The second starts with GPS off and taps the dialog's go-open button.
 * It then takes started activities until the location settings intent appears, turns GPS on, and
 * delivers a cancelled result, expecting the count to load.
 */
package net.mitetec.live.message;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.TextView;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.message.ChatActivity;
import net.mitetec.live.ui.mine.SpeedDatingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Speed dating counts the online users of the other sex, and a match opens a chat with one. */
@RunWith(RobolectricTestRunner.class)
public class SpeedDatingTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void matchOpensChat() throws Exception {
        Msg.user("13800004701");
        // Msg.other gives this user sex 2.
        Msg.other(804702, "date4702");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // With the GPS provider enabled, this test does not go through the GPS dialog that the
        // second test handles.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        SpeedDatingActivity dating = Msg.open(SpeedDatingActivity.class, null);
        // A non-empty count text shows the online users have loaded before refresh is tapped.
        Msg.until("the online count", () -> ((TextView) dating.findViewById(R.id.tv_online_num)).length() > 0, 20000);
        Msg.tap(dating, R.id.tv_refresh);
        Msg.until("a chat with the match", () -> AppStart.current() instanceof ChatActivity, 20000);
        // The nickname is looked up in whatever activity is current once it is a ChatActivity.
        assertTrue(Msg.shown(AppStart.current(), "date4702") != null);
    }

    /** With GPS off, "go open" sends the user to the location settings; back from there with GPS on, the online users load. */
    @Test
    public void returnFromLocationSettingsLoadsTheUsers() throws Exception {
        Msg.user("13800004711");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        SpeedDatingActivity dating = Msg.open(SpeedDatingActivity.class, null);
        Msg.until("the GPS dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000);
        // The dialog has its own window, so its decor view is laid out and searched for the
        // go-open string instead of the activity's views.
        Msg.tap(Msg.find(Msg.laid(ShadowDialog.getLatestDialog().getWindow().getDecorView()), dating.getString(R.string.common_go_open)));
        // A one-element array, because the lambda below can only capture an effectively final
        // variable.
        ShadowActivity.IntentForResult[] settings = new ShadowActivity.IntentForResult[1];
        Msg.until("the location settings", () -> {
            // Takes queued intents one at a time; a non-matching one leaves settings[0] null and
            // is dropped. The loop stops on the first location settings intent, so any later ones
            // stay queued.
            for (ShadowActivity.IntentForResult i; settings[0] == null && (i = shadowOf(dating).getNextStartedActivityForResult()) != null; ) {
                settings[0] = Settings.ACTION_LOCATION_SOURCE_SETTINGS.equals(i.intent.getAction()) ? i : null;
            }
            return settings[0] != null;
        }, 20000);
        // GPS is turned on before the result is delivered, so the screen finds it enabled when it
        // handles the return.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The result is cancelled with no data, and the test still expects the users to load after
        // the return.
        shadowOf(dating).receiveResult(settings[0].intent, Activity.RESULT_CANCELED, null);
        Msg.until("the online count", () -> ((TextView) dating.findViewById(R.id.tv_online_num)).length() > 0, 20000);
    }
}
