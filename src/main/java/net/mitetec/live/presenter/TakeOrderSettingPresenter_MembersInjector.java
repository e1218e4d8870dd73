/*
 * Assigns errorHandler and pictureSelectorLoadEngine onto a constructed TakeOrderSettingPresenter;
 * injectImageLoader fills the pictureSelectorLoadEngine field, and both writes overwrite whatever
 * was set earlier.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class TakeOrderSettingPresenter_MembersInjector {
  public static void injectErrorHandler(TakeOrderSettingPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(TakeOrderSettingPresenter instance, PictureSelectorLoadEngine pictureSelectorLoadEngine) {
    instance.pictureSelectorLoadEngine = pictureSelectorLoadEngine;
  }
}
