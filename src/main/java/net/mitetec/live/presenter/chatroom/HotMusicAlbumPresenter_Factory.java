/*
 * Builds a fresh HotMusicAlbumPresenter from a HotMusicAlbumModel and an Activity each time it is
 * called.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;

import net.mitetec.live.model_contract.model.HotMusicAlbumModel;

public final class HotMusicAlbumPresenter_Factory {
  public static HotMusicAlbumPresenter provide(HotMusicAlbumModel model, Activity rootView) {
    return new HotMusicAlbumPresenter(model, rootView);
  }
}
