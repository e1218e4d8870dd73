package net.mitetec.live.presenter.plaza;

import androidx.fragment.app.Fragment;

import e.b.b;

import net.mitetec.live.model_contract.model.MainSkillListModel;

public final class MainSkillListPresenterFactory implements b<MainSkillListPresenter> {
  /**
   * Creates a new presenter on every call. Nothing is cached here.
   */
  public static MainSkillListPresenter create(MainSkillListModel model, Fragment fragment) {
    return new MainSkillListPresenter(model, fragment);
  }
}
