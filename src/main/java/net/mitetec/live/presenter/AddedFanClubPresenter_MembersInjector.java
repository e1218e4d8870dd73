/*
 * Fills an already constructed AddedFanClubPresenter's package-visible errorHandler and
 * pictureSelectorLoadEngine fields by direct assignment. Because this runs after construction, the
 * constructor cannot use them, and repeated calls overwrite earlier values.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class AddedFanClubPresenter_MembersInjector {
  public static void injectErrorHandler(AddedFanClubPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(AddedFanClubPresenter instance, PictureSelectorLoadEngine pictureSelectorLoadEngine) {
    instance.pictureSelectorLoadEngine = pictureSelectorLoadEngine;
  }
}
