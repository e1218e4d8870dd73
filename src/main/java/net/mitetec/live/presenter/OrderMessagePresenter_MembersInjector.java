/*
 * Writes errorHandler and imageLoader into a constructed OrderMessagePresenter;
 * injectPictureSelectorLoadEngine targets the imageLoader field, and each write replaces what was
 * there before.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class OrderMessagePresenter_MembersInjector {
  public static void injectErrorHandler(OrderMessagePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectPictureSelectorLoadEngine(OrderMessagePresenter instance, PictureSelectorLoadEngine imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
