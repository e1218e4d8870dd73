/*
 * Assigns the handler straight to a YinLangGoldPresenter's errorHandler field; a second call
 * overwrites the first.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class YinLangGoldPresenter_MembersInjector {
  public static void injectErrorHandler(YinLangGoldPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
