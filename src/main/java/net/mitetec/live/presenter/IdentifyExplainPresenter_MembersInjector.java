/*
 * Writes an error handler into an existing IdentifyExplainPresenter's field, replacing any value
 * set before.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdentifyExplainPresenter_MembersInjector {
  public static void injectErrorHandler(IdentifyExplainPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
