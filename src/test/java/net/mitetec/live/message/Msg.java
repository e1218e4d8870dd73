package net.mitetec.live.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.integration.AppManager;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.message.ChatActivity;
import net.mitetec.live.ui.mian.MainActivity;
import net.mitetec.live.util.ClickUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps the message, call and people tests share: users, screens, waiting, finding and tapping views. */
public final class Msg {
    private Msg() {
    }

    /** Logs the phone in from the start (registered profile "u" + phone), after logging out whoever is in and closing the app; returns its userCode. */
    static long user(String phone) throws Exception {
        if (CacheCenter.getCurrentUser() != null) {
            CacheCenter.logout();
        }
        AppManager.getAppManager().killAll();
        ClickUtils.resetLastClick();
        AppStart.loginRegistered(phone);
        return BackendStub.userCodeOf(phone);
    }

    /** Closes the app and starts it again (the stored user stays logged in); returns the main screen once it has settled. */
    static Activity restart() throws Exception {
        AppManager.getAppManager().killAll();
        AppStart.launch(0);
        Activity main = AppStart.await(MainActivity.class, 20000);
        AppStart.await(null, 1500);
        return main;
    }

    /** A user with an account who is not the one on this phone (a backend row, userCode code); returns the row. */
    static Map<String, Object> other(long code, String nickname) {
        Map<String, Object> row = new HashMap<>();
        row.put("userCode", code);
        row.put("userShowCode", code);
        row.put("nickname", nickname);
        row.put("avatar", "");
        row.put("sex", 2L);
        Map<String, Object> u = BackendStub.put("user", row);
        BackendStub.setUserField(code, "userId", u.get("id"));
        return BackendStub.user(code);
    }

    /** A user who registered this phone before (not logged in here; Msg.user(phone) logs in without the profile step); returns the row. */
    static Map<String, Object> registered(String phone, long code) {
        other(code, "u" + phone);
        AppStart.registered(code, phone);
        return BackendStub.user(code);
    }

    /** A relation row (follow, blacklist, visit) from one user to another, as the backend keeps it. */
    static void relation(String table, Map<String, Object> from, Map<String, Object> to) {
        Map<String, Object> r = new HashMap<>();
        r.put("userId", from.get("id"));
        r.put("userCode", from.get("userCode"));
        r.put("targetId", to.get("id"));
        BackendStub.put(table, r);
    }

    /** True when the backend table has a row from userId to targetId. */
    static boolean has(String table, Object userId, Object targetId) {
        for (Map<String, Object> r : BackendStub.rows(table)) {
            if (num(r.get("userId")) == num(userId) && num(r.get("targetId")) == num(targetId)) return true;
        }
        return false;
    }

    static long num(Object v) {
        return v == null ? 0 : (long) Double.parseDouble(String.valueOf(v));
    }

    /** Opens the screen as the app does (an explicit intent with the app's extras) and runs it until it is on cls. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Class<T> cls, Intent extras) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (extras != null) i.putExtras(extras);
        Activity a = AppStart.follow(i, 0);
        a = AppStart.await(cls, 5000);
        assertTrue("not on " + cls.getSimpleName() + " but " + a, cls.isInstance(a));
        return (T) a;
    }

    /** Opens the private chat with the user as the app does (ImManager.startPrivateChat2: the kit's conversation extras). */
    static ChatActivity chat(long userCode, String title) throws Exception {
        return open(ChatActivity.class, new Intent().putExtra("ConversationType", "private").putExtra("targetId", String.valueOf(userCode)).putExtra("title", title));
    }

    /** Runs the app until the activity asks another screen for a result (a picker; permission requests skipped); returns it. */
    static ShadowActivity.IntentForResult picker(Activity a) throws Exception {
        String permissions = "android.content.pm.action.REQUEST_PERMISSIONS";
        until("a picker", () -> {
            ShadowActivity.IntentForResult next = shadowOf(a).peekNextStartedActivityForResult();
            if (next != null && permissions.equals(next.intent.getAction())) shadowOf(a).getNextStartedActivityForResult();
            return next != null && !permissions.equals(next.intent.getAction());
        }, 20000);
        return shadowOf(a).getNextStartedActivityForResult();
    }

    /** Taps the main screen's bottom tab (0 nearby .. 3 messages, 4 me). */
    static void tab(Activity main, int index) throws Exception {
        AppStart.tab(main, index);
    }

    /** Runs the app (main looper, activities it starts) until the condition holds; fails after ms. */
    static void until(String what, BooleanSupplier condition, long ms) throws Exception {
        assertTrue("timed out waiting for " + what, AppStart.waitUntil(condition, ms));
    }

    /** Taps the view as a user does, a while after any earlier tap. */
    static void tap(View view) {
        assertTrue("no view to tap", view != null);
        shadowOf(Looper.getMainLooper()).idle(); // lets click debouncers re-arm
        ClickUtils.resetLastClick();
        view.performClick();
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** Lays the view tree out on a phone-sized screen, so lists bind their rows. */
    public static View laid(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return root;
    }

    /** The shown text view under root whose text is s (after a layout), or null. */
    static TextView find(View root, String s) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && s.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), s);
                if (t != null) return t;
            }
        }
        return null;
    }

    static TextView shown(Activity a, String s) {
        return find(laid(a.getWindow().getDecorView()), s);
    }

    /** The shown text view with text s within part of the activity's screen (after a layout), or null. */
    static TextView shown(Activity a, View part, String s) {
        laid(a.getWindow().getDecorView());
        return find(part, s);
    }

    /** The list row (child of a RecyclerView) that holds the view. */
    static View row(View v) {
        return AppStart.row(v);
    }

    /** The fragment of this class anywhere in the activity (child fragments included), or null. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        return find(a.getSupportFragmentManager(), cls);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) return (T) f;
            T c = find(f.getChildFragmentManager(), cls);
            if (c != null) return c;
        }
        return null;
    }
}
