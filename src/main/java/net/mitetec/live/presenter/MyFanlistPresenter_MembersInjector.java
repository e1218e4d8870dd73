/*
 * Writes an error handler and a load engine straight into an existing MyFanlistPresenter; each
 * setter sets one field, and calling it again replaces what was stored.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class MyFanlistPresenter_MembersInjector {
  public static void injectErrorHandler(MyFanlistPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageEngine(MyFanlistPresenter instance, PictureSelectorLoadEngine loadEngine) {
    instance.loadEngine = loadEngine;
  }
}
