/*
 * Writes the image engine into a SharingNotifyPresenter's imageEngine field and the RxErrorHandler
 * into errorHandler. Each setter writes one field, so they can run in any order.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class SharingNotifyPresenter_MembersInjector {
  public static void injectImageLoader(SharingNotifyPresenter instance,
      PictureSelectorLoadEngine imageEngine) {
    instance.imageEngine = imageEngine;
  }

  public static void injectErrorHandler(SharingNotifyPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
