/*
 * Writes rxErrorHandler into an existing CashoutAccountPresenter after construction, overwriting
 * any earlier value.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CashoutAccountPresenter_MembersInjector {
  public static void injectErrorHandler(CashoutAccountPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
