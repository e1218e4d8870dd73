/*
 * Creates a new WebViewPresenter from a WebViewModel and an Activity per call, with no caching.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import net.mitetec.live.model_contract.model.WebViewModel;

public final class WebViewPresenter_Factory {
  public static WebViewPresenter newInstance(WebViewModel model, Activity activity) {
    return new WebViewPresenter(model, activity);
  }
}
