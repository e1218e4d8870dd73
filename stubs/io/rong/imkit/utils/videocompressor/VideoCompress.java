// Stand-in for RongCloud IMKit (io.rong.imkit.utils.videocompressor.VideoCompress): no re-encoding; the "compressed" file is a copy.
package io.rong.imkit.utils.videocompressor;

import android.content.Context;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class VideoCompress {
    public interface CompressListener {
        void onStart();
        void onSuccess();
        void onFail();
        void onProgress(float percent);
    }

    public static void compressVideo(Context context, String srcPath, String destPath, CompressListener l) {
        l.onStart();
        try {
            Files.copy(new File(srcPath).toPath(), new File(destPath).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            l.onFail();
            return;
        }
        // Progress is reported once, as 100, after the copy ends, not while the work runs as in
        // the kit.
        l.onProgress(100);
        l.onSuccess();
    }
}
