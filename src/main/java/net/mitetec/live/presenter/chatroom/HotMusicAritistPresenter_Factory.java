/*
 * Creates a new HotMusicAritistPresenter on every call from a HotMusicAritistModel and the
 * Activity passed as rootView.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;

import net.mitetec.live.model_contract.model.HotMusicAritistModel;

public final class HotMusicAritistPresenter_Factory {
  public static HotMusicAritistPresenter provide(
      HotMusicAritistModel model, Activity rootView) {
    return new HotMusicAritistPresenter(model, rootView);
  }
}
