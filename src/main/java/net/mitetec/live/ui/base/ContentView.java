package net.mitetec.live.ui.base;

/**
 * Screen that can switch between error, empty and loading states.
 */
public interface ContentView {
    void showErrorView();
    void showEmptyView();
    void setLoadingVisible(boolean visible);
}
