package net.mitetec.live.presenter.plaza;

import androidx.fragment.app.Fragment;

import e.b.b;

import net.mitetec.live.model_contract.model.SearchResultModel;

public final class SearchResultPresenterFactory implements b<SearchResultPresenter> {
  /**
   * Creates a new presenter on every call. Nothing is cached here.
   */
  public static SearchResultPresenter create(SearchResultModel model, Fragment fragment) {
    return new SearchResultPresenter(model, fragment);
  }
}
