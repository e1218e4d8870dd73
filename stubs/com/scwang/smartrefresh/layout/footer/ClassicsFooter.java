// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): plain footer.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

/**
 * Ignores the color, unlike the library, which tints text.
 */
public class ClassicsFooter extends InternalAbstract implements RefreshFooter {
    public ClassicsFooter(Context context) {
        super(context, null, 0);
    }

    /**
     * Ignores the color, unlike the library, which tints text.
     */
    public ClassicsFooter setAccentColor(int color) {
        return this;
    }
}
