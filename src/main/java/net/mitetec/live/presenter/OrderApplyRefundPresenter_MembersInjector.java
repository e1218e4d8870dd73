/*
 * Sets errorHandler and imageLoader on a constructed OrderApplyRefundPresenter by direct
 * assignment; each setter touches one field, so the order between them does not matter.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class OrderApplyRefundPresenter_MembersInjector {
  public static void injectErrorHandler(OrderApplyRefundPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageEngine(OrderApplyRefundPresenter instance, PictureSelectorLoadEngine imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
