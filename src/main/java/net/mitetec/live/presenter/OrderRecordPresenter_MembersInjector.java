/*
 * Sets errorHandler and imageLoadEngine on a constructed OrderRecordPresenter through direct field
 * writes, so neither field may be private; later calls overwrite earlier ones.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class OrderRecordPresenter_MembersInjector {
  public static void injectErrorHandler(OrderRecordPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectPictureSelectorLoadEngine(OrderRecordPresenter instance, PictureSelectorLoadEngine imageLoadEngine) {
    instance.imageLoadEngine = imageLoadEngine;
  }
}
