/*
 * Shows a grid of picked media thumbnails, followed by one add cell while fewer than maxCount
 * items are picked; a null or empty list shows only the add cell. getItemCount and getItemViewType
 * apply the same rule, so type 1 marks the add cell and type 2 a media item, and onBindViewHolder
 * branches on that type. Taps on the add cell and on media cells go to the OnMediaActionListener.
 * The delete control removes the item from the list passed to the constructor and notifies the
 * adapter, so the caller's list changes as well.
 */
package net.mitetec.live.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;

import java.io.File;
import java.util.List;

import net.mitetec.live.common.glideload.GlideEngine;
import net.mitetec.live.util.AppLogger;

public class MediaPickerAdapter extends RecyclerView.Adapter<MediaPickerAdapter.MediaViewHolder> {

    private List<LocalMedia> medias;
    private Context context;
    private OnMediaActionListener listener;
    private LayoutInflater inflater;
    /**
     * Upper bound on picked items; the add cell appears only while medias.size() is below it. With
     * the default of 1, picking one item removes the add cell.
     */
    private int maxCount = 1;

    public MediaPickerAdapter(Context context, List<LocalMedia> medias) {
        this.context = context;
        this.medias = medias;
        inflater = LayoutInflater.from(context);
    }


    /**
     * Forwards an add-cell tap to the listener, and does nothing if no listener has been set.
     */
    private void handleAddClick(View view) {
        if (listener != null) {
            listener.onAddClick();
        }
    }

    /**
     * Treats a null list the same as an empty one, so the count and type methods need no separate
     * null check.
     */
    private boolean isEmpty() {
        return medias == null || medias.size() == 0;
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {

        // 添加按钮
        if (getItemViewType(position) == 1) {
            // The add cell uses the same layout as a media cell. It shows a fixed image and hides
            // the delete control with INVISIBLE, which keeps that control's space in the layout.
            holder.thumbnail.setImageResource(2131230821);
            holder.thumbnail.setOnClickListener(v -> handleAddClick(v));
            holder.deleteLayout.setVisibility(View.INVISIBLE);
        }
        else {
            holder.deleteLayout.setVisibility(View.VISIBLE);
            // The position is stored on the view and read at click time. After a removal,
            // notifyItemRangeChanged rebinds the rows that follow, so their tags move down; for
            // example, removing index 1 of 4 rebinds from index 1, and the former index 2 gets tag
            // 1.
            holder.deleteLayout.setTag(position);
            holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = (int) v.getTag();
                    medias.remove(pos);
                    notifyItemRemoved(pos);
                    notifyItemRangeChanged(pos, medias.size());
                }
            });

            LocalMedia media = medias.get(position);

            String mimeType = media.getMimeType();
            String path;
            // Chooses the file to show: a cut-only item uses its cut path, any compressed item
            // uses its compress path even if it was also cut, and anything else uses the original
            // path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                path = media.getPath();
            }

            // Logs the original path and any cut, compressed, Android Q and original-mode paths;
            // binding does not depend on it. The compressed size uses integer division, so 2047
            // bytes logs as 1k.
            AppLogger.logError("原图地址::" + media.getPath());

            if (media.isCut()) {
                AppLogger.logError("裁剪地址::" + media.getCutPath());
            }

            if (media.isCompressed()) {
                AppLogger.logError("压缩地址::" + media.getCompressPath());
                AppLogger.logError("压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
            }

            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                AppLogger.logError("Android Q特有地址::" + media.getAndroidQToPath());
            }

            if (media.isOriginal()) {
                AppLogger.logError("是否开启原图功能::true");
                AppLogger.logError("开启原图功能后地址::" + media.getOriginalPath());
            }

            long duration = media.getDuration();
            // The duration label is visible only for video mime types, but its text is set in
            // every case.
            holder.durationText.setVisibility(PictureMimeType.isHasVideo(mimeType) ? View.VISIBLE : View.GONE);
            holder.durationText.setText(DateUtils.formatDurationTime(duration));
            if (!GlideEngine.isDestory(context)) {
                com.bumptech.glide.Glide.with(context)
                        .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                        .centerCrop()
                        .placeholder(R.drawable.picture_image_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.thumbnail);
            }

            // The item click is wired only if a listener is already set at bind time, so a
            // listener set later reaches only rows bound after that.
            if (listener != null) {
                holder.itemView.setTag(position);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = (int) v.getTag();
                        listener.onItemClick(pos, v);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // With maxCount 3: 0 items gives 1 (add cell only), 2 items gives 3 (two media plus add),
        // and 3 items gives 3 (no add cell).
        if (isEmpty())
            return 1;
        if (medias.size() < maxCount) {
            return medias.size() + 1;
        }
        return medias.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmpty()) {
            return 1;
        }
        // The add cell is the slot right after the last media item, and exists only while the list
        // is below maxCount.
        if (medias.size() < maxCount && medias.size() == position) {
            return 1;
        }
        return 2;
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types inflate the same layout; onBindViewHolder decides how each row uses it.
        View view = inflater.inflate(2131493298, parent, false);
        return new MediaViewHolder(view);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setOnItemClickListener(OnMediaActionListener listener) {
        this.listener = listener;
    }


    /**
     * onAddClick comes from the add cell, and onItemClick carries the position of the tapped media
     * cell.
     */
    public interface OnMediaActionListener {
        void onAddClick();

        void onItemClick(int position, View view);
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView durationText;
        LinearLayout deleteLayout;

        /**
         * Looks up the thumbnail, delete control and duration label once, so every bind can reuse
         * them.
         */
        private MediaViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(io.rong.callkit.R.id.iv_image);
            deleteLayout = itemView.findViewById(2131297320);
            durationText = itemView.findViewById(io.rong.callkit.R.id.tv_duration);
        }
    }


}
