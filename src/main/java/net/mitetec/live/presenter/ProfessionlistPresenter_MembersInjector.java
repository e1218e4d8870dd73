/*
 * Fills errorHandler and imageLoadEngine on a ProfessionlistPresenter that already exists; the two
 * setters write separate fields and can be called in any order.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class ProfessionlistPresenter_MembersInjector {
  public static void injectErrorHandler(ProfessionlistPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageEngine(ProfessionlistPresenter instance, PictureSelectorLoadEngine imageLoadEngine) {
    instance.imageLoadEngine = imageLoadEngine;
  }
}
