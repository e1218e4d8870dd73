package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.common.PictureSelectorLoadEngine;

/**
 * Injects two members into an existing KnighthoodPresenter: the picture selector load engine into
 * imageLoadEngine and the error handler into errorHandler. Each method sets a different field, so
 * they may run in either order.
 */
public final class KnighthoodPresenter_MembersInjector {
  public static void injectImageLoader(KnighthoodPresenter instance,
      PictureSelectorLoadEngine imageLoadEngine) {
    instance.imageLoadEngine = imageLoadEngine;
  }

  public static void injectErrorHandler(KnighthoodPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
