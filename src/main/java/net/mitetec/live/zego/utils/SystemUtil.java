/*
 * Static helpers that query ActivityManager and Build for process, task, service and device state,
 * plus a locale helper and an asset-copy helper; each helper stands alone and none keeps state.
 */
package net.mitetec.live.zego.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Process;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Locale;

/**
 * Process, task and device checks used across the app.
 */
public final class SystemUtil {
    /** This build is the Play Store one. */
    public static boolean isGooglePlay() {
        return true;
    }

    /** Test builds send no analytics; this is a release build. */
    public static boolean isTest() {
        return false;
    }

    public static boolean isSmallSdk() {
        // True below API 24.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N;
    }

    public static boolean isSmallMemory(Context context) {
        // A null context counts as low memory.
        return context == null || ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).isLowRamDevice();
    }

    public static boolean isAppOnForeground(Context context) {
        if (context == null) return false;
        List<ActivityManager.RunningAppProcessInfo> processes = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        if (processes == null) return false;
        for (ActivityManager.RunningAppProcessInfo p : processes) {
            // Only the process named after the package, the main process, is checked, and only
            // IMPORTANCE_FOREGROUND counts, so a process that is visible but not in the foreground
            // gives false.
            if (p.processName.equals(context.getPackageName())) return p.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        }
        return false;
    }

    public static boolean moveTaskToFront(Context context) {
        List<ActivityManager.AppTask> tasks = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getAppTasks();
        if (tasks == null || tasks.isEmpty()) return false;
        // Brings the first of the app's tasks to the front; returns false when the app has none.
        tasks.get(0).moveToFront();
        return true;
    }

    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(Context context, String className) {
        // Compares the full class name; on newer Android versions this call lists only the
        // caller's own services.
        List<ActivityManager.RunningServiceInfo> services = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(Integer.MAX_VALUE);
        if (services == null) return false;
        for (ActivityManager.RunningServiceInfo s : services) {
            if (s.service.getClassName().equals(className)) return true;
        }
        return false;
    }

    public static String getCurrentProcessName(Context context) {
        // API 28 and up asks Application directly; older versions scan the running processes for
        // this pid and return null if none matches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return Application.getProcessName();
        List<ActivityManager.RunningAppProcessInfo> processes = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo p : processes) {
                if (p.pid == Process.myPid()) return p.processName;
            }
        }
        return null;
    }

    /** The app follows the system language. */
    @SuppressWarnings("deprecation")
    public static void initLanguage(Activity activity) {
        Configuration config = activity.getResources().getConfiguration();
        // Changes the Resources' own configuration object and pushes it back, so the activity's
        // resources use the current default locale.
        config.setLocale(Locale.getDefault());
        activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
    }

    /** Copies the asset to dir/name and returns that path, or null when it cannot. */
    public static String copyAssetsFileToLocal(Context context, String dir, String name) {
        File out = new File(dir, name);
        // Missing parent directories are created; an existing file is overwritten.
        out.getParentFile().mkdirs();
        // The asset is opened by name alone, so name is both the asset path and the file name
        // under dir; both streams are closed on every path.
        try (InputStream in = context.getAssets().open(name); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            // Copies in 8 KB chunks until read reports the end of the stream.
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
            return out.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
