/*
 * Writes the presenter's rxErrorHandler field after construction. Later calls overwrite any
 * earlier value.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CashOutMoneyPresenter_MembersInjector {
  public static void injectErrorHandler(CashOutMoneyPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
