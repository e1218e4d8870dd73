package net.mitetec.live.room2;

import android.app.Instrumentation;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import net.mitetec.live.R;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.entity.chatroom.LiveMessageCMD;
import net.mitetec.live.entity.chatroom.song.MusicOrderResp;
import net.mitetec.live.im.message.RoomCmdSeatAction;
import net.mitetec.live.room.Room;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.ChatroomActivity;
import net.mitetec.live.ui.chatroom.ktv.KSongSdkRouter;
import net.mitetec.live.ui.chatroom.ksong.dialog.SongListDialog;
import net.mitetec.live.ui.chatroom.ksong.dialog.SongListDialogAgora;
import net.mitetec.live.widget.CirclePointBomb;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import stubs.backend.BackendStub;

import static net.mitetec.live.room2.Live.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** In a KTV room the user, seated on joining, opens the song list and orders a song of the catalogue, which
 * becomes the room's current song; started, it plays and its lyrics show. Another member learns the song sung. */
@RunWith(RobolectricTestRunner.class)
public class KtvOrderTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    static SongListDialogAgora songs(ChatroomActivity room) {
        for (Fragment f : room.getSupportFragmentManager().getFragments()) if (f instanceof SongListDialogAgora) return (SongListDialogAgora) f;
        return null;
    }

    /** The order button of the catalogue row showing this song. */
    static View orderButton(DialogFragment dialog, String song) {
        for (Fragment page : dialog.getChildFragmentManager().getFragments()) {
            if (page.getView() == null) continue;
            ArrayList<View> rows = new ArrayList<>();
            page.getView().findViewsWithText(rows, "《" + song + "》", View.FIND_VIEWS_WITH_TEXT);
            for (View name : rows) {
                View button = ((View) name.getParent()).findViewById(R.id.iv_shangzhu);
                if (button != null && button.isShown()) return button;
            }
        }
        return null;
    }

    /** The user turns the song list to this tab, once its pages are there. */
    static boolean tab(DialogFragment dialog, int index) {
        for (Fragment page : dialog.getChildFragmentManager().getFragments()) {
            if (page.getView() != null && page.getView().getParent() instanceof ViewPager) {
                ((ViewPager) page.getView().getParent()).setCurrentItem(index);
                return true;
            }
        }
        return false;
    }

    /** Whether this room has an order of this song. */
    static boolean ordered(String songId) {
        for (Map<String, Object> r : BackendStub.rows("musicOrder")) {
            if (Live.roomId == ((Number) r.get("roomId")).longValue() && songId.equals(r.get("songId"))) return true;
        }
        return false;
    }

    /** The song order of this room. */
    static Map<String, Object> order() {
        for (Map<String, Object> r : BackendStub.rows("musicOrder")) if (Live.roomId == ((Number) r.get("roomId")).longValue()) return r;
        return null;
    }

    @Test
    public void seatedUserOrdersCatalogueSong() throws Exception {
        String lyric = "[00:00.00]Moon river, wider than a mile\n[00:05.00]I'm crossing you in style\n";
        BackendStub.put("agora/ktv/song/list", row("songCode", "s3101", "name", "Moon River", "singer", "Andy", "duration", 180,
                "playUrl", AppStart.stored("ktv/s3101.mp3", new byte[4096]),
                "lyric", AppStart.stored("ktv/s3101.lrc", lyric.getBytes(StandardCharsets.UTF_8))));
        ChatroomActivity room = Live.enterRoom("13300003101", 0, "typeId", 10, "takeSeatAfterJoin", true);
        assertTrue(Live.waitUntil(ChatroomService::isOnMic, 15000));
        Live.tap(room, R.id.vv_ktv_order_song_action);
        assertTrue("catalogue song listed with its order button",
                Live.waitUntil(() -> songs(room) != null && orderButton(songs(room), "Moon River") != null, 15000));
        Live.click(orderButton(songs(room), "Moon River"));
        assertTrue("song ordered", Live.waitUntil(() -> order() != null, 15000));
        assertEquals("s3101", order().get("songId"));

        // The ordered song stays the room's current one while the panel animates (a tick once released the KTV state),
        // and the panel shows it.
        Live.waitUntil(() -> false, 2000);
        assertEquals("s3101", KSongSdkRouter.getCurrentOrder().getSongId());
        assertTrue(((TextView) room.findViewById(R.id.vv_ktv_btn_title_panel)).getText().toString().contains("Moon River"));

        // Who ordered it starts it with the panel's record action: the song's detail gives its play and lyric URLs, the song
        // downloads and plays, and its lyrics show as the singer's progress reaches the room.
        Live.tap(room, R.id.vv_ktv_btn_action_button);
        assertTrue("song playing", Live.waitUntil(() -> KSongSdkRouter.getCurrentOrder().getStatus() == 1, 15000));
        assertTrue(((TextView) room.findViewById(R.id.vv_ktv_host_msg_text)).getText().toString().contains("Moon River"));
        TextView lyricView = room.findViewById(R.id.vv_ktv_host_chorus_agora);
        assertTrue("lyric line shown", Live.waitUntil(() -> lyricView.isShown()
                && "Moon river, wider than a mile".equals(lyricView.getText().toString()), 15000));
    }

    /** The play action of a song on the most-ordered tab orders that song, in the order button's song list and in the one
     * that the chorus list's "my songs" opens. */
    @Test
    public void mostOrderedSongOrderedFromTheSongLists() throws Exception {
        BackendStub.put("ktv/music/clicked", row("songId", "s3104", "songName", "Blue Moon", "singerName", "Ella", "duration", 150));
        BackendStub.put("ktv/music/clicked", row("songId", "s3105", "songName", "Moon Dance", "singerName", "Van", "duration", 160));
        ChatroomActivity room = Live.enterRoom("13300003104", 0, "typeId", 10, "takeSeatAfterJoin", true);
        assertTrue(Live.waitUntil(ChatroomService::isOnMic, 15000));

        Live.tap(room, R.id.vv_ktv_order_song_action);
        assertTrue(Live.waitUntil(() -> songs(room) != null && tab(songs(room), 2), 15000));
        assertTrue("most-ordered song listed", Live.waitUntil(() -> orderButton(songs(room), "Blue Moon") != null, 15000));
        Live.click(orderButton(songs(room), "Blue Moon"));
        assertTrue("song ordered", Live.waitUntil(() -> ordered("s3104"), 15000));
        songs(room).dismiss();

        Live.tap(room, R.id.vv_ktv_chorus_song_button);
        Live.click(Live.dialog().findViewById(R.id.tv_my_song));
        SongListDialog[] mine = new SongListDialog[1];
        assertTrue(Live.waitUntil(() -> {
            for (Fragment f : room.getSupportFragmentManager().getFragments()) if (f instanceof SongListDialog) mine[0] = (SongListDialog) f;
            return mine[0] != null && tab(mine[0], 2);
        }, 15000));
        assertTrue("most-ordered song listed", Live.waitUntil(() -> orderButton(mine[0], "Moon Dance") != null, 15000));
        Live.click(orderButton(mine[0], "Moon Dance"));
        assertTrue("song ordered", Live.waitUntil(() -> ordered("s3105"), 15000));
    }

    /** Both song lists, open while the room screen is made anew from its kept state (turned, or back after the system
     * ended the app), come back with it. */
    @Test
    public void songListsStayWhenTheRoomIsMadeAnew() throws Exception {
        ChatroomActivity room = Live.enterRoom("13300045401", 0, "typeId", 10, "takeSeatAfterJoin", true);
        assertTrue(Live.waitUntil(ChatroomService::isOnMic, 15000));
        Live.tap(room, R.id.vv_ktv_order_song_action);
        Live.tap(room, R.id.vv_ktv_chorus_song_button);
        Live.click(Live.dialog().findViewById(R.id.tv_my_song));
        assertTrue(Live.waitUntil(() -> songs(room) != null && mine(room) != null, 15000));
        Bundle saved = new Bundle();
        new Instrumentation().callActivityOnSaveInstanceState(room, saved);
        ChatroomActivity again = Robolectric.buildActivity(ChatroomActivity.class, room.getIntent()).setup(saved).get();
        assertTrue(Live.waitUntil(() -> songs(again) != null && mine(again) != null && mine(again).getDialog().isShowing(), 15000));
    }

    static SongListDialog mine(ChatroomActivity room) {
        for (Fragment f : room.getSupportFragmentManager().getFragments()) if (f instanceof SongListDialog) return (SongListDialog) f;
        return null;
    }

    /** A KTV order for another member: joining, the member takes the room's first order, which its singer started (status 1),
     * though a later one waits, and loads its lyric from what the singer's app sent; the next singer's app then tells the
     * room its song, which becomes the member's; leaving the room lets the song go. */
    @Test
    public void memberLearnsTheSungSong() throws Exception {
        BackendStub.put("user", row("userCode", 3103102L, "nickname", "Singer31"));
        BackendStub.put("user", row("userCode", 3103103L, "nickname", "Next31"));
        long id = ((Number) BackendStub.put("room", row("name", "Ktv31", "roomType", 1, "typeId", 10,
                "ownerCode", 3103102L, "roomCode", 3103102L)).get("id")).longValue();
        Object sung = ((Map<?, ?>) BackendStub.callAs(3103102L, "ktv/music/chooseMusic", row("roomId", id, "songId", "s3102", "duration", 180))).get("id");
        Map<String, Object> next = (Map<String, Object>) BackendStub.callAs(3103103L, "ktv/music/chooseMusic", row("roomId", id, "songId", "s3103", "duration", 200));
        String lyric = AppStart.stored("ktv/s3102.lrc", "[00:00.00]Fly me to the moon\n".getBytes(StandardCharsets.UTF_8));
        BackendStub.callAs(3103102L, "ktv/music/update", row("id", sung, "roomId", id, "duration", 180000, "resourceId", "", "shareToken", lyric));
        ChatroomActivity room = Live.joinRoom("13300003102", id);
        assertTrue("the sung order current", Live.waitUntil(() -> current("s3102", "Singer31"), 15000));
        assertTrue("its lyric loaded", Live.waitUntil(() -> !Room.withText(room.getWindow().getDecorView(), "Fly me to the moon").isEmpty(), 15000));

        next.put("status", 1);
        Map<String, Object> cmd = row(LiveMessageCMD.KeyType.KTV_CURRENT_SONG_INFO, new Gson().toJson(next));
        Message m = Message.obtain(ChatroomService.getInstance().getRoomID(), Conversation.ConversationType.CHATROOM,
                RoomCmdSeatAction.obtainCustomCommand("3103103", "Next31", new Gson().toJson(cmd)));
        m.setSenderUserId("3103103");
        RongIMClient.inject(m);
        assertTrue("the next order current", Live.waitUntil(() -> current("s3103", "Next31"), 15000));

        Room.leave(room, id, BackendStub.userCodeOf("13300003102"));
        assertNull(KSongSdkRouter.getCurrentOrder());
    }

    /** The KTV panel's countdown bombs each show their centre point at half the bomb's size. */
    @Test
    public void bombPointsAreHalfTheirBombs() throws Exception {
        ChatroomActivity room = Live.enterRoom("13300003106", 0, "typeId", 10);
        CirclePointBomb bomb = room.findViewById(R.id.chat_ktv_bb_1);
        assertTrue("bomb laid out", Live.waitUntil(() -> bomb.isShown() && bomb.getWidth() > 0 && bomb.getHeight() > 0, 15000));
        View point = bomb.getChildAt(1);
        assertEquals(bomb.getWidth() / 2, point.getWidth());
        assertEquals(bomb.getHeight() / 2, point.getHeight());
    }

    /** The member's current song order is this song, ordered by this user, being sung. */
    private static boolean current(String songId, String singer) {
        MusicOrderResp order = KSongSdkRouter.getCurrentOrder();
        return order != null && songId.equals(order.getSongId()) && singer.equals(order.getUserName()) && order.getStatus() == 1;
    }
}
