/*
 * Writes errorHandler and pictureSelectorLoadEngine into a constructed TheCarPresenter by plain
 * assignment; the setters touch separate fields and can run in either order.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class TheCarPresenter_MembersInjector {
  public static void injectErrorHandler(TheCarPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectPictureSelectorLoadEngine(TheCarPresenter instance, PictureSelectorLoadEngine pictureSelectorLoadEngine) {
    instance.pictureSelectorLoadEngine = pictureSelectorLoadEngine;
  }
}
