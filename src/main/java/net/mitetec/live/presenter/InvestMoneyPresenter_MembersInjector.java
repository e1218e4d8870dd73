/*
 * Writes an error handler into an existing InvestMoneyPresenter's field, overwriting any value set
 * earlier.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvestMoneyPresenter_MembersInjector {
  public static void injectErrorHandler(InvestMoneyPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
