/*
 * Stores the given RxErrorHandler in the errorHandler field of an already built
 * SingChatroomListPresenter, replacing any value set earlier.
 */
package net.mitetec.live.presenter.chatroom;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SingChatroomListPresenter_MembersInjector {
  public static void injectErrorHandler(
      SingChatroomListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
