/*
 * Writes an error handler into an existing MassMsgToFanPresenter's rxErrorHandler field,
 * overwriting any earlier value.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MassMsgToFanPresenter_MembersInjector {
  public static void injectErrorHandler(MassMsgToFanPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
