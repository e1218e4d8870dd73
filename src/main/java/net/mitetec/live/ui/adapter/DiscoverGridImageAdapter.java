/*
 * Adapter for a three-column grid of square, rounded images loaded with Glide. The square side is
 * computed once in the constructor and used both as the decode size and as the ImageView's size.
 * Each getView call inflates a new item view and fills it when the bitmap is ready.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import io.rong.callkit.util.GlideRoundTransform;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.user.ImageAndVideoInfo;
import net.mitetec.live.util.ScreenUtils;

public class DiscoverGridImageAdapter extends BaseAdapter {
  private Activity activity;
  private List<ImageAndVideoInfo> mDatas;
  private LayoutInflater inflater;

  /**
   * Square side in pixels, computed as (screen width - 70dp) / 3. For example, a 1080 px screen at
   * density 3 loses 210 px, which gives (1080 - 210) / 3 = 290 px.
   */
  private int imageWidth;
  public DiscoverGridImageAdapter(Activity context, List<ImageAndVideoInfo> datas) {
    activity = context;
    mDatas = datas;
    inflater = LayoutInflater.from(context);
    imageWidth = (ScreenUtils.getScreenWidth(context)
        - ScreenUtils.dp2px(context,
        10 * 7)) / 3;
  }

  @Override public int getCount() {
    return mDatas.size();
  }

  @Override public Object getItem(int position) {
    return null;
  }

  @Override public long getItemId(int position) {
    return 0;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    // convertView is not reused, so a new item view is inflated for every position.
    convertView = inflater.inflate(R.layout.nine_grid_item, parent, false);
    final ImageView imageView = convertView.findViewById(R.id.ivImage);
    String filePath = mDatas.get(position).getFile();
    // The bitmap is decoded at the square size, center-cropped and given 10-unit rounded corners.
    // The relative file path is turned into a full URL first.
    Glide.with(activity).asBitmap().override(imageWidth,
        imageWidth).centerCrop().placeholder(com.luck.picture.lib.R.drawable.picture_image_placeholder)
        .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(10))).load(ImageUrlConfig.getGlobalUrl(filePath)).into(
        new SimpleTarget<Bitmap>() {
          @Override
          public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
            // The view is resized to the square only once the bitmap arrives. Until then it keeps
            // the size from the layout.
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.height = imageWidth;
            params.width = imageWidth;
            imageView.setLayoutParams(params);
            imageView.setImageBitmap(resource);
          }
        });
    return convertView;
  }
}
