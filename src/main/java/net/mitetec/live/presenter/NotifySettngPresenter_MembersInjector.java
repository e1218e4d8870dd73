/*
 * Writes errorHandler straight into an already constructed NotifySettngPresenter, replacing any
 * value set before.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NotifySettngPresenter_MembersInjector {
  public static void injectErrorHandler(NotifySettngPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
