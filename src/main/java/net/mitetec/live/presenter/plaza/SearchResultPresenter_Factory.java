/*
 * Creates a fresh SearchResultPresenter on each create call from a SearchResultModel and the
 * Fragment that serves as its root view.
 */
package net.mitetec.live.presenter.plaza;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.SearchResultModel;

public final class SearchResultPresenter_Factory {
  public static SearchResultPresenter create(SearchResultModel model, Fragment fragment) {
    return new SearchResultPresenter(model, fragment);
  }
}
