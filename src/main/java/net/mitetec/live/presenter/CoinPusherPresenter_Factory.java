/*
 * Creates CoinPusherPresenter objects for the injection framework from three providers. get reads
 * the model and activity providers to call the constructor, then reads the error-handler provider
 * and writes errorHandler on the new presenter before returning it. Because the constructor is
 * private, factories come only from the static create.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.model_contract.model.CoinPusherModel;

public final class CoinPusherPresenter_Factory implements Factory<CoinPusherPresenter> {
  private final Provider<CoinPusherModel> modelProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private CoinPusherPresenter_Factory(Provider<CoinPusherModel> modelProvider,
      Provider<Activity> activityProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CoinPusherPresenter get() {
    CoinPusherPresenter instance = new CoinPusherPresenter(modelProvider.get(), activityProvider.get());
    // Assigned after construction, so the constructor cannot see this handler, and each get()
    // fetches a handler anew.
    instance.errorHandler = errorHandlerProvider.get();
    return instance;
  }

  public static CoinPusherPresenter_Factory create(Provider<CoinPusherModel> modelProvider,
      Provider<Activity> activityProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new CoinPusherPresenter_Factory(modelProvider, activityProvider, errorHandlerProvider);
  }
}
