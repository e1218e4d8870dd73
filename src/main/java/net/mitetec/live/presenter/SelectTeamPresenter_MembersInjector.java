/*
 * Writes errorHandler onto a constructed SelectTeamPresenter, replacing any earlier handler it
 * held.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectTeamPresenter_MembersInjector {
  public static void injectErrorHandler(SelectTeamPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
