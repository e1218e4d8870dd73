/*
 * Slide page showing one album entry, photo or video, in the item_slide_normal_image_video layout.
 * createView stores the cover and play-icon views, and bindData fills them. The entry's file is
 * always shown as the cover. A video's play icon opens the video player, and a photo's cover opens
 * a preview of that single image.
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
import net.mitetec.live.entity.user.AppUserInfoDetail;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.ui.discover.VideoPreViewActivity;
import net.mitetec.live.widget.banner.BannerHolder;

public class PhotoAlbumSlideHolder implements BannerHolder<AppUserInfoDetail.PhotoAlbumBean> {
    private SimpleDraweeView coverImage;
    private ImageView playIcon;
    private Activity activity;

    public PhotoAlbumSlideHolder(Activity activity) {
        this.activity = activity;
    }

    private void openVideo(AppUserInfoDetail.PhotoAlbumBean item, View view) {
        String videoUrl = ImageUrlConfig.getGlobalUrl(item.getVideoFile());
        // The video comes from videoFile, and the same file used for the cover picture becomes the
        // poster extra.
        String videoCover = ImageUrlConfig.getGlobalUrl(item.getFile());
        Intent intent = new Intent();
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("videoCover", videoCover);
        VideoPreViewActivity.start(activity, intent);
    }

    private void openPhoto(AppUserInfoDetail.PhotoAlbumBean item, View view) {
        // The preview position comes from the coverImage field set in createView, not from the
        // view that was clicked.
        previewPhoto(this.coverImage,item.getFile());
    }

    private void previewPhoto(View parentView,String file) {
        String url = ImageUrlConfig.getGlobalUrl(file);
        // Nothing opens for an empty resolved URL. Otherwise one URL is shown, starting at index
        // 0.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        List<String> list = new ArrayList<>();
        list.add(url);
        Rect rect = new Rect();
        parentView.getGlobalVisibleRect(rect);
        BaseRouter.startPreview(activity,rect,0,list.toArray(new String[0]));
    }

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_slide_normal_image_video, null);
        coverImage = view.findViewById(R.id.cover_image);
        playIcon = view.findViewById(R.id.play_icon);
        return view;
    }

    @Override
    public void bindData(Context context, int position, AppUserInfoDetail.PhotoAlbumBean data) {
        playIcon.setVisibility(data.isVideo() ? View.VISIBLE : View.GONE);
        String url = ImageUrlConfig.getGlobalUrl(data.getFile());
        FrescoUtils.loadAvatar(coverImage, url);
        // The play icon handles taps for videos, and the cover handles taps for photos.
        if (data.isVideo()) {
            playIcon.setOnClickListener(v ->  openVideo(data, v));
        } else {
            coverImage.setOnClickListener(v -> openPhoto(data, v));
        }
    }
}
