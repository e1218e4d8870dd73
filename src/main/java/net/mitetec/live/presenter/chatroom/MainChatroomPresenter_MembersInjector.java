/*
 * Gives a MainChatroomPresenter its RxErrorHandler by a plain field write after construction, so
 * the constructor cannot use it.
 */
package net.mitetec.live.presenter.chatroom;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainChatroomPresenter_MembersInjector {
  /**
   * Direct field write; errorHandler must remain package-visible.
   */
  public static void injectErrorHandler(
      MainChatroomPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
