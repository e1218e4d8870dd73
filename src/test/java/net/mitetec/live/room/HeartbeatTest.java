package net.mitetec.live.room;

import android.content.Context;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;

/** The room's heartbeat: a member in a room reports itself, and an interval the server answers with is kept for the beats after. */
public class HeartbeatTest extends RoomTestBase {
    @Test
    public void theServersIntervalIsKept() throws Exception {
        BackendStub.put("user/reportingService", Room.row("interval", 3, "resultCode", 0));
        long id = Room.room(990038, "name", "Room38");
        Room.login("13200000038");
        Room.open(id);
        assertEquals(10, interval()); // the default until the first beat, 2 s after the join
        Room.expect("a heartbeat answered with the server's interval", () -> interval() == 3);
    }

    private static int interval() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("mitetec", Context.MODE_PRIVATE).getInt("report_service_interval", 10);
    }
}
