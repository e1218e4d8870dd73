/*
 * Sets errorHandler and imageLoadEngine on a constructed SkillCertificationPresenter by direct
 * writes; the setters touch different fields, so they may run in either order.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class SkillCertificationPresenter_MembersInjector {
  public static void injectErrorHandler(SkillCertificationPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageEngine(SkillCertificationPresenter instance, PictureSelectorLoadEngine imageLoadEngine) {
    instance.imageLoadEngine = imageLoadEngine;
  }
}
