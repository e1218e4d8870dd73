/*
 * Writes the PictureSelectorLoadEngine into a HotMusicAritistPresenter's pictureLoadEngine field
 * and the RxErrorHandler into errorHandler. The two setters are independent, so their order does
 * not matter.
 */
package net.mitetec.live.presenter.chatroom;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class HotMusicAritistPresenter_MembersInjector {
  public static void injectImageLoader(
      HotMusicAritistPresenter instance, PictureSelectorLoadEngine pictureLoadEngine) {
    instance.pictureLoadEngine = pictureLoadEngine;
  }

  public static void injectErrorHandler(
      HotMusicAritistPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
