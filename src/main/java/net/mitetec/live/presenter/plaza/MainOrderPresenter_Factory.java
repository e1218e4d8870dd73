/*
 * Supplies MainOrderPresenter through the dagger Factory interface. The constructor keeps three
 * Providers. Each get() call pulls a model and a Fragment to build a new presenter, then pulls an
 * RxErrorHandler and sets it through MainOrderPresenterInjector before returning it. create only
 * wraps the constructor, and provideMainOrderPresenter only calls the presenter constructor, with
 * no injection step.
 */
package net.mitetec.live.presenter.plaza;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.model_contract.model.MainOrderModel;

public final class MainOrderPresenter_Factory implements Factory<MainOrderPresenter> {
  private final Provider<MainOrderModel> modelProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MainOrderPresenter_Factory(Provider<MainOrderModel> modelProvider,
      Provider<Fragment> fragmentProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.fragmentProvider = fragmentProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MainOrderPresenter get() {
    MainOrderPresenter instance = provideMainOrderPresenter(modelProvider.get(), fragmentProvider.get());
    // Runs on the finished instance, so it must follow construction; a caller that uses
    // provideMainOrderPresenter directly has to do this step itself.
    MainOrderPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MainOrderPresenter_Factory create(Provider<MainOrderModel> modelProvider,
      Provider<Fragment> fragmentProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new MainOrderPresenter_Factory(modelProvider, fragmentProvider, errorHandlerProvider);
  }

  public static MainOrderPresenter provideMainOrderPresenter(MainOrderModel model,
      Fragment fragment) {
    return new MainOrderPresenter(model, fragment);
  }
}
