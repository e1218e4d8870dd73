/*
 * Stores the given RxErrorHandler in a LuckBagPresenter's errorHandler field, replacing any
 * handler already assigned.
 */
package net.mitetec.live.presenter.chatroom;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LuckBagPresenter_MembersInjector {
  public static void injectErrorHandler(
      LuckBagPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
