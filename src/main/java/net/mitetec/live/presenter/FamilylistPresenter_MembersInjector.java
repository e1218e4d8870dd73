/*
 * Stores an error handler and an image engine in an existing FamilylistPresenter's fields; the
 * presenter must already exist, and repeating a setter simply replaces the stored value.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class FamilylistPresenter_MembersInjector {
  public static void injectErrorHandler(FamilylistPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageEngine(FamilylistPresenter instance, PictureSelectorLoadEngine imageEngine) {
    instance.imageEngine = imageEngine;
  }
}
