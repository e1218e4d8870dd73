package net.mitetec.live.room;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.ChatroomActivity;
import net.mitetec.live.ui.chatroom.ChatroomInfoActivity;
import net.mitetec.live.ui.chatroom.ChatroomInfoEditActivity;
import net.mitetec.live.ui.chatroom.ChatroomManageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendStub;

/** Job 21: from the room's info screen (settings, room manage) the owner renames the room and adds a manager. */
public class RoomInfoTest extends RoomTestBase {
    @Test
    public void ownerRenamesRoom() throws Exception {
        Room.login("13200000121");
        long id = Room.room(Room.me("13200000121"));
        Activity info = info(id);
        AppStart.tap(info, R.id.rl_name);
        Activity edit = AppStart.await(ChatroomInfoEditActivity.class, 20000);
        AppStart.type(edit, R.id.ed_input, "Renamed room");
        AppStart.tap(edit, R.id.tv_right);
        Room.expect("the new name on the backend", () -> BackendStub.rows("room").stream()
                .anyMatch(r -> ((Number) r.get("id")).longValue() == id && "Renamed room".equals(r.get("name"))));
    }

    @Test
    public void ownerAddsManager() throws Exception {
        Room.login("13200000122");
        long id = Room.room(Room.me("13200000122"));
        BackendStub.put("user", Room.row("userCode", 2100122L, "nickname", "Helper", "gold", 0, "diamond", 0));
        Activity info = info(id);
        AppStart.tap(info, R.id.rl_room_manager);
        Activity manage = AppStart.await(ChatroomManageActivity.class, 20000);
        AppStart.tap(manage, R.id.iv_more);
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.input)).setText("2100122");
        Room.click(input.findViewById(R.id.tv_comfirm));
        Room.expect("the manager on the backend", () -> BackendStub.rows("roomRole").stream()
                .anyMatch(r -> ((Number) r.get("roomId")).longValue() == id && ((Number) r.get("userCode")).longValue() == 2100122L
                        && ((Number) r.get("role")).intValue() == 1));
    }

    /** Opens the room and its info screen through the room settings' "room manage" item. */
    private static Activity info(long roomId) throws Exception {
        ChatroomActivity room = Room.open(roomId);
        AppStart.tap(room, R.id.iv_setting_2);
        Room.pick(ShadowDialog.getLatestDialog().getWindow().getDecorView(), room.getString(R.string.room_setting_room_manage));
        return AppStart.await(ChatroomInfoActivity.class, 20000);
    }
}
