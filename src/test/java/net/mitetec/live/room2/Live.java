package net.mitetec.live.room2;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.ChatroomActivity;
import net.mitetec.live.ui.mian.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendStub;

import static org.robolectric.Shadows.shadowOf;

/** Steps the room2 and beauty tests share: a logged-in user in a room, waiting, what a screen or dialog shows. */
public final class Live {
    /** The id of the room the last enterRoom put. */
    public static long roomId;

    private Live() {
    }

    public static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Runs the app until the condition holds; false if it never did in time. */
    public static boolean waitUntil(BooleanSupplier condition, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            AppStart.await(null, 100);
        }
        return true;
    }

    /** The user grants what the app asks for (camera, microphone, storage). */
    public static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Logs the phone in (registering it), puts a room of the given fields owned by ownerCode (0: by this user) and
     * joins it as the app does from a room link (MainActivity, type=3); returns the room screen. */
    public static ChatroomActivity enterRoom(String phone, long ownerCode, Object... fields) throws Exception {
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16)); // a display's frame rate, not one frame a millisecond
        AppStart.loginRegistered(phone);
        grant();
        Map<String, Object> room = row("name", "Room" + phone, "roomType", 1, "typeId", 1,
                "ownerCode", ownerCode == 0 ? BackendStub.userCodeOf(phone) : ownerCode);
        room.putAll(row(fields));
        Object id = BackendStub.put("room", room).get("id");
        roomId = ((Number) id).longValue();
        Intent link = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setData(Uri.parse("https://www.liveapp.example/open?type=3&roomId=" + id));
        AppStart.follow(link, 0);
        return (ChatroomActivity) AppStart.await(ChatroomActivity.class, 10000);
    }

    /** The dialog shown last, if still showing. */
    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
