/*
 * Writes an error handler and an image engine into an existing FamilyDetailPresenter; each setter
 * touches one field only, and a later call overwrites what an earlier one stored.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class FamilyDetailPresenter_MembersInjector {
  public static void injectErrorHandler(FamilyDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageEngine(FamilyDetailPresenter instance, PictureSelectorLoadEngine imageEngine) {
    instance.imageEngine = imageEngine;
  }
}
