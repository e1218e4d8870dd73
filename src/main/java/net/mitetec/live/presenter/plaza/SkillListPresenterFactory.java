package net.mitetec.live.presenter.plaza;

import androidx.fragment.app.Fragment;

import e.b.b;

import net.mitetec.live.model_contract.model.SkillListModel;

public final class SkillListPresenterFactory implements b<SklillListPresenter> {
  /**
   * Creates a new presenter for the given fragment on every call.
   */
  public static SklillListPresenter create(SkillListModel model, Fragment fragment) {
    return new SklillListPresenter(model, fragment);
  }
}
