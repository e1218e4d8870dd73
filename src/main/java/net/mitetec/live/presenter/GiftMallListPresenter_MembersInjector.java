/*
 * Sets an existing GiftMallListPresenter's error handler and load engine by direct field
 * assignment; the two setters are independent, and a repeated call overwrites the earlier value.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class GiftMallListPresenter_MembersInjector {
  public static void injectErrorHandler(GiftMallListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(GiftMallListPresenter instance, PictureSelectorLoadEngine loadEngine) {
    instance.loadEngine = loadEngine;
  }
}
