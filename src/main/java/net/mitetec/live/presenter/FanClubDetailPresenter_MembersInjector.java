/*
 * Writes an error handler into an existing FanClubDetailPresenter's field, overwriting any earlier
 * value.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FanClubDetailPresenter_MembersInjector {
  public static void injectErrorHandler(FanClubDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
