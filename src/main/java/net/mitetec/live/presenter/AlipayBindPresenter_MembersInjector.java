/*
 * Sets an already built AlipayBindPresenter's errorHandler field, replacing any value it held.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AlipayBindPresenter_MembersInjector {
  public static void injectErrorHandler(AlipayBindPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
