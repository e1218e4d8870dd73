/*
 * Banner page for a mix of images and videos. An item with a cover counts as a video, and tapping
 * it opens the video preview screen. An item without a cover is an image, and tapping it opens a
 * gallery of every image in the list given to setItems, starting at the tapped one. bindData fills
 * the views that createView stored.
 */
package net.mitetec.live.banner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.common.BaseRouter;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.user.ImageAndVideoInfo;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.ui.discover.VideoPreViewActivity;
import net.mitetec.live.widget.banner.BannerHolder;

public class MediaBannerHolder implements BannerHolder<ImageAndVideoInfo> {
    private SimpleDraweeView coverImage;
    private ImageView playIcon;
    private Activity activity;
    /**
     * The full list behind the gallery. It stays null until setItems is called, and image taps do
     * nothing until then.
     */
    private List<ImageAndVideoInfo> items;

    public MediaBannerHolder(Activity activity) {
        this.activity = activity;
    }

    private void openVideo(ImageAndVideoInfo item, View view) {
        // The item's file becomes the video URL and its cover the poster URL, both resolved to
        // full URLs and passed as extras.
        String videoUrl = ImageUrlConfig.getGlobalUrl(item.getFile());
        String videoCover = ImageUrlConfig.getGlobalUrl(item.getCover());
        Intent intent = new Intent();
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("videoCover", videoCover);
        VideoPreViewActivity.start(activity, intent);
    }

    private void openPreview(View view) {
        try {
            // The tag holds the position set in bindData. Any exception from reading it or from
            // starting the preview is printed and the tap is ignored.
            previewAll(view,(Integer)view.getTag());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void previewAll(View parentView,int position) {
        if (items == null) {
            return;
        }
        List<String> list = new ArrayList<>();
        int index = 0;
        int start = 0;
        for (ImageAndVideoInfo item : items) {
            // Example: items [a, b with empty URL, c] and position 2 give the list [a, c] and
            // start 1, because the skipped item is not counted.
            if (index++ == position) {
                start = list.size();
            }
            String url = ImageUrlConfig.getGlobalUrl(item.getFile());
            // Items with an empty URL are skipped, so the array can be shorter than items; start
            // is the tapped item's index in the array.
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            list.add(url);
        }
        Rect rect = new Rect();
        // The tapped view's visible bounds in screen coordinates go to the preview along with the
        // start index and the URL array.
        parentView.getGlobalVisibleRect(rect);
        BaseRouter.startPreview(activity,rect,start,list.toArray(new String[list.size()]));
    }

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_slide_normal_image_video, null);
        coverImage = view.findViewById(R.id.cover_image);
        playIcon = view.findViewById(R.id.play_icon);
        return view;
    }

    @Override
    public void bindData(Context context, int position, ImageAndVideoInfo data) {
        // A non-empty cover marks a video, so the play icon shows. Otherwise the file itself is
        // the image shown, and the tap goes to the gallery.
        playIcon.setVisibility(TextUtils.isEmpty(data.getCover()) ? View.GONE : View.VISIBLE);
        coverImage.setTag(position);
        if (!TextUtils.isEmpty(data.getCover())) {
            FrescoUtils.loadAvatar(coverImage,ImageUrlConfig.getGlobalUrl(data.getCover()));
            coverImage.setOnClickListener(v -> openVideo(data, v));
        } else {
            String url = ImageUrlConfig.getGlobalUrl(data.getFile());
            FrescoUtils.loadAvatar(coverImage,url);
            coverImage.setOnClickListener(this::openPreview);
        }
    }

    public void setItems(List<ImageAndVideoInfo> items) {
        this.items = items;
    }
}
