/*
 * Fills two fields of an already built NamingDetailPresenter by direct assignment: the picture
 * loading engine goes into loadEngine and the error handler goes into errorHandler.
 */
package net.mitetec.live.presenter.chatroom;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class NamingDetailPresenter_MembersInjector {
  public static void injectImageLoader(NamingDetailPresenter instance,
      PictureSelectorLoadEngine imageLoader) {
    instance.loadEngine = imageLoader;
  }

  public static void injectErrorHandler(NamingDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
