/*
 * Fills two fields of an already built DiamondRechargePresenter by direct assignment: the picture
 * loading engine goes into pictureLoadEngine and the error handler goes into errorHandler.
 */
package net.mitetec.live.presenter.chatroom;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class DiamondRechargePresenter_MembersInjector {
  public static void injectImageLoader(DiamondRechargePresenter instance,
      PictureSelectorLoadEngine imageLoader) {
    instance.pictureLoadEngine = imageLoader;
  }

  public static void injectErrorHandler(DiamondRechargePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
