/*
 * Assigns errorHandler on a constructed OnLineMusicListPresenter; the field must be visible within
 * this package.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OnLineMusicListPresenter_MembersInjector {
  public static void injectErrorHandler(OnLineMusicListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
