/*
 * Stores the given RxErrorHandler in the errorHandler field of an already built
 * NearbyListPresenter, replacing any earlier value.
 */
package net.mitetec.live.presenter.chatroom;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NearbyListPresenter_MembersInjector {
  public static void injectErrorHandler(
      NearbyListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
