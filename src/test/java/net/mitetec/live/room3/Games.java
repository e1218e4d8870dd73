package net.mitetec.live.room3;

import android.Manifest;
import android.app.Dialog;

import net.mitetec.live.room.Room;
import net.mitetec.live.ui.chatroom.ChatroomActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendStub;

import static org.robolectric.Shadows.shadowOf;

/** Steps the room3 tests add to room.Room's: a logged-in owner (storage granted too) in a room of given fields, what a dialog shows. */
final class Games {
    private Games() {
    }

    /** Logs the phone in (registered; microphone and storage granted; animators off, as on a test device); returns its userCode. */
    static long login(String phone) throws Exception {
        Room.login(phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return BackendStub.userCodeOf(phone);
    }

    /** login, then a room of these fields owned by that user, opened. */
    static ChatroomActivity ownRoom(String phone, Object... fields) throws Exception {
        return Room.open(Room.room(login(phone), fields));
    }

    /** The dialog shown last, if it is a cls and still showing. */
    static <T extends Dialog> T dialog(Class<T> cls) {
        Dialog d = ShadowDialog.getLatestDialog();
        return cls.isInstance(d) && d.isShowing() ? cls.cast(d) : null;
    }
}
