package net.mitetec.live.room;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import net.mitetec.live.R;

import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.ChatroomActivity;
import net.mitetec.live.ui.mian.MainActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendStub;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the in-room tests (room and room3): a logged-in user in a room, waiting, what a screen shows. */
public final class Room {
    private Room() {
    }

    public static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Runs the app (main looper, started activities) until the condition holds; false if it never did. */
    public static boolean waitUntil(BooleanSupplier condition, long millis) throws Exception {
        return AppStart.waitUntil(condition, millis);
    }

    /** Runs the app until the condition holds; fails naming what did not happen within 20 s. */
    static void expect(String what, BooleanSupplier condition) throws Exception {
        if (!waitUntil(condition, 20000)) throw new AssertionError("did not happen: " + what);
    }

    /** Taps the view and lets the main looper run what the tap posted (ButterKnife ignores a second tap until then). */
    public static void click(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Lets the app run for 0.6 s: the room drops a second tap (and a send right after joining) within 0.5 s as a double tap. */
    static void pause() throws Exception {
        waitUntil(() -> false, 600);
    }

    /** A voice room (typeId 1, public screen on, IM room code = ownerCode) of these extra fields, owned by ownerCode. */
    public static long room(long ownerCode, Object... fields) {
        Map<String, Object> room = row("name", "Room" + ownerCode, "roomType", 1, "typeId", 1, "ownerCode", ownerCode, "roomCode", ownerCode, "showScreen", true);
        room.putAll(row(fields));
        return ((Number) BackendStub.put("room", room).get("id")).longValue();
    }

    /** A user of the backend who sits on this seat of the room (server numbering: seat 1 is the host's, index 0 in the app). */
    static void seated(long roomId, int seat, long userCode, String name) {
        if (BackendStub.user(userCode) == null) BackendStub.put("user", row("userCode", userCode, "nickname", name, "gold", 0, "diamond", 0));
        BackendStub.put("seat", row("roomId", roomId, "currentSeat", seat, "userCode", userCode, "mStatus", 1, "userName", name));
    }

    static Map<String, Object> user(long userCode) {
        return BackendStub.user(userCode);
    }

    public static long gold(long userCode) {
        return ((Number) BackendStub.user(userCode).get("gold")).longValue();
    }

    /** Taps the room's gift button and returns the gift panel's view. */
    static View giftPanel(ChatroomActivity room) throws Exception {
        AppStart.tap(room, R.id.chat_room_group_view_8);
        expect("the gift panel", () -> room.getSupportFragmentManager().findFragmentByTag("gift") != null);
        return ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag("gift")).getDialog().getWindow().getDecorView();
    }

    /** Taps the item of the first grid under root that shows this text, once it shows. */
    public static void pick(View root, String text) throws Exception {
        expect(text + " in a grid", () -> find(root, android.widget.GridView.class) != null && shown(find(root, android.widget.GridView.class)).contains(text));
        android.widget.GridView grid = find(root, android.widget.GridView.class);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (texts(grid.getChildAt(i)).contains(text)) {
                grid.performItemClick(grid.getChildAt(i), i, i);
                return;
            }
        }
        throw new AssertionError(text + " not in " + (grid == null ? null : texts(grid)));
    }

    public static long me(String phone) {
        return BackendStub.userCodeOf(phone);
    }

    /** The backend's seat row of this user in the room, or null. */
    static Map<String, Object> seat(long roomId, long userCode) {
        for (Map<String, Object> r : BackendStub.rows("seat")) {
            if (((Number) r.get("roomId")).longValue() == roomId && ((Number) r.get("userCode")).longValue() == userCode) return r;
        }
        return null;
    }

    /** Whether the backend counts this user in the room. */
    static boolean inRoom(long roomId, long userCode) {
        return BackendStub.rows("roomUser").stream().anyMatch(r -> ((Number) r.get("roomId")).longValue() == roomId
                && ((Number) r.get("userCode")).longValue() == userCode);
    }

    /** Runs what the last taps posted (ButterKnife's re-enable, else lost with the looper and no tap works in the next test)
     * and ends a room session the test left open: it outlives its screen (float window), and its heartbeat would reach later tests. */
    public static void close() throws Exception {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        if (net.mitetec.live.app.service.ChatroomService.isJoinRoom) net.mitetec.live.app.service.ChatroomService.getInstance().onDestroy();
    }

    /** Logs the phone in (registered, microphone granted); returns the main screen. Animators are off, as on a test device. */
    public static Activity login(String phone) throws Exception {
        ValueAnimator.setDurationScale(0f);
        Activity main = AppStart.loginRegistered(phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        return main;
    }

    /** Opens a room link (the app's deep link type 3) and returns the room screen the app shows. */
    public static ChatroomActivity open(long roomId) throws Exception {
        return open(roomId, ChatroomActivity.class);
    }

    /** Opens a room link and returns the room screen of this class (ChatRoomGroupActivity for a group room) that the app shows. */
    public static <T extends Activity> T open(long roomId, Class<T> screen) throws Exception {
        AppStart.follow(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setData(Uri.parse("https://www.liveapp.example/open?type=3&roomId=" + roomId)), 0);
        Activity a = AppStart.await(screen, 20000);
        if (!screen.isInstance(a)) throw new AssertionError("room " + roomId + " did not open: " + a);
        return screen.cast(a);
    }

    /** The item at this position of the room's seat list (rv_seats), once it is laid out inside the room's window. */
    static View seatShown(Activity room, int position) throws Exception {
        RecyclerView seats = room.findViewById(R.id.rv_seats);
        View[] item = new View[1];
        expect("seat " + position + " on the screen", () -> {
            item[0] = seats.getLayoutManager() == null ? null : seats.getLayoutManager().findViewByPosition(position);
            return item[0] != null && item[0].getHeight() > 0 && item[0].getGlobalVisibleRect(new Rect());
        });
        return item[0];
    }

    /** Leaves the room by its menu (item 4), as the user does; the app goes back to the main screen. */
    public static void leave(ChatroomActivity room, long roomId, long me) throws Exception {
        AppStart.tap(room, R.id.chat_room_group_view_6);
        android.widget.GridView menu = find(room.getWindow().getDecorView(), android.widget.GridView.class);
        menu.performItemClick(menu.getChildAt(3), 3, 3);
        expect("back on the main screen, out of the room", () -> AppStart.current() instanceof MainActivity && !inRoom(roomId, me) && seat(roomId, me) == null);
    }

    /** The views under root whose text is this, in view order. */
    public static List<View> withText(View root, String text) {
        List<View> out = new ArrayList<>();
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView && text.equals(((TextView) root).getText().toString())) out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(withText(((ViewGroup) root).getChildAt(i), text));
        }
        return out;
    }

    /** The first view of this class under root, depth first. */
    public static <T extends View> T find(View root, Class<T> cls) {
        if (cls.isInstance(root)) return cls.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T v = find(((ViewGroup) root).getChildAt(i), cls);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The texts a view shows when laid out alone on a 720x2000 area (lists off the screen's fold included). */
    public static List<String> shown(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 2000);
        return texts(view);
    }

    /** The texts a view tree shows. */
    static List<String> texts(View root) {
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
