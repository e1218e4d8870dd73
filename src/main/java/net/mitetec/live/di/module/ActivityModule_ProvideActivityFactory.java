/*
 * Dagger factory that supplies the Activity held by an ActivityModule. get and provideActivity
 * both read it from the module on every call and fail when it is null.
 */
package net.mitetec.live.di.module;

import android.app.Activity;

public final class ActivityModule_ProvideActivityFactory implements dagger.internal.Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvideActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(ActivityModule module) {
    Activity activity = module.getActivity();
    // Throws a NullPointerException with this message if the module holds null.
    dagger.internal.Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    return activity;
  }

  @Override
  public Activity get() {
    // Nothing is cached; each call reads the module again.
    return provideActivity(module);
  }
}
