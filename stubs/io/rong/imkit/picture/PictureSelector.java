// Stand-in for RongCloud IMKit picture picker (io.rong.imkit.picture.PictureSelector): the picker is not available;
// forResult() answers the request with RESULT_CANCELED.
package io.rong.imkit.picture;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import io.rong.imkit.picture.entity.LocalMedia;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    private final Fragment fragment;

    private PictureSelector(Fragment f) { fragment = f; }

    public static PictureSelector create(Fragment f) { return new PictureSelector(f); }

    public Model openCamera(int mimeType) { return new Model(); }

    public Model openGallery(int mimeType) { return new Model(); }

    public static List<LocalMedia> obtainMultipleResult(Intent data) { return new ArrayList<>(); }

    public class Model {
        public Model loadImageEngine(Object engine) { return this; }
        public Model setRequestedOrientation(int o) { return this; }
        public Model videoDurationLimit(int s) { return this; }
        public Model maxSelectNum(int n) { return this; }
        public Model imageSpanCount(int n) { return this; }
        public Model isGif(boolean b) { return this; }
        public Model isCamera(boolean b) { return this; }
        public void forResult(int requestCode) { fragment.onActivityResult(requestCode, Activity.RESULT_CANCELED, null); }
    }
}
