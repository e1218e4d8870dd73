/*
 * Each call constructs a fresh SearchPresenter from the search model and activity; nothing is
 * cached.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import net.mitetec.live.model_contract.model.SearchModel;

public final class SearchPresenter_Factory {
  public static SearchPresenter newInstance(SearchModel searchModel, Activity activity) {
    return new SearchPresenter(searchModel, activity);
  }
}
