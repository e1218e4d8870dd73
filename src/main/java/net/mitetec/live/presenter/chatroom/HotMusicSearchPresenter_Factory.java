/*
 * Builds a new HotMusicSearchPresenter on each call from a HotMusicSearchModel and the Fragment
 * passed as rootView.
 */
package net.mitetec.live.presenter.chatroom;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.HotMusicSearchModel;

public final class HotMusicSearchPresenter_Factory {
  public static HotMusicSearchPresenter provide(HotMusicSearchModel model, Fragment rootView) {
    return new HotMusicSearchPresenter(model, rootView);
  }
}
