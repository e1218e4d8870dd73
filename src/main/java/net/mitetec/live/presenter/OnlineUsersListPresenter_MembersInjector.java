/*
 * Fills errorHandler and imageLoader on an already built OnlineUsersListPresenter by plain field
 * writes; the two calls are independent and may run in either order.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class OnlineUsersListPresenter_MembersInjector {
  public static void injectErrorHandler(OnlineUsersListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(OnlineUsersListPresenter instance, PictureSelectorLoadEngine imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
