package net.mitetec.live.room;

import net.mitetec.live.start.AppStart;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** What every in-room test shares: Robolectric with the RTC stand-in's package instrumented, this sandbox's backend,
 * and the room session ended after each test. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "io.agora.rtc")
public abstract class RoomTestBase {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @After
    public void leave() throws Exception {
        Room.close();
    }
}
