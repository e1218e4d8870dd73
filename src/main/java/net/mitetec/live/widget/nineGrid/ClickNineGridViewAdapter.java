/*
 * Handles taps on images in a nine-grid view. A tap that ClickUtils.isFastClick flags is dropped,
 * a registered listener gets the tap if there is one, and otherwise the adapter opens a
 * full-screen preview. The preview path turns each image's big URL into a global URL. It also
 * records the size and window position of the cell showing each image, then passes the tapped
 * cell's visible rectangle as the preview's starting bounds. Any exception along the way is caught
 * and reported with a toast.
 */
package net.mitetec.live.widget.nineGrid;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.common.BaseRouter;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.util.ClickUtils;
import net.mitetec.live.util.ToastUtils;

public class ClickNineGridViewAdapter extends NineGridViewClickAdapter {

    /**
     * When set, this listener replaces the built-in preview entirely.
     */
    private ImageClickListener imageClickListener;

    public ClickNineGridViewAdapter(Context context, List<ImageInfo> imageInfo) {
        super(context, imageInfo);
    }

    private void previewImages(Context context, NineGridView nineGridView, List<ImageInfo> imageInfo, int position) {
        try {
            List<String> cacheImageUrlList = new ArrayList<>();
            for (ImageInfo i : imageInfo) {
                cacheImageUrlList.add(ImageUrlConfig.getGlobalUrl(i.getBigImageUrl()));
            }
            View srcView = null;
            int statusHeight = getStatusHeight(context);
            for (int i = 0; i < imageInfo.size(); i++) {
                ImageInfo info = imageInfo.get(i);
                View view;
                // Images at or beyond getMaxSize borrow the bounds of the last cell. For example,
                // with a maximum of 9, the tenth and later images use child 8.
                if (i < nineGridView.getMaxSize()) {
                    view = nineGridView.getChildAt(i);
                } else {
                    view = nineGridView.getChildAt(nineGridView.getMaxSize() - 1);
                }
                if (i == position) {
                    srcView = view;
                }

                info.imageViewWidth = view.getWidth();
                info.imageViewHeight = view.getHeight();
                int[] points = new int[2];
                view.getLocationInWindow(points);
                info.imageViewX = points[0];
                // getLocationInWindow counts from the top of the window, so the status bar height
                // is subtracted to measure Y from below it.
                info.imageViewY = points[1] - statusHeight;//重设Y值
            }
            ImageInfo imageInfo1 = imageInfo.get(position);

            Rect srcRect = new Rect();
            if (null != srcView) {
                srcView.getGlobalVisibleRect(srcRect);
            } else {
                srcRect.left = imageInfo1.getImageViewX();
                srcRect.top = imageInfo1.getImageViewY();
                srcRect.right = imageInfo1.getImageViewWidth();
                srcRect.bottom = imageInfo1.getImageViewHeight();
            }
            BaseRouter.startPreview((Activity) context, srcRect, position,
                    cacheImageUrlList.toArray(new String[cacheImageUrlList.size() - 1]));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToastText(context, "预览失败");
        }
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        // A tap flagged by ClickUtils.isFastClick is ignored completely, so neither the listener
        // nor the preview runs for it.
        if (ClickUtils.isFastClick()) return;
        if (imageClickListener != null) {
            imageClickListener.onImageClick(nineGridView, index, imageInfo);
        } else {
            previewImages(context, nineGridView, imageInfo, index);
        }
    }

    public void setImageClickListener(ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }


    public interface ImageClickListener {
        void onImageClick(NineGridView view, int index, List<ImageInfo> imageUrlList);
    }
}
