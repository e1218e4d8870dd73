/*
 * Three owner flows on the room's management screens, each starting from a freshly opened room's
 * settings menu. The first two reach the info screen through info(): one renames the room, the
 * other adds a manager by typed userCode and then checks the manage list. The third uses a room of
 * typeId 10, where the same "room manage" item is awaited to open the settings screen; it saves a
 * switch and walks three pages. listedThenRemoved is the shared check for each page: it waits for
 * the name in the list, removes it through its row and a confirm, then waits for the backend table
 * and the list to lose it.
 */
package net.mitetec.live.room;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.ChatroomActivity;
import net.mitetec.live.ui.chatroom.ChatroomInfoActivity;
import net.mitetec.live.ui.chatroom.ChatroomInfoEditActivity;
import net.mitetec.live.ui.chatroom.ChatroomManageActivity;
import net.mitetec.live.ui.chatroom.ChatroomSettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import stubs.backend.BackendStub;

/** From the room's info screen (settings, room manage) the owner renames the room and adds, lists and removes a
 * manager; a KTV room's settings screen saves its switch and lists and removes the managers, muted and blocked users. */
public class RoomInfoTest extends RoomTestBase {
    @Test
    public void ownerRenamesRoom() throws Exception {
        Room.login("13200000121");
        long id = Room.room(Room.me("13200000121"));
        Activity info = info(id);
        AppStart.tap(info, R.id.rl_name);
        // The edit screen is a separate activity; await returns it once the app has started it.
        Activity edit = AppStart.await(ChatroomInfoEditActivity.class, 20000);
        AppStart.type(edit, R.id.ed_input, "Renamed room");
        // tv_right is the edit screen's save; the wait that follows checks the backend row's name.
        AppStart.tap(edit, R.id.tv_right);
        Room.expect("the new name on the backend", () -> BackendStub.rows("room").stream()
                .anyMatch(r -> ((Number) r.get("id")).longValue() == id && "Renamed room".equals(r.get("name"))));
    }

    @Test
    public void ownerAddsListsAndRemovesManager() throws Exception {
        Room.login("13200000122");
        long id = Room.room(Room.me("13200000122"));
        // The seeded userCode is the number typed into the add dialog, and "Helper" is the name
        // the manage list is then expected to show.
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
        // Goes back and opens the manage screen again from the info screen, so the list is read
        // after the manager was added.
        manage.onBackPressed();
        AppStart.tap(info, R.id.rl_room_manager);
        listedThenRemoved(AppStart.await(ChatroomManageActivity.class, 20000), "Helper", "roomRole");
    }

    @Test
    public void settingScreenSavesSwitchAndKeepsEachPageToItsUsers() throws Exception {
        Room.login("13200002621");
        // typeId 10 overrides the typeId 1 that Room.room sets by default.
        long id = Room.room(Room.me("13200002621"), "typeId", 10);
        Map<String, Object> muted = BackendStub.put("user", Room.row("userCode", 2602602L, "nickname", "Muted26", "gold", 0, "diamond", 0));
        Map<String, Object> blocked = BackendStub.put("user", Room.row("userCode", 2602603L, "nickname", "Blocked26", "gold", 0, "diamond", 0));
        BackendStub.put("user", Room.row("userCode", 2602601L, "nickname", "Manager26", "gold", 0, "diamond", 0));
        // One row per table for this room: the manager by userCode, the muted and blocked users by
        // backend user id.
        BackendStub.put("roomRole", Room.row("roomId", id, "userCode", 2602601L, "role", 1));
        BackendStub.put("roomMute", Room.row("roomId", id, "userId", muted.get("id")));
        BackendStub.put("roomBlock", Room.row("roomId", id, "userId", blocked.get("id")));
        ChatroomActivity room = Room.open(id);
        AppStart.tap(room, R.id.iv_setting_2);
        Room.pick(ShadowDialog.getLatestDialog().getWindow().getDecorView(), room.getString(R.string.room_setting_room_manage));
        Activity settings = AppStart.await(ChatroomSettingActivity.class, 20000);

        // The wait passes only once the room row's takeSeatAfterJoin is true.
        AppStart.tap(settings, R.id.cl_upper_wheat);
        Room.expect("take a seat after joining saved", () -> BackendStub.rows("room").stream()
                .anyMatch(r -> ((Number) r.get("id")).longValue() == id && Boolean.TRUE.equals(r.get("takeSeatAfterJoin"))));
        // rows[i] pairs with pages[i]: the settings row to tap, the name its page should list, and
        // the table that should then hold no row of this room.
        int[] rows = {R.id.cl_room_manager, R.id.cl_mute, R.id.cl_black};
        String[][] pages = {{"Manager26", "roomRole"}, {"Muted26", "roomMute"}, {"Blocked26", "roomBlock"}};
        for (int i = 0; i < 3; i++) {
            AppStart.tap(settings, rows[i]);
            Activity manage = AppStart.await(ChatroomManageActivity.class, 20000);
            listedThenRemoved(manage, pages[i][0], pages[i][1]);
            manage.onBackPressed();
            // Awaiting the settings screen again makes the next loop's tap land on it and not on
            // the closing manage screen.
            AppStart.await(ChatroomSettingActivity.class, 20000);
        }
    }

    /** The page lists the user; its row's remove control, confirmed, empties the backend's table of this room and the
     * list no longer shows the user. */
    private static void listedThenRemoved(Activity manage, String name, String table) throws Exception {
        View list = manage.findViewById(R.id.rcy_view); // the activity's mRcyView
        // Room.shown lays the list out on a 720x2000 area, so rows below the screen's fold are
        // counted too.
        Room.expect(name + " listed", () -> Room.shown(list).contains(name));
        // AppStart.row finds the list row holding the name; its app_user_info_view is tapped as
        // the remove control, then the confirm dialog's button.
        Room.click(AppStart.row(Room.withText(list, name).get(0)).findViewById(R.id.app_user_info_view));
        Room.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_comfirm));
        // The manage screen's intent carries the room id as an int extra.
        long roomId = manage.getIntent().getIntExtra("roomId", -1);
        // Passes once no row of the table names this room; the seeded row is the only such row in
        // each table.
        Room.expect(name + " removed at the backend", () -> BackendStub.rows(table).stream().noneMatch(r -> ((Number) r.get("roomId")).longValue() == roomId));
        Room.expect(name + " off the list", () -> !Room.shown(list).contains(name));
    }

    /** Opens the room and its info screen through the room settings' "room manage" item. */
    private static Activity info(long roomId) throws Exception {
        ChatroomActivity room = Room.open(roomId);
        AppStart.tap(room, R.id.iv_setting_2);
        Room.pick(ShadowDialog.getLatestDialog().getWindow().getDecorView(), room.getString(R.string.room_setting_room_manage));
        // Opens the room first, then picks "room manage" from its settings dialog; for a default
        // room this leads to the info screen.
        return AppStart.await(ChatroomInfoActivity.class, 20000);
    }
}
