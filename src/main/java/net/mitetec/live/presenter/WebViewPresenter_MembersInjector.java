/*
 * Sets a WebViewPresenter's errorHandler field directly; calling again replaces the stored
 * handler.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebViewPresenter_MembersInjector {
  public static void injectErrorHandler(WebViewPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
