/*
 * Writes errorHandler and imageLoadEngine straight into a built RecentVisitListPresenter; each
 * setter overwrites only its own field, leaving the other untouched, and may be repeated.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class RecentVisitListPresenter_MembersInjector {
  public static void injectErrorHandler(RecentVisitListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageEngine(RecentVisitListPresenter instance, PictureSelectorLoadEngine imageLoadEngine) {
    instance.imageLoadEngine = imageLoadEngine;
  }
}
