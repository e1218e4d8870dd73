/*
 * Assigns an error handler and a load engine to an existing HuTaoGoldListPresenter's fields; the
 * setters do not depend on each other, and a repeated call overwrites the earlier value.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class HuTaoGoldListPresenter_MembersInjector {
  public static void injectErrorHandler(HuTaoGoldListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(HuTaoGoldListPresenter instance, PictureSelectorLoadEngine loadEngine) {
    instance.loadEngine = loadEngine;
  }
}
