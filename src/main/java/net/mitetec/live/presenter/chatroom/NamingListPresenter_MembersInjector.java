/*
 * Fills a built NamingListPresenter's picture engine and error handler; the two calls write
 * separate fields, so either order works.
 */
package net.mitetec.live.presenter.chatroom;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.common.PictureSelectorLoadEngine;

/**
 * Sets both injected fields directly; both must stay package-visible.
 */
public final class NamingListPresenter_MembersInjector {
  /**
   * The value lands in loadEngine, not in a field named after this method.
   */
  public static void injectImageLoader(
      NamingListPresenter instance, PictureSelectorLoadEngine pictureLoadEngine) {
    instance.loadEngine = pictureLoadEngine;
  }

  public static void injectErrorHandler(
      NamingListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
