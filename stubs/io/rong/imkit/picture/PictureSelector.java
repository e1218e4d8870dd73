// Stand-in for RongCloud IMKit picture picker (io.rong.imkit.picture.PictureSelector): forResult() asks the system for a
// pick (ACTION_PICK, for result); the result carries the picked files as putIntentResult() writes them.
package io.rong.imkit.picture;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import io.rong.imkit.picture.entity.LocalMedia;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    private final Fragment fragment;

    private PictureSelector(Fragment f) { fragment = f; }

    public static PictureSelector create(Fragment f) { return new PictureSelector(f); }

    /**
     * mimeType is ignored here; the library picker uses it to choose images, videos or both.
     */
    public Model openCamera(int mimeType) { return new Model("android.media.action.IMAGE_CAPTURE"); }

    public Model openGallery(int mimeType) { return new Model(Intent.ACTION_PICK); }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> out = new ArrayList<>();
        String[] paths = data == null ? null : data.getStringArrayExtra("paths"), types = data == null ? null : data.getStringArrayExtra("mimeTypes");
        for (int i = 0; paths != null && i < paths.length; i++) out.add(new LocalMedia(paths[i], types[i], 0));
        return out;
    }

    public static Intent putIntentResult(List<LocalMedia> media) {
        String[] paths = new String[media.size()], types = new String[media.size()];
        for (int i = 0; i < paths.length; i++) { paths[i] = media.get(i).getPath(); types[i] = media.get(i).getMimeType(); }
        return new Intent().putExtra("paths", paths).putExtra("mimeTypes", types);
    }

    public class Model {
        private final String action;

        Model(String action) { this.action = action; }

        /**
         * Option setters return the model unchanged and drop their values, which the library
         * picker applies.
         */
        public Model loadImageEngine(Object engine) { return this; }
        public Model setRequestedOrientation(int o) { return this; }
        public Model videoDurationLimit(int s) { return this; }
        public Model maxSelectNum(int n) { return this; }
        public Model imageSpanCount(int n) { return this; }
        public Model isGif(boolean b) { return this; }
        public Model isCamera(boolean b) { return this; }
        public void forResult(int requestCode) { fragment.startActivityForResult(new Intent(action).setType("image/*"), requestCode); }
    }
}
