/*
 * Stores the given RxErrorHandler in the errorHandler field of an already built
 * ChatroomCashcowGiftPresenter, overwriting the old one.
 */
package net.mitetec.live.presenter.chatroom;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatroomCashcowGiftPresenter_MembersInjector {
  public static void injectErrorHandler(
      ChatroomCashcowGiftPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
