package net.mitetec.live.di.module;

import android.app.Activity;

/**
 * Holds the one Activity given at construction and hands it to ActivityModule_ProvideActivityFactory.
 */
public class ActivityModule {
    private Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    /**
     * Package-private, so only classes in this package, such as ActivityModule_ProvideActivityFactory, read it.
     */
    Activity getActivity() {
        return activity;
    }
}
