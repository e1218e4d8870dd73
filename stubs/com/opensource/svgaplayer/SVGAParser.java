// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAParser): "parses" a local file into a frameless entity; anything it can't read
// (missing file, remote URL: no download here) is reported through onError.
package com.opensource.svgaplayer;

import android.content.Context;
import java.io.File;
import java.util.concurrent.ThreadPoolExecutor;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);
        void onError();
    }

    public static final class Companion {
        private static final SVGAParser SHARED = new SVGAParser();

        public SVGAParser shareParser() { return SHARED; }
        public void setThreadPoolExecutor(ThreadPoolExecutor executor) { }
    }

    public static final Companion Companion = new Companion();

    public void init(Context context) { }

    public void decodeFromPath(int width, int height, String path, ParseCompletion callback, boolean cache) {
        File f = path == null ? null : new File(path);
        if (f != null && f.isFile() && f.length() > 0) callback.onComplete(new SVGAVideoEntity(path));
        else callback.onError();
    }
}
