package net.mitetec.live.room;

import android.app.Activity;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.ChatroomActivity;
import net.mitetec.live.ui.chatroom.ChatroomInfoActivity;
import net.mitetec.live.ui.chatroom.ChatroomInfoEditActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendStub;

/** Job 21: the owner renames the room from the room's info screen (settings, room manage, name). */
public class RoomInfoTest extends RoomTestBase {
    @Test
    public void ownerRenamesRoom() throws Exception {
        Room.login("13200000121");
        long id = Room.room(Room.me("13200000121"));
        ChatroomActivity room = Room.open(id);

        AppStart.tap(room, R.id.iv_setting_2);
        Room.pick(ShadowDialog.getLatestDialog().getWindow().getDecorView(), room.getString(R.string.room_setting_room_manage));
        Activity info = AppStart.await(ChatroomInfoActivity.class, 20000);
        AppStart.tap(info, R.id.rl_name);
        Activity edit = AppStart.await(ChatroomInfoEditActivity.class, 20000);
        AppStart.type(edit, R.id.ed_input, "Renamed room");
        AppStart.tap(edit, R.id.tv_right);
        Room.expect("the new name on the backend", () -> BackendStub.rows("room").stream()
                .anyMatch(r -> ((Number) r.get("id")).longValue() == id && "Renamed room".equals(r.get("name"))));
    }
}
