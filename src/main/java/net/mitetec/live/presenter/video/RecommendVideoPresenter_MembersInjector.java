/*
 * Fills an existing RecommendVideoPresenter's mLoadEngine and mErrorHandler fields, one static
 * setter each; the setters touch separate fields, so their order does not matter.
 */
package net.mitetec.live.presenter.video;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class RecommendVideoPresenter_MembersInjector {

  public static void injectLoadEngine(RecommendVideoPresenter instance, PictureSelectorLoadEngine mLoadEngine) {
    instance.mLoadEngine = mLoadEngine;
  }

  public static void injectErrorHandler(RecommendVideoPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
