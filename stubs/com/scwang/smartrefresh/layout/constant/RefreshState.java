// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): states told to headers and footers.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, PullUpToLoad, ReleaseToRefresh, ReleaseToLoad, LoadReleased, Refreshing, Loading
}
