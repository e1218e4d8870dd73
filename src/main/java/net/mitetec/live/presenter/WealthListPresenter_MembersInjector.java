/*
 * Writes the handler into a WealthListPresenter's errorHandler field; a repeated call replaces it.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WealthListPresenter_MembersInjector {
  public static void injectErrorHandler(WealthListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
