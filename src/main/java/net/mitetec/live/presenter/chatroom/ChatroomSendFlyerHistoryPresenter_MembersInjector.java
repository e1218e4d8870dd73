/*
 * Sets the error handler on an already built ChatroomSendFlyerHistoryPresenter by writing its
 * errorHandler field directly.
 */
package net.mitetec.live.presenter.chatroom;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatroomSendFlyerHistoryPresenter_MembersInjector {
  public static void injectErrorHandler(ChatroomSendFlyerHistoryPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
