/*
 * Starts the app's libraries in a fixed order. attachBaseContext creates the MVPArms AppDelegate,
 * and onCreate lets it build the AppComponent. onCreate then sets up Fresco, the storage folders,
 * Firebase and the Facebook SDK, and finally the IM client with the session from CacheCenter.
 * getAppComponent hands the delegate's component to MVPArms code, so appDelegate must exist before
 * onCreate. The static initUM and the event method report consent and events to the tracking
 * libraries.
 */
package net.mitetec.live.app;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.facebook.FacebookSdk;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.firebase.FirebaseApp;
import com.jess.arms.base.App;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.di.component.AppComponent;
import com.kochava.base.Tracker;

import java.util.Map;

import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.utils.storage.StorageUtils;

import org.litepal.LitePalApplication;

/**
 * The app: LitePal's context, the MVPArms AppComponent (from GlobalConfiguration), Fresco, the
 * storage folders, the stored session and the IM client.
 */
public class MyApplication extends LitePalApplication implements App {
    private AppDelegate appDelegate;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        appDelegate = new AppDelegate(base);
        appDelegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This runs before the other setup, so getAppComponent already has a component when later
        // code asks for it.
        appDelegate.onCreate(this);
        Fresco.initialize(this);
        StorageUtils.init(this);
        // A throw here skips the rest of this block (the Facebook SDK is skipped if Firebase
        // fails), but the IM setup below still runs.
        try {
            FirebaseApp.initializeApp(this);
            FacebookSdk.sdkInitialize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ImManager.getInstance().init(this, CacheCenter.init());
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        appDelegate.onTerminate(this);
    }

    @Override
    public AppComponent getAppComponent() {
        return appDelegate.getAppComponent();
    }

    /** Firebase collects data once the user has accepted the privacy agreement. */
    public static void initUM(Activity activity, boolean agreed) {
        // Does nothing when no Firebase app exists, for example when initializeApp threw in
        // onCreate.
        if (!FirebaseApp.getApps(activity).isEmpty()) FirebaseApp.getInstance().setDataCollectionDefaultEnabled(agreed);
    }

    public void kochavaReport(String eventName, Map<String, Object> data) {
        // A null map is sent as an empty string instead of JSON.
        Tracker.sendEvent(eventName, data == null ? "" : JSON.toJSONString(data));
    }
}
