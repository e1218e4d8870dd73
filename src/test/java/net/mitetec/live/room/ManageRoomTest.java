/*
 * Walks the owner's settings menu to the password item, fills the key dialog with four digits,
 * submits it and waits until the backend stub's room row carries those digits.
 */
package net.mitetec.live.room;

import android.app.Dialog;
import android.widget.TextView;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.ChatroomActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendStub;

/** The owner's room settings lock the room with a four-digit password. */
public class ManageRoomTest extends RoomTestBase {
    @Test
    public void ownerSetsRoomPassword() throws Exception {
        Room.login("13200000021");
        // The logged-in user is the room's owner, which the owner's settings items driven below
        // need.
        long id = Room.room(Room.me("13200000021"));
        ChatroomActivity room = Room.open(id);

        AppStart.tap(room, R.id.iv_setting_2);
        Room.pick(ShadowDialog.getLatestDialog().getWindow().getDecorView(), room.getString(R.string.room_setting_open_a_password));
        // The key dialog is taken as the newest dialog, the one the settings pick opened.
        Dialog key = ShadowDialog.getLatestDialog();
        Room.click(key.findViewById(R.id.card_room_key));
        ((TextView) key.findViewById(R.id.edt_input_2)).setText("2121");
        // Submits the dialog; the wait passes only once this room's row has "password" equal to
        // "2121".
        Room.click(key.findViewById(R.id.flow_select_view));
        Room.expect("the password on the backend", () -> BackendStub.rows("room").stream()
                .anyMatch(r -> ((Number) r.get("id")).longValue() == id && "2121".equals(r.get("password"))));
    }
}
