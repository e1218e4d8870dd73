/*
 * Fills two separate fields of an already built MaterialLibPresenter.
 * injectPictureSelectorLoadEngine sets pictureSelectorLoadEngine, and injectErrorHandler sets
 * errorHandler, so the two calls may run in either order.
 */
package net.mitetec.live.presenter.mine;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class MaterialLibPresenter_MembersInjector {
  public static void injectPictureSelectorLoadEngine(MaterialLibPresenter instance,
      PictureSelectorLoadEngine pictureSelectorLoadEngine) {
    instance.pictureSelectorLoadEngine = pictureSelectorLoadEngine;
  }

  public static void injectErrorHandler(MaterialLibPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
