/*
 * Stores the handler in a ChatroomInfoPresenter's errorHandler field; each call replaces the
 * earlier one, and the argument is kept exactly as passed.
 */
package net.mitetec.live.presenter.chatroom;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatroomInfoPresenter_MembersInjector {
  /**
   * Direct field write; errorHandler must stay package-visible.
   */
  public static void injectErrorHandler(
      ChatroomInfoPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
