// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): plain header.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class ClassicsHeader extends InternalAbstract implements RefreshHeader {
    public ClassicsHeader(Context context) {
        super(context, null, 0);
    }

    /**
     * Ignores the color, unlike the library, which tints text.
     */
    public ClassicsHeader setAccentColor(int color) {
        return this;
    }
}
