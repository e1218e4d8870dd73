package net.mitetec.live.room2;

import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;

import net.mitetec.live.R;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.ChatroomActivity;
import net.mitetec.live.ui.chatroom.FloatWindowController;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Leaving the room with overlay permission keeps it in a float bubble; tapping the bubble returns to the room and
 * leaves nothing registered for the bubble. */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    /** The float bubble's cover view, from the windows the app has added. */
    static View bubble() {
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            View cover = root.findViewById(R.id.adapter_live_wall_item_live_cover);
            if (cover != null && root.isAttachedToWindow()) return cover;
        }
        return null;
    }

    @Test
    public void backKeepsRoomInBubbleAndBubbleReturns() throws Exception {
        ChatroomActivity room = Live.enterRoom("13300003401", 0);
        ShadowSettings.setCanDrawOverlays(true);
        room.onBackPressed();
        assertTrue(room.isFinishing());
        assertEquals(Live.roomId, FloatWindowController.getInstance().getChatroomInfo().getId());
        assertNotNull(ChatroomService.getInstance().getJoinChatRoomInfo());
        assertTrue(Live.waitUntil(() -> bubble() != null, 15000));
        Live.click(bubble());
        ChatroomActivity again = (ChatroomActivity) AppStart.await(ChatroomActivity.class, 20000);
        assertNotSame(room, again);
        assertEquals(Live.roomId, again.getJoinChatroomInfo().getId());
    }

    /** Once the bubble has taken the user back, the app no longer watches the Home key or activities for it. */
    @Test
    public void bubbleGoneLeavesNoWatcher() throws Exception {
        ChatroomActivity room = Live.enterRoom("13300045701", 0);
        ShadowSettings.setCanDrawOverlays(true);
        room.onBackPressed();
        assertTrue(Live.waitUntil(() -> bubble() != null, 15000));
        Live.click(bubble());
        AppStart.await(ChatroomActivity.class, 20000);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .noneMatch(r -> r.getIntentFilter().hasAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)));
    }
}
