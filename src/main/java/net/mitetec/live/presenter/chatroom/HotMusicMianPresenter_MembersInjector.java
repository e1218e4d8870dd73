/*
 * Fills a HotMusicMianPresenter's pictureLoadEngine with the given image engine and its
 * errorHandler with the RxErrorHandler. Each setter writes one field, so the calls can come in any
 * order.
 */
package net.mitetec.live.presenter.chatroom;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class HotMusicMianPresenter_MembersInjector {
  public static void injectImageLoader(
      HotMusicMianPresenter instance, PictureSelectorLoadEngine pictureLoadEngine) {
    instance.pictureLoadEngine = pictureLoadEngine;
  }

  public static void injectErrorHandler(
      HotMusicMianPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
