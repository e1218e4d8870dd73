/*
 * Sets the error handler on an already built MainNearbyListPresenter by assigning its errorHandler
 * field directly.
 */
package net.mitetec.live.presenter.chatroom;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainNearbyListPresenter_MembersInjector {
  public static void injectErrorHandler(MainNearbyListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
