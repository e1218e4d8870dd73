package net.mitetec.live.room2;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.ChatroomActivity;
import net.mitetec.live.ui.mian.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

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

    /** Runs what the app has posted (its network replies included) until the condition holds; false if it never did in
     * time. The clock moves one frame a turn: layouts (whose barrier holds back the queue) and animations take their
     * turn, app timers run no faster than real time. */
    public static boolean waitUntil(BooleanSupplier condition, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(20);
        }
        return true;
    }

    /** Clicks the view as a user does, a frame after the last change: layouts are done and ButterKnife's debounce (re-armed
     * by a message that a pending layout holds back) lets the click through. */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Lets this much time pass at once: what the app timed runs, without every animation frame in between. */
    public static void later(Duration time) {
        ShadowSystemClock.advanceBy(time);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user grants what the app asks for (camera, microphone, storage). */
    public static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Logs the phone in (registering it), puts a room of the given fields owned by ownerCode (0: by this user) and
     * joins it as the app does from a room link (MainActivity, type=3); returns the room screen. */
    public static ChatroomActivity enterRoom(String phone, long ownerCode, Object... fields) throws Exception {
        AppStart.loginRegistered(phone);
        Map<String, Object> room = row("name", "Room" + phone, "roomType", 1, "typeId", 1,
                "ownerCode", ownerCode == 0 ? BackendStub.userCodeOf(phone) : ownerCode);
        room.putAll(row(fields));
        roomId = ((Number) BackendStub.put("room", room).get("id")).longValue();
        return joinRoom(null, roomId);
    }

    /** Logs the phone in (registering it; null: stays the user logged in) and joins room id as the app does from a room link. */
    public static ChatroomActivity joinRoom(String phone, long id) throws Exception {
        if (phone != null) AppStart.loginRegistered(phone);
        // A display's frame rate, and frames only as the clock moves: the room's endless animations then cannot keep the
        // main looper busy for ever (set after the login, whose taps idle without moving the clock).
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        ShadowChoreographer.setPaused(true);
        grant();
        Intent link = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setData(Uri.parse("https://www.liveapp.example/open?type=3&roomId=" + id));
        AppStart.follow(link, 0);
        return (ChatroomActivity) AppStart.await(ChatroomActivity.class, 20000);
    }

    /** The start settings give the room games (cash cow, prize draws) to these VIP levels; without them nobody gets them. */
    public static void gamesForVip(int min, int max) {
        BackendStub.put("app/getStartSetting", row("CashCowOrChatroomPrizeDrawMinVipLevel", String.valueOf(min),
                "CashCowOrChatroomPrizeDrawMaxVipLevel", String.valueOf(max)));
    }

    /** The dialog shown last, if still showing. */
    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** The user closes the dialogs still open (a dialog's timers end with its window). */
    public static void closeDialogs() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) d.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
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
