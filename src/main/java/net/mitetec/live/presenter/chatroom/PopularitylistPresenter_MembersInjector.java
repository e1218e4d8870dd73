/*
 * Fills a built PopularitylistPresenter's picture engine and error handler; the two calls write
 * separate fields, so either order works.
 */
package net.mitetec.live.presenter.chatroom;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.common.PictureSelectorLoadEngine;

/**
 * Assigns both injected fields directly; neither may become private.
 */
public final class PopularitylistPresenter_MembersInjector {
  public static void injectImageLoader(
      PopularitylistPresenter instance, PictureSelectorLoadEngine pictureLoadEngine) {
    instance.pictureLoadEngine = pictureLoadEngine;
  }

  /**
   * A null handler is stored as is, since the write has no check.
   */
  public static void injectErrorHandler(
      PopularitylistPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
