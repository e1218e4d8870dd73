// Stand-in for MVPArms (com.jess.arms): the stack of live activities, kept by AppDelegate's lifecycle callbacks.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class AppManager implements Application.ActivityLifecycleCallbacks {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();
    private Activity currentActivity;
    private Application application;

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public Application getApplication() {
        return application;
    }

    /** Called by AppDelegate.onCreate: a new process, so no activities yet. */
    public synchronized void setApplication(Application application) {
        this.application = application;
        activities.clear();
        currentActivity = null;
    }

    /** The activity last resumed and not yet stopped, else null. */
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /** The activity created last and not yet destroyed, else null. */
    public synchronized Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public synchronized List<Activity> getActivityList() {
        return new ArrayList<>(activities);
    }

    public synchronized Activity findActivity(Class<?> activityClass) {
        for (Activity a : activities) if (a.getClass() == activityClass) return a;
        return null;
    }

    public synchronized void killAll() {
        for (Activity a : new ArrayList<>(activities)) a.finish();
    }

    /** Finishes every activity; the process itself is left to Android. */
    public void appExit() {
        killAll();
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (currentActivity == activity) currentActivity = null;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
        if (currentActivity == activity) currentActivity = null;
    }
}
