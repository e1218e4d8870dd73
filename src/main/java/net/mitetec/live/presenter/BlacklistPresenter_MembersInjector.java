/*
 * Sets two members on an already built BlacklistPresenter: the picture engine goes into
 * pictureEngine and the error handler into rxErrorHandler. Each method writes a different field,
 * so they can run in either order.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class BlacklistPresenter_MembersInjector {
  public static void injectImageLoader(BlacklistPresenter instance,
      PictureSelectorLoadEngine imageLoader) {
    instance.pictureEngine = imageLoader;
  }

  public static void injectErrorHandler(BlacklistPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
