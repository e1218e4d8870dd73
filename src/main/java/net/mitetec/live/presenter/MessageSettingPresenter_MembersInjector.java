/*
 * Assigns an error handler and a load engine to an existing MessageSettingPresenter's fields; the
 * setters may run in either order, and repeating one replaces its stored value.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class MessageSettingPresenter_MembersInjector {
  public static void injectErrorHandler(MessageSettingPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(MessageSettingPresenter instance, PictureSelectorLoadEngine loadEngine) {
    instance.loadEngine = loadEngine;
  }
}
