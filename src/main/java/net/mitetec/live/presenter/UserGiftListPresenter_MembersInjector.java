/*
 * Writes the handler straight into a UserGiftListPresenter's errorHandler field; each call
 * replaces the previous value.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserGiftListPresenter_MembersInjector {
  public static void injectErrorHandler(UserGiftListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
