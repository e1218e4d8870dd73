/*
 * Default view-state methods that forward to ViewStateHelper; showErrorView goes to restoreState,
 * and showEmptyView goes to resetState.
 */
package net.mitetec.live.ui.base;

public interface ContentView {
    default void showErrorView() { ViewStateHelper.restoreState(this); }
    default void showEmptyView() { ViewStateHelper.resetState(this); }
    default void setLoadingVisible(boolean visible) { ViewStateHelper.setLoading(this, visible); }
}
