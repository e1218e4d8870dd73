/*
 * Checks the owner's income list, reached through room settings, against gift-log rows written
 * straight into the backend. The rows are timestamped now, in the server's format, so they fall
 * into today. Both tests find the income dialog among the activity's fragments and poll the texts
 * in its window, because the list loads asynchronously. The second test saves the activity's state
 * and builds a fresh activity from it, to show that the open list survives the screen being made
 * anew.
 */
package net.mitetec.live.room2;

import android.app.Instrumentation;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.ChatroomActivity;
import net.mitetec.live.widget.dialog.ChatroomIncomeDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.backend.BackendStub;

import static net.mitetec.live.room2.Live.row;
import static org.junit.Assert.assertTrue;

/** The owner's income list (room settings) shows today's gift income of the room per receiver. */
@RunWith(RobolectricTestRunner.class)
public class IncomeListTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    /**
     * Returns null until the dialog fragment has been added, so callers poll on it.
     */
    static ChatroomIncomeDialog incomeDialog(ChatroomActivity room) {
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChatroomIncomeDialog) return (ChatroomIncomeDialog) f;
        }
        return null;
    }

    static List<String> shown(DialogFragment d) {
        // A fragment whose dialog is not yet created yields an empty list, so a poll can call this
        // at any time without failing.
        View root = d.getDialog() == null ? null : d.getDialog().getWindow().getDecorView();
        return root == null ? java.util.Collections.emptyList() : Live.texts(root);
    }

    @Test
    public void todaysIncomeListsGiftsOfThisRoom() throws Exception {
        ChatroomActivity room = Live.enterRoom("13300003601", 0);
        Object me = BackendStub.user(BackendStub.userCodeOf("13300003601")).get("id");
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()); // as the server logs a gift
        // The expected total counts only this room's rows: 10×3 + 5×2 = 40. The third row belongs
        // to another room and would raise the sum to 47 if counted.
        BackendStub.put("giftLog", row("roomId", Live.roomId, "toUserId", me, "gold", 10, "quantity", 3, "createdTime", now));
        BackendStub.put("giftLog", row("roomId", Live.roomId, "toUserId", me, "gold", 5, "quantity", 2, "createdTime", now));
        BackendStub.put("giftLog", row("roomId", Live.roomId + 1000, "toUserId", me, "gold", 7, "quantity", 1, "createdTime", now));
        // Opens the income entry from the room's settings.
        LuckBagTest.setting(room, 2131821659);
        assertTrue(Live.waitUntil(() -> incomeDialog(room) != null, 15000));
        assertTrue(Live.waitUntil(() -> shown(incomeDialog(room)).contains("40"), 15000));
        // Rows are grouped per receiver, shown by name.
        assertTrue(shown(incomeDialog(room)).contains("u13300003601"));
    }

    /** The room screen made anew from its kept state (turned, or back after the system ended the app) still shows the open
     * income list. */
    @Test
    public void incomeListStaysWhenTheRoomIsMadeAnew() throws Exception {
        ChatroomActivity room = Live.enterRoom("13300003602", 0);
        Object me = BackendStub.user(BackendStub.userCodeOf("13300003602")).get("id");
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        // Expected income is 10×2 = 20.
        BackendStub.put("giftLog", row("roomId", Live.roomId, "toUserId", me, "gold", 10, "quantity", 2, "createdTime", now));
        LuckBagTest.setting(room, 2131821659);
        assertTrue(Live.waitUntil(() -> incomeDialog(room) != null, 15000));
        // The system keeps the screen's state and makes the screen anew from it.
        Bundle saved = new Bundle();
        // Saves the state the system would keep; the fragment manager stores the open dialog
        // fragment in it.
        new Instrumentation().callActivityOnSaveInstanceState(room, saved);
        // A new activity built from the same intent and the saved bundle, which is the path taken
        // after rotation or process death.
        ChatroomActivity again = Robolectric.buildActivity(ChatroomActivity.class, room.getIntent()).setup(saved).get();
        // Checks that the new activity has its own restored income dialog and that it reloads the
        // same figure.
        assertTrue(Live.waitUntil(() -> incomeDialog(again) != null && shown(incomeDialog(again)).contains("20"), 15000));
    }
}
