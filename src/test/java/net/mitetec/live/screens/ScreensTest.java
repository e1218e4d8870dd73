package net.mitetec.live.screens;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;

import io.reactivex.plugins.RxJavaPlugins;

import net.mitetec.live.entity.ListResellerResult;
import net.mitetec.live.entity.call.ReqConversationResp;
import net.mitetec.live.entity.chatroom.ChatroomType;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.start.AppStart;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each own activity of the manifest can be created with the intent the app starts it with and shows its layout. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static final String PHONE = "13705000001";
    private static final List<Throwable> ERRORS = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void everyScreenShowsItsLayout() throws Exception {
        // catalogs the backend serves: room types (the group-chat screen reads them from the cache the login fills),
        // and the empty lists of the catalog objects the screens read (recharge/qryGoodsList answers one of no goods)
        BackendStub.put("common/listChatroomTypes", Map.of("typeId", 1, "type", "chat", "roomType", 2));
        String[][] catalogs = {{"clubmgmt/getAllEvaluateTags", "good", "bad"}, {"cashCow/listRewards", "normal", "rare"},
            {"reseller/qryGoodsList", "list"}, {"recharge/getRechargeType", "rechargeTypeList"}};
        for (String[] catalog : catalogs) {
            Map<String, Object> row = new HashMap<>();
            for (int i = 1; i < catalog.length; i++) {
                row.put(catalog[i], List.of());
            }
            BackendStub.put(catalog[0], row);
        }
        AppStart.loginRegistered(PHONE);
        for (long end = System.currentTimeMillis() + 5000; !LitePal.isExist(ChatroomType.class) && System.currentTimeMillis() < end; ) {
            settle(50);
        }
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo pkg = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_ACTIVITIES | PackageManager.GET_PERMISSIONS);
        shadowOf(app).grantPermissions(pkg.requestedPermissions); // as a user who allowed what the screens ask
        List<String> failures = new ArrayList<>();
        // errors the app leaves to RxJava's global handler (a crash on a device) count against the screen that ran them
        RxJavaPlugins.setErrorHandler(ERRORS::add);
        try {
            List<String> names = new ArrayList<>();
            for (ActivityInfo info : pkg.activities) {
                if (info.name.startsWith("net.mitetec.live.")) {
                    names.add(info.name.substring("net.mitetec.live.".length()));
                }
            }
            names.sort(Comparator.comparing(name -> name.contains(".Login"))); // the login screens drop the user: last
            for (String name : names) {
                String failure = open(app, "net.mitetec.live." + name, name);
                if (failure != null) {
                    failures.add(name + ": " + failure);
                }
            }
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        assertTrue(failures.size() + " screens fail:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /** Creates the screen, checks its content view, lets its first work run, closes it; the fault or null. */
    @SuppressWarnings("unchecked")
    private static String open(Application app, String cls, String name) {
        ActivityController<? extends Activity> controller = null;
        String failure = null;
        ERRORS.clear();
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(cls);
            controller = Robolectric.buildActivity(type, extras(new Intent(app, type), name)).setup();
            ViewGroup content = controller.get().findViewById(android.R.id.content);
            if (content == null || content.getChildCount() == 0) {
                failure = "no content view";
            }
            settle(300);
            if (!ERRORS.isEmpty()) {
                throw ERRORS.get(0);
            }
        } catch (Throwable e) {
            e.printStackTrace(System.out);
            failure = describe(e);
        }
        try {
            if (controller != null) {
                controller.pause().stop().destroy();
            }
            settle(0);
        } catch (Throwable ignored) {
            // a screen that fails on the way out has shown its layout already
        }
        return failure;
    }

    private static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(millis > 0 ? 50 : 0);
        } while (System.currentTimeMillis() < end);
    }

    /** The extras the app's own start methods put for the screens that need them. */
    private static Intent extras(Intent intent, String name) throws Exception {
        JoinChatroomInfo room = new JoinChatroomInfo();
        room.setId(1);
        room.setName("room");
        ReqConversationResp call = new ReqConversationResp();
        call.setRoomCode("1");
        call.setTargetId("1");
        switch (name) {
            case "ui.call.CallSettleActivity": return intent.putExtra("callData", call);
            case "ui.chatroom.ChatroomInfoActivity":
            case "ui.chatroom.ChatroomLiveActivity":
            case "ui.chatroom.ChatroomSettingActivity":
            case "ui.chatroom.SelTalkTypeActivity": return intent.putExtra("chatroom_info", room);
            case "ui.mine.ResellerRechargeOrderActivity": return intent.putExtra("listResellerResult", new ListResellerResult());
            case "ui.discover.VideoPreViewActivity": return intent.putExtra("videoUrl", AppStart.backend() + "v.mp4");
            default: return intent;
        }
    }

    private static String describe(Throwable e) {
        Throwable root = e;
        while (root.getCause() != null && root.getCause() != root) {
            root = root.getCause();
        }
        String at = "";
        for (StackTraceElement frame : root.getStackTrace()) {
            if (frame.getClassName().startsWith("net.mitetec.live.") && !frame.getClassName().startsWith("net.mitetec.live.screens.")) {
                at = " at " + frame.getClassName().substring(17) + "." + frame.getMethodName() + ":" + frame.getLineNumber();
                break;
            }
        }
        return root.getClass().getSimpleName() + ": " + root.getMessage() + at;
    }
}
