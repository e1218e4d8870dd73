/*
 * Fills two separate fields of an already built MainMinePresenter. injectPictureSelectorLoadEngine
 * sets pictureSelectorLoadEngine, and injectErrorHandler sets errorHandler, so the order of the
 * two calls does not matter.
 */
package net.mitetec.live.presenter.mine;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class MainMinePresenter_MembersInjector {
  public static void injectPictureSelectorLoadEngine(MainMinePresenter instance,
      PictureSelectorLoadEngine pictureSelectorLoadEngine) {
    instance.pictureSelectorLoadEngine = pictureSelectorLoadEngine;
  }

  public static void injectErrorHandler(MainMinePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
