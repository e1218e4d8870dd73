/*
 * Assigns errorHandler straight onto an existing SpeedDatingPresenter, overwriting any handler set
 * before.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpeedDatingPresenter_MembersInjector {
  public static void injectErrorHandler(SpeedDatingPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
