/*
 * Returns a new HotMusicMianPresenter built from a HotMusicMianModel and an Activity, with a
 * separate instance per call.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;

import net.mitetec.live.model_contract.model.HotMusicMianModel;

public final class HotMusicMianPresenter_Factory {
  public static HotMusicMianPresenter provide(HotMusicMianModel model, Activity rootView) {
    return new HotMusicMianPresenter(model, rootView);
  }
}
