/*
 * Injects a Gson instance into a ChatroomPresenter's gson field and an RxErrorHandler into its
 * errorHandler field; each setter writes only its own field.
 */
package net.mitetec.live.presenter.chatroom;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatroomPresenter_MembersInjector {
  public static void injectGson(ChatroomPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectErrorHandler(ChatroomPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
