package net.mitetec.live.presenter.chatroom;

import android.app.Activity;

import e.b.b;

import net.mitetec.live.model_contract.model.HotMusicAlbumModel;

public final class HotMusicAlbumPresenterFactory implements b<HotMusicAlbumPresenter> {
  /**
   * Builds a new presenter on every call; nothing is cached here.
   */
  public static HotMusicAlbumPresenter provide(HotMusicAlbumModel model, Activity rootView) {
    return new HotMusicAlbumPresenter(model, rootView);
  }
}
