/*
 * Assigns an error handler to an existing MyIncomePresenter's field, overwriting any earlier
 * value.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyIncomePresenter_MembersInjector {
  public static void injectErrorHandler(MyIncomePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
