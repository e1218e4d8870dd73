// Stand-in for MVPArms (com.jess.arms): the app's configuration, named in the manifest as meta-data with value "ConfigModule".
package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;

import java.util.List;

public interface ConfigModule {
    void applyOptions(Context context, GlobalConfigModule.Builder builder);

    default void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
    }

    default void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }
}
