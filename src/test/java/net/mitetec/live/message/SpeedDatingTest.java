package net.mitetec.live.message;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;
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
        Msg.other(804702, "date4702");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        SpeedDatingActivity dating = Msg.open(SpeedDatingActivity.class, null);
        Msg.until("the online count", () -> ((TextView) dating.findViewById(R.id.tv_online_num)).length() > 0, 20000);
        Msg.tap(dating, R.id.tv_refresh);
        Msg.until("a chat with the match", () -> AppStart.current() instanceof ChatActivity, 20000);
        assertTrue(Msg.shown(AppStart.current(), "date4702") != null);
    }
}
