package net.mitetec.live.room2;

import android.app.Instrumentation;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galravan.extension.ui.PanelFragment;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.beauty.BeautyScreensTest;
import net.mitetec.live.room.Room;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.ChatroomActivity;
import net.mitetec.live.widget.dialog.BeautyDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The owner of a video live room opens beauty from the room settings; the panel lists its tabs and the server's stickers while the licence refuses. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomBeautyTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    static PanelFragment panel(ChatroomActivity room) {
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f instanceof BeautyDialog) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) if (c instanceof PanelFragment) return (PanelFragment) c;
            }
        }
        return null;
    }

    static int tabs(ChatroomActivity room) {
        PanelFragment p = panel(room);
        RecyclerView tabs = p == null || p.getView() == null ? null : p.getView().findViewById(R.id.tab_recycler_view);
        return tabs == null || tabs.getAdapter() == null ? 0 : tabs.getAdapter().getItemCount();
    }

    @Test
    public void ownerOpensBeautyPanelInLiveRoom() throws Exception {
        BackendStub.put("chatroom/sticker/list", Room.row("typeId", 9102, "nameUk", "Bunny", "nameChn", "兔子", "nameTha", "Bunny"));
        ChatroomActivity room = Live.enterRoom("13300003301", 0, "typeId", 13);
        BeautyScreensTest.configCopied();
        LuckBagTest.setting(room, 2131821836);
        assertTrue(Live.waitUntil(() -> tabs(room) == 3, 30000));
        assertFalse(CacheCenter.enableMMBeauty);
        // the toggle turns to the sticker page, which lists the server's stickers
        assertFalse(Live.texts(panel(room).getView()).contains("Bunny"));
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f instanceof BeautyDialog) f.getView().findViewById(R.id.tv_beautiful_detail).performClick();
        }
        assertTrue(Live.waitUntil(() -> Live.texts(panel(room).getView()).contains("Bunny"), 30000));
    }

    /** The beauty panel, open while the room screen is made anew from its kept state (turned, or back after the system
     * ended the app), comes back with its tabs. */
    @Test
    public void beautyPanelStaysWhenTheRoomIsMadeAnew() throws Exception {
        ChatroomActivity room = Live.enterRoom("13300045402", 0, "typeId", 13);
        BeautyScreensTest.configCopied();
        LuckBagTest.setting(room, 2131821836);
        assertTrue(Live.waitUntil(() -> tabs(room) == 3, 30000));
        Bundle saved = new Bundle();
        new Instrumentation().callActivityOnSaveInstanceState(room, saved);
        ChatroomActivity again = Robolectric.buildActivity(ChatroomActivity.class, room.getIntent()).setup(saved).get();
        assertTrue(Live.waitUntil(() -> tabs(again) == 3, 30000));
    }
}
