/*
 * Sets the error handler on an already built MySingChatroomListPresenter by assigning its
 * errorHandler field directly.
 */
package net.mitetec.live.presenter.chatroom;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MySingChatroomListPresenter_MembersInjector {
  public static void injectErrorHandler(MySingChatroomListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
