// Stand-in for MVPArms (com.jess.arms): what the Application forwards to. Reads the ConfigModules named in the
// manifest meta-data (value "ConfigModule"), builds the AppComponent and tracks activities in AppManager.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AppDelegate implements App, AppLifecycles {
    private final List<ConfigModule> modules = new ArrayList<>();
    private final List<AppLifecycles> appLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
    private AppComponent appComponent;

    public AppDelegate(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                for (String key : info.metaData.keySet()) {
                    if ("ConfigModule".equals(info.metaData.get(key))) {
                        modules.add((ConfigModule) Class.forName(key).getDeclaredConstructor().newInstance());
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable to load ConfigModule", e);
        }
        for (ConfigModule m : modules) {
            m.injectAppLifecycle(context, appLifecycles);
            m.injectActivityLifecycle(context, activityLifecycles);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        for (AppLifecycles l : appLifecycles) l.attachBaseContext(base);
    }

    @Override
    public void onCreate(Application application) {
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule m : modules) m.applyOptions(application, builder);
        GlobalConfigModule config = builder.build();
        IRepositoryManager repositoryManager = new RepositoryManager(application, config);
        RxErrorHandler rxErrorHandler = new RxErrorHandler(application, config.responseErrorListener());
        Gson gson = new Gson();
        ExecutorService executor = Executors.newCachedThreadPool();
        // Assembled by hand, unlike MVPArms, which builds the AppComponent with Dagger, keeps the
        // ConfigModules in its extras, and also registers a lifecycle for RxLifecycle and
        // ComponentCallbacks on the Application; this stub does none of that.
        appComponent = new AppComponent() {
            public Application application() { return application; }
            public AppManager appManager() { return AppManager.getAppManager(); }
            public IRepositoryManager repositoryManager() { return repositoryManager; }
            public RxErrorHandler rxErrorHandler() { return rxErrorHandler; }
            public Gson gson() { return gson; }
            public ExecutorService executorService() { return executor; }
        };
        AppManager.getAppManager().setApplication(application);
        application.registerActivityLifecycleCallbacks(AppManager.getAppManager());
        for (Application.ActivityLifecycleCallbacks c : activityLifecycles) application.registerActivityLifecycleCallbacks(c);
        for (AppLifecycles l : appLifecycles) l.onCreate(application);
    }

    @Override
    public void onTerminate(Application application) {
        application.unregisterActivityLifecycleCallbacks(AppManager.getAppManager());
        for (Application.ActivityLifecycleCallbacks c : activityLifecycles) application.unregisterActivityLifecycleCallbacks(c);
        for (AppLifecycles l : appLifecycles) l.onTerminate(application);
    }

    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }
}
