/*
 * Writes an error handler into an existing MyChatRoomListPresenter's field, replacing any earlier
 * value.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyChatRoomListPresenter_MembersInjector {
  public static void injectErrorHandler(MyChatRoomListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
