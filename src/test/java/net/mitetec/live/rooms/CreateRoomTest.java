package net.mitetec.live.rooms;

import android.app.Activity;
import android.app.Dialog;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.ChatRoomGroupActivity;
import net.mitetec.live.ui.chatroom.ChatroomActivity;
import net.mitetec.live.ui.chatroom.MainChatroomBaseFragment;
import net.mitetec.live.ui.chatroom.MainChatroomHomeFragment;
import net.mitetec.live.ui.chatroom.MyChatRoomListActivity;
import net.mitetec.live.ui.chatroom.create.CreateNormalRoomFragment;
import net.mitetec.live.ui.chatroom.create.CreateRoomBaseActivity;
import net.mitetec.live.ui.mian.MainActivity;
import net.mitetec.live.ui.mine.MainMineFragment;
import net.mitetec.live.ui.plaza.SearchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A new phone number logs in and saves its profile, creates (and so joins) a voice
 * room and a group room with a cover, then finds each in the rooms list, in search and in my rooms; each read back from the backend. */
@RunWith(RobolectricTestRunner.class)
public class CreateRoomTest {
    private static final String PHONE = "13100000016";

    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void createsTwoRoomsAndFindsEach() throws Exception {
        Rooms.catalog();
        Rooms.grant();
        Activity main = AppStart.loginRegistered(PHONE);
        Map<String, Object> me = BackendStub.user(BackendStub.userCodeOf(PHONE));
        assertEquals("u" + PHONE, me.get("nickname")); // the profile saved at registration
        assertEquals(1L, me.get("sex"));
        Map<String, Object> voice = create(main, 1, "Made voice");
        Map<String, Object> group = create(main, 2, "Made group");
        assertEquals((long) Rooms.TYPE_CHAT, voice.get("typeId"));
        assertEquals((long) Rooms.TAG_GROUP, group.get("tagId"));
        assertArrayEquals(Files.readAllBytes(Rooms.image("cover.png").toPath()), BackendStub.file((String) group.get("avatar")));

        MainChatroomHomeFragment home = Rooms.fragment(main, MainChatroomHomeFragment.class);
        assertTrue("voice room in the list", refreshed(home, -1, "Made voice"));
        assertTrue("group room in its tab", refreshed(home, Rooms.TAB_GROUP, "Made group"));

        Rooms.fragment(main, MainChatroomBaseFragment.class).getView().findViewById(R.id.tv_search).performClick();
        Activity search = AppStart.await(SearchActivity.class, 15000);
        EditText box = search.findViewById(R.id.edit_search);
        box.setText("made");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("both rooms found by search", Rooms.waitUntil(() -> Rooms.names(SearchRoomsTest.pages(search).get(2).getView(), R.id.rcy_view)
                .containsAll(Arrays.asList("Made voice", "Made group")), 15000));
        search.finish();

        ((MainActivity) main).selectTab(4);
        Rooms.fragment(main, MainMineFragment.class).getView().findViewById(R.id.rl_myChatRoom).performClick();
        Activity mine = AppStart.await(MyChatRoomListActivity.class, 15000);
        assertTrue("both rooms in my rooms", Rooms.waitUntil(() -> Rooms.names(mine.getWindow().getDecorView(), R.id.rcy_view)
                .equals(Arrays.asList("Made group", "Made voice")), 15000));
    }

    /** Rooms tab, create button, the page of the room type: cover from the gallery, a name, submit; the app opens the new room,
     * which the backend counts the user in. Back on the main screen, returns the new room's row. */
    private static Map<String, Object> create(Activity main, int roomType, String name) throws Exception {
        Activity create = Rooms.openCreate(main);
        CreateNormalRoomFragment page = Rooms.page(create, roomType);
        Rooms.mode(page, roomType == 2 ? "Group chat" : "Voice chat");
        Rooms.pickCover(create, page, Rooms.image("cover.png"));
        assertTrue("cover uploaded", Rooms.waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d == null || !d.isShowing(); // the upload's loading dialog has closed
        }, 15000));
        ((TextView) page.getView().findViewById(R.id.edt_input)).setText(name);
        page.getView().findViewById(R.id.tv_submit).performClick();
        Class<?> screen = roomType == 2 ? ChatRoomGroupActivity.class : ChatroomActivity.class;
        assertTrue("the new room opens", Rooms.waitUntil(() -> screen.isInstance(AppStart.current()), 15000));
        Map<String, Object> room = BackendStub.rows("room").stream().filter(r -> name.equals(r.get("name"))).findFirst()
                .orElseThrow(() -> new AssertionError("no room " + name));
        assertEquals((long) roomType, room.get("roomType"));
        assertTrue("joined " + name, BackendStub.rows("roomUser").stream().anyMatch(r -> room.get("id").equals(r.get("roomId"))
                && Long.valueOf(BackendStub.userCodeOf(PHONE)).equals(r.get("userCode"))));
        while (!(AppStart.current() instanceof MainActivity)) AppStart.current().finish(); // back from the room
        AppStart.await(null, 300);
        return room;
    }

    /** Shows the rooms tab's page of this tab (-1: all rooms), pulls to refresh and waits for the room there. */
    private static boolean refreshed(MainChatroomHomeFragment home, int tabId, String name) throws Exception {
        Rooms.show(home, tabId);
        ((SmartRefreshLayout) home.getView().findViewById(R.id.refresh_layout)).autoRefresh();
        return Rooms.waitUntil(() -> Rooms.cards(home, tabId).contains(name), 15000);
    }

    /** Leaving the create page while its cover uploads: the upload's end finds the page gone and the app goes on. */
    @Test
    public void leavingCreateWhileCoverUploads() throws Exception {
        Rooms.catalog();
        Rooms.grant();
        Activity main = AppStart.loginRegistered("13100000116");
        Activity create = Rooms.openCreate(main);
        BackendStub.holdUploads(); // the upload is still on its way when the page is left
        Rooms.pickCover(create, Rooms.page(create, 1), Rooms.image("cover.png"));
        ShadowDialog.getLatestDialog().onBackPressed(); // the back key closes the loading dialog first
        create.findViewById(R.id.close_live).performClick();
        assertTrue("the create page is gone", Rooms.waitUntil(create::isDestroyed, 15000));
        BackendStub.releaseUploads();
        AppStart.await(null, 3000);
        assertEquals(main, AppStart.current());
    }
}
