/*
 * Robolectric test of the room's music play list. The stub stores two track files and lists them
 * for the keyword search, and the owner takes a seat and opens the music dialog from the settings.
 * The owner then goes from the local list to the online list, downloads both tracks, ticks one and
 * returns to the room. The play list is then checked in the dialog, and the tap on a track is
 * checked through BackgroundMusicManager's current resource.
 */
package net.mitetec.live.room3;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.app.live.agora.BackgroundMusicManager;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.room.Room;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.ChatroomActivity;
import net.mitetec.live.ui.chatroom.LocalMusicListActivity;
import net.mitetec.live.ui.chatroom.OnLineMusicListActivity;
import net.mitetec.live.widget.dialog.ChatroomMusicDialogAgora;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendStub;

import static net.mitetec.live.room.Room.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** On a seat, the music item of the room's settings opens the play list; from the local list the user adds an online track (it
 * downloads), ticks it, and it is listed in the room's play list and plays when tapped. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "io.agora.rtc")
public class MusicTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    /** The row under list that shows this text, once one does. */
    static View listed(RecyclerView list, String text) throws Exception {
        // A one-slot array lets the lambda hand back the row it finds.
        View[] found = new View[1];
        Room.waitUntil(() -> {
            // The result of Room.shown is dropped; only the loop's search decides the wait.
            Room.shown(list);
            // Keeps the last child that holds the text, so with duplicates the later row wins.
            for (int i = 0; i < list.getChildCount(); i++) if (!Room.withText(list.getChildAt(i), text).isEmpty()) found[0] = list.getChildAt(i);
            return found[0] != null;
        }, 20000);
        // Fails with the text in its message when no row showed it within 20 s.
        assertNotNull(text + " listed", found[0]);
        return found[0];
    }

    @Test
    public void onlineTrackDownloadedTickedAndPlayed() throws Exception {
        // Two stored files are listed by the search: one ending in .mp3 and one with no extension.
        AppStart.stored("music/rain3001.mp3", new byte[4096]);
        BackendStub.put("music/listMusicByKeyword", row("musicId", 3001, "name", "Rain3001", "player", "Drops", "file", "/music/rain3001.mp3"));
        AppStart.stored("music/snow3002", new byte[4096]);
        BackendStub.put("music/listMusicByKeyword", row("musicId", 3002, "name", "Snow3002", "player", "Drops", "file", "/music/snow3002"));
        ChatroomActivity room = Games.ownRoom("13300003001", "takeSeatFree", true);
        Room.waitUntil(() -> false, 600); // the room drops a tap within 0.5 s of joining
        AppStart.tap(room, R.id.tv_seat_control);
        // Waits until the service reports the user on the microphone; the music item is opened
        // only once seated.
        assertTrue("on a seat", Room.waitUntil(ChatroomService::isOnMic, 20000));
        AppStart.tap(room, R.id.iv_setting_2);
        // Picks the settings item given by its raw resource id.
        Room.pick(ShadowDialog.getLatestDialog().getWindow().getDecorView(), room.getString(2131821675));
        ChatroomMusicDialogAgora music = Games.dialog(ChatroomMusicDialogAgora.class);
        assertNotNull("music dialog", music);

        Room.click(music.findViewById(R.id.bt_add_music));
        Activity local = AppStart.await(LocalMusicListActivity.class, 20000);
        AppStart.tap(local, R.id.btn_input);
        Activity online = AppStart.await(OnLineMusicListActivity.class, 20000);
        Room.click(listed(online.findViewById(R.id.rcy_view), "Rain3001").findViewById(R.id.iv_play));
        // The download shows up in the local list, whose activity is still alive under the online
        // one.
        assertTrue("downloaded", Room.waitUntil(() -> Room.shown(local.findViewById(R.id.rcy_view)).contains("Rain3001"), 20000));
        Room.click(listed(online.findViewById(R.id.rcy_view), "Snow3002").findViewById(R.id.iv_play)); // a file name without an extension
        assertTrue("downloaded too", Room.waitUntil(() -> Room.shown(local.findViewById(R.id.rcy_view)).contains("Snow3002"), 20000));
        online.onBackPressed();
        // Going back from the online list must return to the same local activity instance, not a
        // new one.
        assertTrue(AppStart.await(LocalMusicListActivity.class, 20000) == local);
        // Only Rain3001 is ticked, so it alone is expected in the room's play list.
        Room.click(listed(local.findViewById(R.id.rcy_view), "Rain3001").findViewById(R.id.cb_select));
        AppStart.tap(local, R.id.btn_back);
        // Back from the local list must return to the same room activity, where the music dialog
        // is still held.
        assertTrue(AppStart.await(ChatroomActivity.class, 20000) == room);

        View track = listed(music.findViewById(R.id.rv_play_list), "Rain3001");
        Room.click(track);
        // The tapped track becomes the manager's current resource, checked by its name and by the
        // end of its url.
        assertEquals("Rain3001", BackgroundMusicManager.getInstance().getCurrentResource().getName());
        assertTrue(BackgroundMusicManager.getInstance().getCurrentResource().getUrl().endsWith("Rain3001.mp3"));
    }
}
