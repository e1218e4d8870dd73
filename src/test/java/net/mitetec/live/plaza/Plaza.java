package net.mitetec.live.plaza;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.util.ClickUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps the plaza and order tests share: users, waiting, finding and tapping views. */
final class Plaza {
    private Plaza() {
    }

    /** Logs the phone in from the start (a registered profile), after logging out whoever is in; returns its userCode. */
    static long user(String phone) throws Exception {
        if (CacheCenter.getCurrentUser() != null) {
            CacheCenter.logout();
        }
        AppStart.loginRegistered(phone);
        return BackendStub.userCodeOf(phone);
    }

    /** Runs the app (main looper, activities it starts) until the condition holds; fails after ms. */
    static void until(String what, BooleanSupplier condition, long ms) throws Exception {
        if (!AppStart.waitUntil(condition, ms)) {
            Activity on = AppStart.current();
            throw new AssertionError("timed out waiting for " + what + " on " + on + " showing " + (on == null ? "" : AppStart.texts(on)));
        }
    }

    /** Taps the view as a user does, a while after any earlier tap (the app and ButterKnife ignore taps in quick succession). */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        ClickUtils.resetLastClick();
        assertTrue("not clickable: " + view, view.performClick());
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** The item views a list shows, laid out. */
    static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, Math.max(list.getMeasuredHeight(), 1280));
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    /** The shown item of the list with a text view showing this text, or null. */
    static View item(RecyclerView list, String text) {
        for (View row : rows(list)) {
            if (text(row, text) != null) {
                return row;
            }
        }
        return null;
    }

    /** An order at the backend stand-in: the buyer's order of 40 coins from provider (the anchor's user id) in this status,
     * with any further fields given as name, value pairs. */
    static void order(long buyer, Object provider, String orderNo, int status, Object... more) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("orderNo", orderNo);
        row.put("userCode", buyer);
        row.put("anchorUserId", provider);
        row.put("gold", 40);
        row.put("status", status);
        for (int i = 0; i < more.length; i += 2) row.put((String) more[i], more[i + 1]);
        BackendStub.put("order", row);
    }

    /** The backend stand-in's last row of the table whose field has this value, or null. */
    static Map<String, Object> row(String table, String field, Object value) {
        Map<String, Object> found = null;
        for (Map<String, Object> r : BackendStub.rows(table)) {
            if (r.get(field) != null && String.valueOf(value instanceof Number ? num(value) : value)
                    .equals(String.valueOf(r.get(field) instanceof Number ? num(r.get(field)) : r.get(field)))) {
                found = r;
            }
        }
        return found;
    }

    static long num(Object value) {
        return ((Number) value).longValue();
    }

    /** The text view under root showing exactly this text, or null. */
    static TextView text(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a text view under root shows text containing the part. */
    static boolean shows(View root, String part) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(part)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), part)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the order detail shows this panel for the order it got (until then its layout shows every panel). */
    static boolean orderShows(Activity detail, int panel) {
        return detail.findViewById(panel).getVisibility() == View.VISIBLE && detail.findViewById(R.id.rl_user_commented).getVisibility() == View.GONE;
    }

    static String textOf(Activity activity, int id) {
        return textOf(activity.getWindow().getDecorView(), id);
    }

    static String textOf(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
