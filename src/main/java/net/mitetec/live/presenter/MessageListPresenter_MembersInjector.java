/*
 * Writes an error handler and a load engine into an existing MessageListPresenter; each setter
 * touches one field only, and a later call overwrites an earlier one.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class MessageListPresenter_MembersInjector {
  public static void injectErrorHandler(MessageListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(MessageListPresenter instance, PictureSelectorLoadEngine loadEngine) {
    instance.loadEngine = loadEngine;
  }
}
