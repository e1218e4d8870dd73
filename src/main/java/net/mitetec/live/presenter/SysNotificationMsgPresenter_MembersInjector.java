/*
 * Writes errorHandler and imageLoadEngine into a constructed SysNotificationMsgPresenter; neither
 * field may be private, and calling a setter again replaces its earlier value.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class SysNotificationMsgPresenter_MembersInjector {
  public static void injectErrorHandler(SysNotificationMsgPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageEngine(SysNotificationMsgPresenter instance, PictureSelectorLoadEngine imageLoadEngine) {
    instance.imageLoadEngine = imageLoadEngine;
  }
}
