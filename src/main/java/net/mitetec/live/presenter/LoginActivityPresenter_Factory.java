/*
 * Dagger factory for LoginActivityPresenter that holds three providers, one each for the
 * LoginModel, the host Activity and the RxErrorHandler. get() first constructs the presenter
 * through createPresenter and then injects the error handler, so every call yields a new instance
 * with all three dependencies wired.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.model_contract.model.LoginModel;

public final class LoginActivityPresenter_Factory implements Factory<LoginActivityPresenter> {
  private final Provider<LoginModel> modelProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public LoginActivityPresenter_Factory(
      Provider<LoginModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public LoginActivityPresenter get() {
    LoginActivityPresenter instance = createPresenter(modelProvider.get(), activityProvider.get());
    // The error handler is supplied only after the constructor has returned, so constructor code
    // cannot count on this factory having set it yet.
    LoginActivityPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static LoginActivityPresenter_Factory create(Provider<LoginModel> modelProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new LoginActivityPresenter_Factory(modelProvider, activityProvider, errorHandlerProvider);
  }

  /**
   * Constructs a presenter without touching the error handler, so an instance obtained here
   * directly has not had its handler set by this factory.
   */
  public static LoginActivityPresenter createPresenter(LoginModel model, Activity activity) {
    return new LoginActivityPresenter(model, activity);
  }
}
