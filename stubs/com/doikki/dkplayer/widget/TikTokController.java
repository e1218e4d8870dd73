// Stand-in for the DKPlayer sample (com.doikki.dkplayer.widget): a controller with no views of its own;
// its components (TikTokView) draw the page.
package com.doikki.dkplayer.widget;

import android.content.Context;

import xyz.doikki.videoplayer.controller.BaseVideoController;

public class TikTokController extends BaseVideoController {
    public TikTokController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
