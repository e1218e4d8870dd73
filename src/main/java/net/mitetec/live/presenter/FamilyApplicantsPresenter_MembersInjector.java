/*
 * Fills an existing FamilyApplicantsPresenter's error handler and picture engine by direct field
 * assignment; the setters work separately, so either may run first, and repeating one replaces its
 * value.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class FamilyApplicantsPresenter_MembersInjector {
  public static void injectErrorHandler(FamilyApplicantsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageEngine(FamilyApplicantsPresenter instance, PictureSelectorLoadEngine pictureEngine) {
    instance.pictureEngine = pictureEngine;
  }
}
