/*
 * Sets an existing MyFamilyPresenter's error handler and load engine by plain field writes; the
 * two setters are independent, and a repeated call overwrites the earlier value.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class MyFamilyPresenter_MembersInjector {
  public static void injectErrorHandler(MyFamilyPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageEngine(MyFamilyPresenter instance, PictureSelectorLoadEngine loadEngine) {
    instance.loadEngine = loadEngine;
  }
}
