/*
 * Sets an existing MainGroupChatListPresenter's errorHandler field to the given RxErrorHandler,
 * replacing whatever handler it held before.
 */
package net.mitetec.live.presenter.chatroom;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainGroupChatListPresenter_MembersInjector {
  public static void injectErrorHandler(
      MainGroupChatListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
