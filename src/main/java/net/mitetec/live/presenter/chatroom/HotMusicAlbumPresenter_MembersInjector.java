/*
 * Sets two fields on an existing HotMusicAlbumPresenter: pictureLoadEngine from the image engine
 * and errorHandler from the RxErrorHandler. Either setter can run first or alone.
 */
package net.mitetec.live.presenter.chatroom;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class HotMusicAlbumPresenter_MembersInjector {
  public static void injectImageLoader(
      HotMusicAlbumPresenter instance, PictureSelectorLoadEngine pictureLoadEngine) {
    instance.pictureLoadEngine = pictureLoadEngine;
  }

  public static void injectErrorHandler(
      HotMusicAlbumPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
