/*
 * Writes the supplied RxErrorHandler into a ChatroomListPresenter's errorHandler field, replacing
 * any handler set before.
 */
package net.mitetec.live.presenter.chatroom;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatroomListPresenter_MembersInjector {
  public static void injectErrorHandler(
      ChatroomListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
