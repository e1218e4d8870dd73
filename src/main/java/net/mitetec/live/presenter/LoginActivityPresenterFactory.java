package net.mitetec.live.presenter;

import android.app.Activity;

import e.b.b;

import g.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.model_contract.model.LoginModel;

public final class LoginActivityPresenterFactory implements b<LoginActivityPresenter> {
  private final a<LoginModel> modelProvider;
  private final a<Activity> activityProvider;
  private final a<RxErrorHandler> errorHandlerProvider;

  /**
   * Stores the sources, not their values; nothing is fetched until get() runs.
   */
  public LoginActivityPresenterFactory(
      a<LoginModel> modelProvider,
      a<Activity> activityProvider,
      a<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public LoginActivityPresenter get() {
    // All three sources are read again on every call, so each presenter is new.
    LoginActivityPresenter instance = createPresenter(modelProvider.get(), activityProvider.get());
    // Injection follows construction, so the presenter's constructor must not rely on its error
    // handler.
    LoginActivityPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static LoginActivityPresenterFactory create(a<LoginModel> modelProvider,
      a<Activity> activityProvider,
      a<RxErrorHandler> errorHandlerProvider) {
    return new LoginActivityPresenterFactory(modelProvider, activityProvider, errorHandlerProvider);
  }

  /**
   * Builds the presenter without injecting the error handler; callers must set it.
   */
  public static LoginActivityPresenter createPresenter(LoginModel model, Activity activity) {
    return new LoginActivityPresenter(model, activity);
  }
}
