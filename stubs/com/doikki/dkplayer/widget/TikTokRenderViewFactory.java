// Stand-in for the DKPlayer sample (com.doikki.dkplayer.widget): TextureView rendering, as DKPlayer's own.
package com.doikki.dkplayer.widget;

import android.content.Context;

import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;
import xyz.doikki.videoplayer.render.TextureRenderView;

public class TikTokRenderViewFactory extends RenderViewFactory {
    public static TikTokRenderViewFactory create() {
        return new TikTokRenderViewFactory();
    }

    @Override
    public IRenderView createRenderView(Context context) {
        // Returns a plain TextureRenderView, unlike the DKPlayer sample, which wraps it to
        // center-crop portrait videos.
        return new TextureRenderView(context);
    }
}
