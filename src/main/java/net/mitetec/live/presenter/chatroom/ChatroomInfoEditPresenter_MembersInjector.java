/*
 * Stores the handler in a ChatroomInfoEditPresenter's errorHandler field; each call replaces the
 * earlier one, and the argument is kept exactly as passed.
 */
package net.mitetec.live.presenter.chatroom;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatroomInfoEditPresenter_MembersInjector {
  /**
   * Direct field write; errorHandler must remain package-visible.
   */
  public static void injectErrorHandler(
      ChatroomInfoEditPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
