/*
 * Writes errorHandler into a constructed ReportPresenter, overwriting whatever handler it held
 * before.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportPresenter_MembersInjector {
  public static void injectErrorHandler(ReportPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
