/*
 * Seeds a guest and a roomUser row so the backend counts the guest in the owner's room, opens the
 * online list from the user-count view, climbs from the guest's name to its list item and taps it,
 * then mutes from the guest's card and waits for a roomMute row.
 */
package net.mitetec.live.room;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.ChatroomActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendStub;

import static net.mitetec.live.room.Room.row;

/** The owner opens the online list, taps a guest, sees the guest's card and mutes the guest in the room. */
public class OnlineListTest extends RoomTestBase {
    @Test
    public void onlineGuestCardMutes() throws Exception {
        Room.login("13200000022");
        long id = Room.room(Room.me("13200000022"));
        BackendStub.put("user", row("userCode", 990022, "nickname", "Guest22"));
        // Puts the guest in the room on the backend, under both userCode and the backend's user
        // id: the membership the online list is expected to show.
        BackendStub.put("roomUser", row("roomId", id, "userCode", 990022, "userId", Room.user(990022).get("id")));
        ChatroomActivity room = Room.open(id);

        AppStart.tap(room, R.id.tv_room_user_count);
        Dialog listDialog = ShadowDialog.getLatestDialog();
        View list = listDialog.getWindow().getDecorView();
        Room.expect("the guest in the online list", () -> !Room.withText(list, "Guest22").isEmpty());
        View row = Room.withText(list, "Guest22").get(0);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        Room.click(row);

        // Requiring a dialog other than the list dialog makes the wait pass only for a newly shown
        // card that names the guest.
        Room.expect("the guest's card", () -> ShadowDialog.getLatestDialog() != listDialog
                && !Room.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Guest22").isEmpty());
        Dialog card = ShadowDialog.getLatestDialog();
        Room.click(card.findViewById(R.id.mute));
        // roomMute rows carry the backend user id, not the userCode, so the guest is matched by
        // the id read from the user row.
        Room.expect("the guest muted on the backend", () -> BackendStub.rows("roomMute").stream().anyMatch(r -> ((Number) r.get("roomId")).longValue() == id
                && r.get("userId").equals(Room.user(990022).get("id"))));
    }
}
