package net.mitetec.live.rooms;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.MainChatroomHomeFragment;
import net.mitetec.live.ui.chatroom.create.CreateNormalRoomFragment;
import net.mitetec.live.ui.chatroom.create.CreateRoomBaseActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;

import stubs.backend.BackendStub;

import static net.mitetec.live.rooms.Rooms.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules browsing and creating rooms rest on: paging of the room lists, the tab and room-type choice, the create form's checks. */
@RunWith(RobolectricTestRunner.class)
public class RoomRulesTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    /** A tab page loads 10 rooms and loading more brings the next page (12 rooms, none twice). */
    @Test
    public void loadMoreBringsTheNextPage() throws Exception {
        Rooms.catalog();
        if (BackendStub.rows("room").stream().noneMatch(r -> "Paged 12".equals(r.get("name")))) {
            for (int i = 1; i <= 12; i++) BackendStub.put("room", row("name", "Paged " + i, "roomType", 1, "tabId", Rooms.TAB_PAGED, "ownerCode", 990020));
        }
        Activity main = AppStart.loginRegistered("13100000020");
        MainChatroomHomeFragment home = Rooms.fragment(main, MainChatroomHomeFragment.class);
        Rooms.show(home, Rooms.TAB_PAGED);
        assertTrue("first page", Rooms.waitUntil(() -> Rooms.cards(home, Rooms.TAB_PAGED).size() >= 10, 15000));
        assertEquals(10, Rooms.cards(home, Rooms.TAB_PAGED).size());
        ((SmartRefreshLayout) home.getView().findViewById(R.id.refresh_layout)).autoLoadMore();
        assertTrue("next page", Rooms.waitUntil(() -> Rooms.cards(home, Rooms.TAB_PAGED).size() > 10, 15000));
        assertEquals(12, new HashSet<>(Rooms.cards(home, Rooms.TAB_PAGED)).size());
        assertEquals(12, Rooms.cards(home, Rooms.TAB_PAGED).size());
    }

    /** The create form needs a name and a tag (without them it says so and creates nothing); the page of a room type
     * the user already has shows that room and submits no new one, while the other type's page is empty to create. */
    @Test
    public void createFormChecksAndOwnRoom() throws Exception {
        Rooms.catalog();
        Rooms.grant();
        Activity main = AppStart.loginRegistered("13100000023");
        int before = BackendStub.rows("room").size();
        Activity create = Rooms.openCreate(main);
        CreateNormalRoomFragment voice = Rooms.page(create, 1);
        voice.getView().findViewById(R.id.tv_submit).performClick();
        assertEquals(((TextView) voice.getView().findViewById(R.id.edt_input)).getHint().toString(), ShadowToast.getTextOfLatestToast());
        ((TextView) voice.getView().findViewById(R.id.edt_input)).setText("Form checks");
        Rooms.mode(voice, "Tagless");
        Rooms.waitUntil(() -> false, 600); // past the form's double-tap guard (500 ms)
        voice.getView().findViewById(R.id.tv_submit).performClick();
        assertEquals(voice.getString(R.string.Please_select_room_label), ShadowToast.getTextOfLatestToast());
        Rooms.waitUntil(() -> false, 1000); // time for a create call, if one would go
        assertEquals(before, BackendStub.rows("room").size());
        create.finish();

        BackendStub.put("room", row("name", "Already mine", "roomType", 1, "typeId", Rooms.TYPE_CHAT, "tagId", Rooms.TAG_CHAT,
                "ownerCode", BackendStub.userCodeOf("13100000023")));
        create = Rooms.openCreate(main);
        voice = Rooms.page(create, 1);
        assertEquals("Already mine", text(voice, R.id.edt_input));
        assertEquals("", text(Rooms.page(create, 2), R.id.edt_input));
        voice.getView().findViewById(R.id.tv_submit).performClick();
        assertTrue("left the create screen", Rooms.waitUntil(() -> !(AppStart.current() instanceof CreateRoomBaseActivity), 15000));
        assertEquals(1, BackendStub.rows("room").stream().filter(r -> "Already mine".equals(r.get("name"))).count());
    }

    private static String text(Fragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }
}
