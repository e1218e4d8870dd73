/*
 * Sets errorHandler and imageLoadEngine on a built TakeOrderRecordPresenter; injectImageLoader
 * writes the imageLoadEngine field, and each assignment replaces the previous value.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class TakeOrderRecordPresenter_MembersInjector {
  public static void injectErrorHandler(TakeOrderRecordPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(TakeOrderRecordPresenter instance, PictureSelectorLoadEngine imageLoadEngine) {
    instance.imageLoadEngine = imageLoadEngine;
  }
}
