/*
 * Gives an existing ChatroomPresentIncomePresenter its PictureSelectorLoadEngine, stored in
 * pictureLoader, and its RxErrorHandler, stored in errorHandler. The setters write different
 * fields and can run in either order.
 */
package net.mitetec.live.presenter.chatroom;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class ChatroomPresentIncomePresenter_MembersInjector {
  public static void injectImageLoader(
      ChatroomPresentIncomePresenter instance, PictureSelectorLoadEngine pictureLoadEngine) {
    instance.pictureLoader = pictureLoadEngine;
  }

  public static void injectErrorHandler(
      ChatroomPresentIncomePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
