/*
 * Sets the error handler on an already built MyGroupChatListPresenter by assigning its
 * errorHandler field directly.
 */
package net.mitetec.live.presenter.chatroom;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyGroupChatListPresenter_MembersInjector {
  public static void injectErrorHandler(MyGroupChatListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
