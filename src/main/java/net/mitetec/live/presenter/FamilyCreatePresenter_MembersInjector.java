/*
 * Sets an existing FamilyCreatePresenter's error handler and picture engine by plain field writes,
 * which need both fields visible to this class; a second call to either setter replaces the first
 * value.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class FamilyCreatePresenter_MembersInjector {
  public static void injectErrorHandler(FamilyCreatePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageEngine(FamilyCreatePresenter instance, PictureSelectorLoadEngine pictureEngine) {
    instance.pictureEngine = pictureEngine;
  }
}
