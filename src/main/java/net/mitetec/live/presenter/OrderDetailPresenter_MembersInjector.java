/*
 * Assigns errorHandler and imageLoader straight onto a built OrderDetailPresenter; neither field
 * can be private, and a repeated call overwrites the earlier value.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class OrderDetailPresenter_MembersInjector {
  public static void injectErrorHandler(OrderDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageEngine(OrderDetailPresenter instance, PictureSelectorLoadEngine imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
