/*
 * Assigns errorHandler and imageLoadEngine onto a constructed RealNameAttestationPresenter; since
 * the presenter must exist first, its constructor cannot see either injected value.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class RealNameAttestationPresenter_MembersInjector {
  public static void injectErrorHandler(RealNameAttestationPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageEngine(RealNameAttestationPresenter instance, PictureSelectorLoadEngine imageLoadEngine) {
    instance.imageLoadEngine = imageLoadEngine;
  }
}
