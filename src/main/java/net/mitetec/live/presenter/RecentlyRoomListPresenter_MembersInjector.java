/*
 * Assigns errorHandler on a constructed RecentlyRoomListPresenter, replacing any handler already
 * stored there.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecentlyRoomListPresenter_MembersInjector {
  public static void injectErrorHandler(RecentlyRoomListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
