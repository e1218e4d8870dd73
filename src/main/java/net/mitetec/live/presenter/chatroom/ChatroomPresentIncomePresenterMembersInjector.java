package net.mitetec.live.presenter.chatroom;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.common.PictureSelectorLoadEngine;

/**
 * Assigns the image loader and error handler straight into the fields; both must stay
 * package-visible.
 */
public final class ChatroomPresentIncomePresenterMembersInjector {
  public static void injectImageLoader(
      ChatroomPresentIncomePresenter instance, PictureSelectorLoadEngine pictureLoadEngine) {
    instance.pictureLoadEngine = pictureLoadEngine;
  }

  public static void injectErrorHandler(
      ChatroomPresentIncomePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
