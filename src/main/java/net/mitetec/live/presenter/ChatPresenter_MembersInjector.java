/*
 * Assigns the errorHandler and imageLoadEngine fields of an existing ChatPresenter after
 * construction. The engine method writes imageLoadEngine despite its name, and each call replaces
 * the earlier value.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class ChatPresenter_MembersInjector {
  public static void injectErrorHandler(ChatPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectPictureSelectorLoadEngine(ChatPresenter instance, PictureSelectorLoadEngine imageLoadEngine) {
    instance.imageLoadEngine = imageLoadEngine;
  }
}
