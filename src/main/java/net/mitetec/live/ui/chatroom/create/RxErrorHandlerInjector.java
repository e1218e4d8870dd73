/*
 * Assigns the given RxErrorHandler to a CreateLiveRoomFragment's errorHandler field, replacing any
 * earlier value.
 */
package net.mitetec.live.ui.chatroom.create;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RxErrorHandlerInjector {
  public static void injectErrorHandler(CreateLiveRoomFragment target,
      RxErrorHandler errorHandler) {
    target.errorHandler = errorHandler;
  }
}
