/*
 * Assigns an error handler directly to an existing presenter's field, replacing any value set
 * earlier.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExchangeForGoldPresenter_MembersInjector {
  public static void injectErrorHandler(ExchangeForGoldPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
