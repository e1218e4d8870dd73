/*
 * Sets an existing MeFanClubPresenter's rxErrorHandler and imageLoader fields by direct
 * assignment; the two setters are independent, and calling either again replaces the value stored
 * before.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class MeFanClubPresenter_MembersInjector {
  public static void injectErrorHandler(MeFanClubPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(MeFanClubPresenter instance, PictureSelectorLoadEngine imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
