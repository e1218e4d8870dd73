// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): how a header or footer moves.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate, FixedBehind
}
