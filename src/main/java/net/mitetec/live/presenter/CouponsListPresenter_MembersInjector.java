/*
 * Assigns the errorHandler and pictureEngine fields of an existing CouponsListPresenter after
 * construction. The constructor therefore cannot use either field, and repeated calls overwrite
 * earlier values.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class CouponsListPresenter_MembersInjector {
  public static void injectErrorHandler(CouponsListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectPictureSelectorLoadEngine(CouponsListPresenter instance, PictureSelectorLoadEngine pictureEngine) {
    instance.pictureEngine = pictureEngine;
  }
}
