/*
 * Fills two separate fields of an already built SendDynamicPresenter.
 * injectPictureSelectorLoadEngine sets loadEngine from a PictureSelectorLoadEngine, and
 * injectErrorHandler sets errorHandler, so either call may come first.
 */
package net.mitetec.live.presenter.discover;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class SendDynamicPresenter_MembersInjector {
  public static void injectPictureSelectorLoadEngine(SendDynamicPresenter instance,
      PictureSelectorLoadEngine pictureSelectorLoadEngine) {
    instance.loadEngine = pictureSelectorLoadEngine;
  }

  public static void injectErrorHandler(SendDynamicPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
