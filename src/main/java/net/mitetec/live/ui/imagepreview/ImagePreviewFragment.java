/*
 * Preview page for one image: it inflates image_preview_fragment and, when destroyed, recycles the
 * drawing-cache bitmap of the inherited imageView if there is one.
 */
package net.mitetec.live.ui.imagepreview;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.previewlibrary.view.BasePhotoFragment;

import net.mitetec.live.R;

public class ImagePreviewFragment extends BasePhotoFragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.image_preview_fragment, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(this.imageView != null){
            Bitmap drawCache = this.imageView.getDrawingCache();
            // getDrawingCache can return null when no cache exists, hence this check. After
            // recycle the bitmap's pixels are freed and nothing may draw it.
            if(drawCache != null){
                drawCache.recycle();
            }
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This cast throws ClassCastException if the bean info given to the fragment is not a
        // PreviewImageViewBean.
        PreviewImageViewBean viewInfo = (PreviewImageViewBean) getBeanViewInfo();

        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

    }


}
