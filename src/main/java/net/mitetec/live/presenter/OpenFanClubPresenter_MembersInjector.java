/*
 * Writes errorHandler into a constructed OpenFanClubPresenter; calling again replaces the handler
 * set before.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OpenFanClubPresenter_MembersInjector {
  public static void injectErrorHandler(OpenFanClubPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
