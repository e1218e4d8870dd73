package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.common.PictureSelectorLoadEngine;

/**
 * Injects members into an already built CreateRoomBasePresenter: the picture selector engine is
 * stored in pictureEngine and the error handler in errorHandler. Each method sets its own field,
 * so either may run first.
 */
public final class CreateRoomBasePresenter_MembersInjector {
  public static void injectImageLoader(CreateRoomBasePresenter instance,
      PictureSelectorLoadEngine imageLoader) {
    instance.pictureEngine = imageLoader;
  }

  public static void injectErrorHandler(CreateRoomBasePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
