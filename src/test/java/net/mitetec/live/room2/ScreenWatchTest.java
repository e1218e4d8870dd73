/*
 * Robolectric test that seeds an owner user with a fixed userCode and enters a live-streaming room
 * with that code. It opens the full-size live screen from the info button and taps collect. It
 * then waits until the stub holds a roomFollow row for the room's id.
 */
package net.mitetec.live.room2;

import android.app.Activity;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.ChatroomLiveActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendStub;

import static net.mitetec.live.room2.Live.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** In a live-streaming room the shared screen opens full size (ChatroomLiveActivity), where the viewer follows the room. */
@RunWith(RobolectricTestRunner.class)
public class ScreenWatchTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void viewerOpensSharedScreenAndFollowsRoom() throws Exception {
        // Seeds the user row whose userCode, 990032, is passed to enterRoom below.
        BackendStub.put("user", row("userCode", 990032L, "nickname", "Owner32"));
        Activity room = Live.enterRoom("13300003201", 990032L, "typeId", 6, "liveStreamingMode", true);
        Live.tap(room, R.id.iv_chat_info);
        Activity live = AppStart.await(ChatroomLiveActivity.class, 20000);
        // Checks the exact class, so a subclass would fail.
        assertEquals(ChatroomLiveActivity.class, live.getClass());
        Live.tap(live, R.id.iv_collect);
        assertTrue(Live.waitUntil(() -> BackendStub.rows("roomFollow").stream()
                .anyMatch(r -> Live.roomId == ((Number) r.get("roomId")).longValue()), 15000));
    }
}
