package net.mitetec.live.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.ui.mian.LoginBaseActivity;
import net.mitetec.live.ui.mian.LoginPhoneActivity;
import net.mitetec.live.ui.mian.MainActivity;
import net.mitetec.live.ui.mian.RegistAndCodeActivity;

import stubs.backend.BackendStub;

import static org.robolectric.Shadows.shadowOf;

/** Does the host's part of a start: backend stand-in, the manifest's launcher, the activities it starts. */
public final class AppStart {
    private static String baseUrl;
    private static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    private static Activity shown;
    private static Application process;

    private AppStart() {
    }

    /** Starts the backend stand-in once a sandbox and points the app at it; call before the Application is created. */
    public static synchronized String backend() throws Exception {
        if (baseUrl == null) {
            baseUrl = BackendStub.start();
        }
        // Each Robolectric sandbox (a test class's @Config) has its own stand-in: point the app at this one's.
        System.setProperty("live.baseUrl", baseUrl);
        System.setProperty("live.rsaPublicKey", BackendStub.publicKeyBase64());
        return baseUrl;
    }

    /** Launches the manifest's launcher activity and follows what it starts for the given real time. */
    public static Activity launch(long millis) throws Exception {
        for (ActivityController<? extends Activity> c : screens) { // an earlier test's screens end with its process
            if (c.get().getApplication() != RuntimeEnvironment.getApplication()) {
                if (!c.get().isDestroyed()) try { c.close(); } catch (RuntimeException ignored) { }
            } else if (!c.get().isFinishing()) {
                c.get().finish(); // and so do an earlier start's in this test
            }
        }
        // ButterKnife's tap debounce is a static that a tap late in an earlier test (its re-enable posted to that test's
        // looper) can leave off for the rest of the JVM; a new process starts with it on.
        java.lang.reflect.Field debounce = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        // Nor has it an earlier test's room session (the room singleton outlives its screen and keeps its heartbeat).
        if (net.mitetec.live.app.service.ChatroomService.isJoinRoom) try { net.mitetec.live.app.service.ChatroomService.getInstance().onDestroy(); } catch (RuntimeException ignored) { }
        // Nor its room singleton: a new process's IM client (RongIMClient.init) no longer calls the old one's listener.
        java.lang.reflect.Field room = net.mitetec.live.app.service.ChatroomService.class.getDeclaredField("instance");
        room.setAccessible(true);
        if (process != RuntimeEnvironment.getApplication() && room.get(null) != null) {
            org.simple.eventbus.EventBus.getDefault().unregister(room.get(null));
            room.set(null, null);
        }
        process = RuntimeEnvironment.getApplication();
        // A start is a new process: its tokens in memory are the stored user's (CacheCenter.init), not an earlier test's.
        if (CacheCenter.init() == null) {
            CacheCenter.updateUserToken("", "");
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        main.setClassName(app, found.get(0).activityInfo.name);
        return follow(main, millis);
    }

    /** Starts the activity of the intent and follows the activities started after it. */
    public static Activity follow(Intent intent, long millis) throws Exception {
        start(intent);
        return await(null, millis);
    }

    /** Runs the main looper, starting the app's own activities as the app starts them, until the screen the app is on is a cls (null: the whole time). */
    public static Activity await(Class<? extends Activity> cls, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && (cls == null || !cls.isInstance(current()))) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            ResolveInfo to = next == null || next.getComponent() != null ? null : RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0);
            if (to != null) next.setClassName(to.activityInfo.packageName, to.activityInfo.name); // an implicit intent, as the system resolves it
            if (next != null && next.getComponent() != null && !next.getComponent().getClassName().startsWith("net.mitetec.live.")) {
                System.out.println("screen left to its library: " + next.getComponent().getClassName());
            } else if (next != null && next.getComponent() != null) {
                start(next);
            }
            for (ActivityController<? extends Activity> c : new ArrayList<>(screens)) { // after the next one is up, as the system does
                Activity a = c.get();
                if (a.isFinishing() && !a.isDestroyed() && a.getApplication() == RuntimeEnvironment.getApplication()) {
                    try {
                        c.close(); // as the system destroys finished activities
                    } catch (RuntimeException e) { // e.g. a library singleton still tied to an earlier test's process
                        System.out.println("on destroying " + a + ": " + e);
                    }
                }
            }
            settle();
        }
        return current();
    }

    // Android's part after finish(): the activity below comes back to the front (onResume).
    private static void settle() {
        Activity now = current();
        for (ActivityController<? extends Activity> c : screens) {
            if (c.get() == now && shown != null && shown != now && shown.isFinishing()) {
                c.pause().resume();
            }
        }
        shown = now;
    }

    /** Runs the app (main looper, started activities) until the condition holds; false if it never did in millis. */
    public static boolean waitUntil(java.util.function.BooleanSupplier condition, long millis) throws Exception {
        for (long end = System.currentTimeMillis() + millis; !condition.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end) return false;
            await(null, 100);
        }
        return true;
    }

    /** The screen the app is on: the newest activity of this run that is not finishing. */
    public static Activity current() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            Activity a = screens.get(i).get();
            if (!a.isFinishing() && a.getApplication() == RuntimeEnvironment.getApplication()) {
                return a;
            }
        }
        return null;
    }

    // Starts the intent's activity; FLAG_ACTIVITY_CLEAR_TOP finishes those above a live one of its class, SINGLE_TOP then reuses it.
    @SuppressWarnings("unchecked")
    private static void start(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // A singleTask activity (the manifest's launchMode) acts as CLEAR_TOP | SINGLE_TOP on its live instance.
        if (RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode
                == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        for (int i = screens.size() - 1; i >= 0 && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0; i--) {
            Activity a = screens.get(i).get();
            if (a.getClass() == cls && !a.isFinishing() && a.getApplication() == RuntimeEnvironment.getApplication()) {
                for (int j = i + 1; j < screens.size(); j++) {
                    screens.get(j).get().finish();
                }
                if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                    screens.get(i).newIntent(intent);
                    return;
                }
                a.finish();
                break;
            }
        }
        screens.add(Robolectric.buildActivity(cls, intent).setup());
        System.out.println("screen: " + cls.getName());
    }

    /** Runs the app until its screen has stayed the same for five seconds (the start's calls fail 401 while logged out and
     * retry every two seconds, each opening the login screen again; one that is late logs the new user out); at most 60 seconds. */
    public static Activity settled(Activity seen) throws Exception {
        Activity top = seen;
        for (long end = System.currentTimeMillis() + 60000, since = System.currentTimeMillis(); System.currentTimeMillis() < end
                && System.currentTimeMillis() - since < 5000; ) {
            await(null, 200);
            if (current() != top) {
                top = current();
                since = System.currentTimeMillis();
            }
        }
        return top;
    }

    /** Logs a phone in from the start: login screen, phone login, SMS code; ends on MainActivity, or on RegistAndCodeActivity for a new user. */
    public static Activity login(String phone) throws Exception {
        if (CacheCenter.getCurrentUser() != null) CacheCenter.logout(); // whoever an earlier step logged in
        launch(0);
        Activity screen = settled(await(LoginBaseActivity.class, 20000));
        // A late 401 of the start's calls can still open the login screen over the phone login: then it goes again.
        for (int attempt = 0; attempt == 0 || attempt < 3 && screen instanceof LoginBaseActivity; attempt++) {
            for (int i = 0; i < 5 && !(screen instanceof LoginPhoneActivity); i++) {
                if (screen instanceof LoginBaseActivity) tap(screen, R.id.tv_phone);
                screen = settled(screen);
            }
            String sent = BackendStub.smsCode(phone);
            type(screen, R.id.et_phone, phone);
            tap(screen, R.id.tv_get_code);
            for (long end = System.currentTimeMillis() + 10000; java.util.Objects.equals(sent, BackendStub.smsCode(phone))
                    && System.currentTimeMillis() < end; ) {
                await(null, 100);
            }
            type(screen, R.id.et_code, BackendStub.smsCode(phone));
            tap(screen, R.id.btn_login);
            for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end
                    && !(current() instanceof MainActivity || current() instanceof RegistAndCodeActivity); ) {
                await(null, 100);
            }
            screen = current();
        }
        return screen;
    }

    /** login(phone), then for a new user the profile on RegistAndCodeActivity (nickname "u" + phone, male); ends on MainActivity. */
    public static Activity loginRegistered(String phone) throws Exception {
        Activity screen = login(phone);
        if (screen instanceof RegistAndCodeActivity) {
            type(screen, R.id.edt_user_name, "u" + phone);
            tap(screen, R.id.rb_man);
            await(null, 300);
            tap(screen, R.id.bt_regist);
            screen = await(MainActivity.class, 15000);
        }
        return screen;
    }

    /** Gives the backend's user (a row without a login) this phone and an IM token, as a user who registered it before. */
    public static void registered(long userCode, String phone) {
        BackendStub.setUserField(userCode, "mobile", phone);
        BackendStub.setUserField(userCode, "rongCloudToken", "t" + phone);
    }

    /** Taps the main screen's bottom tab (0 nearby .. 3 messages, 4 me). */
    public static void tab(Activity main, int index) throws Exception {
        ((ViewGroup) main.findViewById(R.id.navigation)).getChildAt(index).performClick();
        await(null, 300);
    }

    /** The list row (child of a RecyclerView) that holds the view. */
    public static View row(View v) {
        while (v != null && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Clicks the activity's view of this id, as a tap does, and lets the main looper run what it posted and the next
     * frames (ButterKnife takes no second tap until its re-enable, queued behind a pending layout, has run). */
    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Puts the text into the activity's text view of this id, as typing does. */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The texts the activity shows, in view order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** A small PNG picture in the app's cache, as the gallery (PictureSelector) hands one back. */
    public static LocalMedia picture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setMimeType("image/png");
        media.setWidth(8);
        media.setHeight(8);
        return media;
    }

    /** Answers the screen's gallery request with this media, as the gallery does when the user picks it. */
    public static void picked(Activity screen, Intent request, LocalMedia media) {
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
    }

    /** Keeps a file in the backend stand-in's object storage (a PUT, as an upload does); returns the URL that serves it. */
    public static String stored(String objectKey, byte[] bytes) throws Exception {
        String url = backend().replace("/api/", "/files/" + objectKey);
        HttpURLConnection put = (HttpURLConnection) new URL(url).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write(bytes);
        }
        if (put.getResponseCode() != 200) throw new IllegalStateException("not stored: " + url);
        return url;
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = 720, h = 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
