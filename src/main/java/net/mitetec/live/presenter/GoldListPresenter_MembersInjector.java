/*
 * Writes an error handler and a load engine straight into an existing GoldListPresenter; each
 * setter sets one field, and calling it again replaces the value stored before.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class GoldListPresenter_MembersInjector {
  public static void injectErrorHandler(GoldListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(GoldListPresenter instance, PictureSelectorLoadEngine loadEngine) {
    instance.loadEngine = loadEngine;
  }
}
