/*
 * Fills two fields of an already built FanRanklistPresenter by direct assignment: the picture
 * loading engine goes into pictureLoadEngine and the error handler goes into errorHandler.
 */
package net.mitetec.live.presenter.chatroom;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class FanRanklistPresenter_MembersInjector {
  public static void injectImageLoader(FanRanklistPresenter instance,
      PictureSelectorLoadEngine imageLoader) {
    instance.pictureLoadEngine = imageLoader;
  }

  public static void injectErrorHandler(FanRanklistPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
