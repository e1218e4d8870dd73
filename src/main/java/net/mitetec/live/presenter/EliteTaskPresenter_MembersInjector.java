/*
 * Writes an error handler and a picture engine straight into an existing EliteTaskPresenter's
 * fields; the two setters are independent, and calling one again overwrites its earlier value.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class EliteTaskPresenter_MembersInjector {
  public static void injectErrorHandler(EliteTaskPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(EliteTaskPresenter instance, PictureSelectorLoadEngine pictureEngine) {
    instance.pictureEngine = pictureEngine;
  }
}
