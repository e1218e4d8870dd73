package net.mitetec.live.presenter.plaza;

import androidx.fragment.app.Fragment;

import e.b.b;

import g.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.model_contract.model.MainOrderModel;

/**
 * Holds three fields that are read on every get call, so each call builds a separate presenter.
 */
public final class MainOrderPresenterFactory implements b<MainOrderPresenter> {
  private final a<MainOrderModel> modelProvider;

  private final a<Fragment> fragmentProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  public MainOrderPresenterFactory(a<MainOrderModel> modelProvider,
      a<Fragment> fragmentProvider, a<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.fragmentProvider = fragmentProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MainOrderPresenter get() {
    // The presenter is built first and gets its error handler afterwards. Its constructor
    // therefore cannot rely on errorHandler being set.
    MainOrderPresenter instance = provideMainOrderPresenter(modelProvider.get(), fragmentProvider.get());
    MainOrderPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MainOrderPresenterFactory create(a<MainOrderModel> modelProvider,
      a<Fragment> fragmentProvider, a<RxErrorHandler> errorHandlerProvider) {
    return new MainOrderPresenterFactory(modelProvider, fragmentProvider, errorHandlerProvider);
  }

  /**
   * Builds the presenter with no injection. Callers of this method alone get no error handler.
   */
  public static MainOrderPresenter provideMainOrderPresenter(MainOrderModel model,
      Fragment fragment) {
    return new MainOrderPresenter(model, fragment);
  }
}
