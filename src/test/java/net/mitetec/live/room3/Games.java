package net.mitetec.live.room3;

import android.Manifest;
import android.animation.ValueAnimator;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendStub;

import static org.robolectric.Shadows.shadowOf;

/** Steps the room3 tests share: a logged-in owner in a room of given fields, waiting, what a dialog shows. */
final class Games {
    private Games() {
    }

    static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Runs the app (main looper, started activities) until the condition holds; false if it never did. */
    static boolean waitUntil(BooleanSupplier condition, long millis) throws Exception {
        return AppStart.waitUntil(condition, millis);
    }

    /** Taps the view and lets the main looper run what the tap posted (ButterKnife ignores a second tap until then). */
    static void click(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Logs the phone in (registered; microphone and storage granted; animators off, as on a test device); returns its userCode. */
    static long login(String phone) throws Exception {
        ValueAnimator.setDurationScale(0f);
        AppStart.loginRegistered(phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return BackendStub.userCodeOf(phone);
    }

    /** A voice room of these extra fields owned by ownerCode; returns its id. */
    static long room(long ownerCode, Object... fields) {
        Map<String, Object> room = row("name", "Room" + ownerCode, "roomType", 1, "typeId", 1, "ownerCode", ownerCode, "showScreen", true);
        room.putAll(row(fields));
        return ((Number) BackendStub.put("room", room).get("id")).longValue();
    }

    /** Opens the room as a room link does (MainActivity, type=3); returns the room screen. */
    static ChatroomActivity open(long roomId) throws Exception {
        AppStart.follow(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setData(Uri.parse("https://www.liveapp.example/open?type=3&roomId=" + roomId)), 0);
        Activity a = AppStart.await(ChatroomActivity.class, 20000);
        return a instanceof ChatroomActivity ? (ChatroomActivity) a : null;
    }

    /** login, then a room of these fields owned by that user, opened. */
    static ChatroomActivity ownRoom(String phone, Object... fields) throws Exception {
        return open(room(login(phone), fields));
    }

    static long gold(String phone) {
        return ((Number) BackendStub.user(BackendStub.userCodeOf(phone)).get("gold")).longValue();
    }

    /** The dialog shown last, if it is a cls and still showing. */
    static <T extends Dialog> T dialog(Class<T> cls) {
        Dialog d = ShadowDialog.getLatestDialog();
        return cls.isInstance(d) && d.isShowing() ? cls.cast(d) : null;
    }

    /** The first view under root that shows this text, depth first, or null. */
    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = withText(((ViewGroup) root).getChildAt(i), text);
            if (v != null) return v;
        }
        return null;
    }

    /** The first view of this class under root, depth first, or null. */
    static <T extends View> T find(View root, Class<T> cls) {
        if (cls.isInstance(root)) return cls.cast(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T v = find(((ViewGroup) root).getChildAt(i), cls);
            if (v != null) return v;
        }
        return null;
    }

    /** The texts a view shows when laid out alone on a 720x2000 area. */
    static List<String> shown(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 2000);
        List<String> out = new ArrayList<>();
        collect(view, out);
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
