package net.mitetec.live.rooms;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import net.mitetec.live.R;
import net.mitetec.live.room.Room;
import net.mitetec.live.room.RoomTestBase;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.ChatroomActivity;
import net.mitetec.live.ui.chatroom.create.CreateLiveRoomFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;

/** On the create screen's live page the owner names the room, picks its tag and taps
 * "Start live": the live room is created and opened and the server sees it started; the owner leaving it ends it. */
public class CreateLiveRoomTest extends RoomTestBase {
    private static final String PHONE = "13100000033";

    @Test
    public void startLiveCreatesRoomAndOwnerEndsIt() throws Exception {
        Rooms.catalog();
        BackendStub.put("common/listChatroomTypes", Rooms.row("id", 13, "type", "Live", "tabs", Arrays.asList(Rooms.TAB_CHAT), "roomType", 4));
        Rooms.grant();
        Activity create = Rooms.openCreate(Room.login(PHONE));
        CreateLiveRoomFragment page = Rooms.fragment(create, CreateLiveRoomFragment.class);
        ((ViewPager) create.findViewById(R.id.view_pager)).setCurrentItem(((FragmentActivity) create).getSupportFragmentManager().getFragments().indexOf(page));

        // The tag list opens once the page knows the live room's type from the server.
        Rooms.waitUntil(() -> {
            Room.click(page.getView().findViewById(R.id.tv_select_tag));
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        }, 15000);
        Dialog tags = ShadowDialog.getLatestDialog();
        Room.click(Room.withText(tags.getWindow().getDecorView(), "Talk").get(0));
        Room.click(tags.findViewById(R.id.flow_select_view));
        ((TextView) page.getView().findViewById(R.id.edt_input)).setText("My live");
        Room.click(page.getView().findViewById(R.id.btn_start_live));

        Rooms.waitUntil(() -> AppStart.current() instanceof ChatroomActivity, 15000);
        Map<String, Object> room = room();
        assertEquals(Arrays.asList(4L, 13L, (long) Rooms.TAG_CHAT), Arrays.asList(room.get("roomType"), room.get("typeId"), room.get("tagId")));
        assertEquals("started on the server", true, Rooms.waitUntil(() -> Boolean.TRUE.equals(room().get("living")), 15000));

        Room.leave((ChatroomActivity) AppStart.current(), ((Number) room.get("id")).longValue(), Room.me(PHONE));
        assertEquals("ended on the server", true, Rooms.waitUntil(() -> Boolean.FALSE.equals(room().get("living")), 15000));
    }

    /** Without a tag picked, "Start live" says a tag is needed and creates no room. */
    @Test
    public void startLiveNeedsATag() throws Exception {
        Rooms.catalog();
        BackendStub.put("common/listChatroomTypes", Rooms.row("id", 13, "type", "Live", "tabs", Arrays.asList(Rooms.TAB_CHAT), "roomType", 4));
        Rooms.grant();
        Activity create = Rooms.openCreate(Room.login("13100000034"));
        CreateLiveRoomFragment page = Rooms.fragment(create, CreateLiveRoomFragment.class);
        ((ViewPager) create.findViewById(R.id.view_pager)).setCurrentItem(((FragmentActivity) create).getSupportFragmentManager().getFragments().indexOf(page));
        Rooms.waitUntil(() -> {
            Room.click(page.getView().findViewById(R.id.tv_select_tag));
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        }, 15000);
        ShadowDialog.getLatestDialog().dismiss();
        ((TextView) page.getView().findViewById(R.id.edt_input)).setText("Tagless live");
        Room.click(page.getView().findViewById(R.id.btn_start_live));

        assertEquals(page.getString(R.string.tips_select_chatroom_tag), ShadowToast.getTextOfLatestToast());
        Rooms.waitUntil(() -> false, 1000); // time for a create call, if one would go
        assertEquals(0, BackendStub.rows("room").stream().filter(r -> "Tagless live".equals(r.get("name"))).count());
    }

    /** The backend's row of the room the test creates. */
    private static Map<String, Object> room() {
        return BackendStub.rows("room").stream().filter(r -> "My live".equals(r.get("name"))).findFirst()
                .orElseThrow(() -> new AssertionError("no live room created"));
    }
}
