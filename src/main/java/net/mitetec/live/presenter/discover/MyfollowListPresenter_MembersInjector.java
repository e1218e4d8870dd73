/*
 * Stores the given RxErrorHandler in the errorHandler field of an already built
 * MyfollowListPresenter, replacing any earlier value.
 */
package net.mitetec.live.presenter.discover;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyfollowListPresenter_MembersInjector {
  public static void injectErrorHandler(MyfollowListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
