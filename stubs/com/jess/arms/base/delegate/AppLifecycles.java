// Stand-in for MVPArms (com.jess.arms): Application callbacks a ConfigModule can add.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

public interface AppLifecycles {
    default void attachBaseContext(Context base) {
    }

    void onCreate(Application application);

    default void onTerminate(Application application) {
    }
}
