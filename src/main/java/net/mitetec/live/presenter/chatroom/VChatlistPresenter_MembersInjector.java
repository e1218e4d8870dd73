/*
 * Fills two fields of an already built VChatlistPresenter: injectImageLoader stores a
 * PictureSelectorLoadEngine in pictureLoadEngine, and injectErrorHandler stores an RxErrorHandler
 * in errorHandler. Because the fields are separate, the two calls can run in either order.
 */
package net.mitetec.live.presenter.chatroom;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class VChatlistPresenter_MembersInjector {
  public static void injectImageLoader(
      VChatlistPresenter instance, PictureSelectorLoadEngine pictureLoadEngine) {
    instance.pictureLoadEngine = pictureLoadEngine;
  }

  public static void injectErrorHandler(
      VChatlistPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
