/*
 * Writes the handler into a WelfareBagPresenter's errorHandler field, replacing any value set
 * before.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WelfareBagPresenter_MembersInjector {
  public static void injectErrorHandler(WelfareBagPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
