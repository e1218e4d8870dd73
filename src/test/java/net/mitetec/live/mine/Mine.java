package net.mitetec.live.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.integration.AppManager;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mian.MainActivity;
import net.mitetec.live.ui.mine.MainMineFragment;
import net.mitetec.live.util.ClickUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps the mine tests share: log in, open the me tab, tap, wait, read the backend stand-in. */
final class Mine {
    private Mine() {
    }

    /** Logs the phone in from the start (after closing the app and logging out whoever is in), taps the me tab; returns its fragment. */
    static MainMineFragment meTab(String phone) throws Exception {
        close();
        if (CacheCenter.getCurrentUser() != null) {
            CacheCenter.logout();
        }
        return meTab(AppStart.loginRegistered(phone));
    }

    /** Closes every screen of the app, as leaving it does, once the main screen's startup checks (4 s) are done. */
    static void close() throws Exception {
        if (AppManager.getAppManager().getActivityList().isEmpty()) return;
        AppStart.await(null, 4500);
        for (Activity a : AppManager.getAppManager().getActivityList()) a.finish();
        AppStart.await(null, 300);
    }

    /** Taps the fifth tab of the main screen; returns the me tab's fragment once it shows the user's statistics. */
    static MainMineFragment meTab(Activity main) throws Exception {
        assertTrue("not on the main screen but " + main, main instanceof MainActivity);
        tap(((ViewGroup) main.findViewById(R.id.navigation)).getChildAt(4));
        until("the me tab shows the statistics", () -> {
            MainMineFragment me = page((FragmentActivity) main, MainMineFragment.class);
            return me != null && me.getView() != null && text(me.getView(), R.id.tv_gold).length() > 0;
        }, 15000);
        return fragment((FragmentActivity) main, MainMineFragment.class);
    }

    /** Closes the app and starts it again, as the logged-in user; returns the main screen. */
    static Activity restart() throws Exception {
        close();
        AppStart.launch(0);
        return AppStart.await(MainActivity.class, 20000);
    }

    /** A user who signed up elsewhere: a row at the backend stand-in; returns its userCode. */
    static long otherUser(long userCode, String nickname) {
        BackendStub.put("user", row("userCode", userCode, "userShowCode", userCode, "nickname", nickname, "diamond", 0L,
                "invitationCode", "I" + userCode));
        return userCode;
    }

    static long user(String phone) {
        return BackendStub.userCodeOf(phone);
    }

    /** The user's last pay order at the backend stand-in, or null. */
    static Map<String, Object> payOrder(String phone) {
        Map<String, Object> found = null;
        for (Map<String, Object> o : BackendStub.rows("payOrder")) if (((Number) o.get("userCode")).longValue() == user(phone)) found = o;
        return found;
    }

    static long num(String phone, String field) {
        Object v = BackendStub.user(user(phone)).get(field);
        return v == null ? 0 : ((Number) v).longValue();
    }

    static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** The activity's fragment of this class, or null. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T page(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return (T) f;
        return null;
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        T f = page(activity, cls);
        assertNotNull("no " + cls.getSimpleName() + " in " + activity, f);
        return f;
    }

    /** Taps the view of this id under root, then runs the app until it is on a cls screen. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(View root, int id, Class<T> cls) throws Exception {
        tap(root, id);
        Activity a = AppStart.await(cls, 15000);
        assertTrue("not on " + cls.getSimpleName() + " but " + a, cls.isInstance(a));
        return (T) a;
    }

    static <T extends Activity> T open(Activity from, int id, Class<T> cls) throws Exception {
        return open(from.getWindow().getDecorView(), id, cls);
    }

    static void tap(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull("no view " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id), v);
        tap(v);
    }

    static void tap(Activity a, int id) {
        tap(a.getWindow().getDecorView(), id);
    }

    /** Taps as a user does, a while after any earlier tap; a view made unclickable takes no tap. */
    static boolean tap(View v) {
        ClickUtils.resetLastClick();
        boolean tapped = v.isClickable() && v.isEnabled() && v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return tapped;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    static void type(Activity a, int id, String text) {
        type(a.getWindow().getDecorView(), id, text);
    }

    /** The shown dialog opened last, or null. */
    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** Taps the shown text view with exactly this text under root. */
    static void tapText(View root, String text) {
        TextView v = find(root, text);
        assertNotNull("no view shows \"" + text + "\"", v);
        tap(v);
    }

    static TextView find(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The item views a list shows, laid out. */
    static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, Math.max(list.getMeasuredHeight(), 1280));
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(list.getChildAt(i));
        return out;
    }

    /** Runs the app (main looper, activities it starts) until the condition holds; fails after ms. */
    static void until(String what, BooleanSupplier done, long millis) throws Exception {
        assertTrue("timed out waiting for " + what, AppStart.waitUntil(done, millis));
    }

    /** Taps the view of this id, which opens the gallery, and returns a picture from it, as the gallery does. */
    static void pickImage(Activity activity, int id) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(activity, id);
        until("the gallery opens", () -> shadowOf(activity).peekNextStartedActivityForResult() != null, 15000);
        AppStart.picked(activity, shadowOf(activity).getNextStartedActivityForResult().intent, AppStart.picture());
    }

    /** The shown row of the list that has a text view showing this text, or null. */
    static View item(RecyclerView list, String text) {
        for (View row : rows(list)) if (find(row, text) != null) return row;
        return null;
    }

    /** Taps the tab of this index on a sliding tab strip. */
    static void tab(View strip, int index) throws Exception {
        tap(((ViewGroup) ((ViewGroup) strip).getChildAt(0)).getChildAt(index));
        AppStart.await(null, 200);
    }
}
