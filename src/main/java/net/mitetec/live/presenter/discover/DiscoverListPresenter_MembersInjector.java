/*
 * Stores the given RxErrorHandler in the errorHandler field of an already built
 * DiscoverListPresenter, replacing any earlier value.
 */
package net.mitetec.live.presenter.discover;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DiscoverListPresenter_MembersInjector {
  public static void injectErrorHandler(DiscoverListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
