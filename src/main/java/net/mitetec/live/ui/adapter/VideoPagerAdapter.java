/*
 * Feeds a ViewPager with full-page video items built from a list of ListVideoResp. instantiateItem
 * reuses page views that destroyItem has released, keeping a VideoPagerViewHolder in each view's
 * tag so child lookups happen once per inflated view. It then fills the cover, author, text,
 * avatars, like and follow state and counts, and registers a preload task for the video file.
 * destroyItem undoes a page: it detaches the view, removes that file's preload task and returns
 * the view to the pool. Because getItemPosition answers POSITION_NONE, every notifyDataSetChanged
 * makes the pager drop and rebuild all live pages.
 */
package net.mitetec.live.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.doikki.dkplayer.widget.TikTokView;
import com.facebook.drawee.view.SimpleDraweeView;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.discover.ListVideoResp;
import net.mitetec.live.util.FrescoUtils;

import video.player.util.cache.PreloadManager;

public class VideoPagerAdapter extends PagerAdapter {

    /**
     * A pool of detached page views. It is filled only by destroyItem and drained from the front
     * by instantiateItem, so a view is never in the pool while it is attached.
     */
    private List<View> recycledViews = new ArrayList<>();

    /**
     * Stored as given. getCount and both item callbacks read it directly, so any change to the
     * list must be followed by notifyDataSetChanged.
     */
    private List<ListVideoResp> videos;

    public VideoPagerAdapter(List<ListVideoResp> videos) {
        this.videos = videos;
    }

    @Override
    public int getCount() {
        return null == videos ? 0 : videos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        //item发生改变
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        View view = null;
        // Views are taken from index 0, so the first view destroyed is the first one reused.
        if (recycledViews.size() > 0) {  //这里做了缓存逻辑
            view = recycledViews.get(0);
            recycledViews.remove(0);
        }
        VideoPagerViewHolder holder = null;
        if (null == view) {
            // Only freshly inflated views get a new holder. The holder constructor stores itself
            // in the tag, and the else branch depends on that.
            view = LayoutInflater.from(context).inflate(2131493572, container, false);
            holder = new VideoPagerViewHolder(view);
        } else {
            holder = (VideoPagerViewHolder) view.getTag();
        }
        ListVideoResp resp = videos.get(position);

        // The position is passed along with the task. The same URL is built again in destroyItem
        // to remove the task.
        PreloadManager.getInstance(context).addPreloadTask(ImageUrlConfig.getGlobalUrl(resp.getFile()), position);
        Glide.with(context).load(ImageUrlConfig.getGlobalUrl(resp.getCover())).into(holder.cover);

        holder.nickname.setText(resp.getNickname());
        holder.sexIcon.setImageDrawable(1 == resp.getSex() ? context.getResources().getDrawable(2131232348) : context.getResources().getDrawable(2131232352));
        holder.content.setText(resp.getText());

        // A non-empty gif avatar wins over the plain avatar, and the chosen image goes to both the
        // sharp and the blurred avatar views.
        if (!TextUtils.isEmpty(resp.getGifAvatar())) {
            FrescoUtils.loadSizedAvatar(holder.avatar, ImageUrlConfig.getGlobalUrl(resp.getGifAvatar()), 300, 300);
            FrescoUtils.loadSizedAvatar(holder.avatarBlur, ImageUrlConfig.getGlobalUrl(resp.getGifAvatar()), 300, 300);
        } else {
            FrescoUtils.loadSizedAvatar(holder.avatar, ImageUrlConfig.getGlobalUrl(resp.getAvatar()), 300, 300);
            FrescoUtils.loadSizedAvatar(holder.avatarBlur, ImageUrlConfig.getGlobalUrl(resp.getAvatar()), 300, 300);
        }

        // The liked layout appears only when the video is liked and the room id is positive; a
        // liked video with room id 0 still shows the unliked layout.
        if (resp.isLiked() && resp.getRoomId() > 0) {
            holder.likedLayout.setVisibility(View.VISIBLE);
            holder.unlikedLayout.setVisibility(View.GONE);
        } else {
            holder.likedLayout.setVisibility(View.GONE);
            holder.unlikedLayout.setVisibility(View.VISIBLE);
        }

        holder.followIcon.setImageDrawable(resp.isFollowed() ? context.getResources().getDrawable(2131232256) : context.getResources().getDrawable(2131232429));

        Drawable likeS = context.getResources().getDrawable(resp.isLiked() ? 2131232191 : 2131232426);
        likeS.setBounds(0, 0, likeS.getMinimumWidth(), likeS.getMinimumHeight());
        holder.likeCount.setCompoundDrawables(null, likeS, null, null);
        // The icon and the count are both set on every bind, so a reused view never keeps the
        // previous video's like state.
        holder.likeCount.setText("" + resp.getLikes());

        holder.commentCount.setText("" + resp.getComments());
        // The comment and reply counters both show getComments.
        holder.replyCount.setText("" + resp.getComments());


        // Records which item this view now shows.
        holder.position = position;
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        // Looks up the item at the position being destroyed to rebuild the file URL that was used
        // when the preload task was added.
        ListVideoResp resp = videos.get(position);
        PreloadManager.getInstance(container.getContext()).removePreloadTask(ImageUrlConfig.getGlobalUrl(resp.getFile()));
        recycledViews.add(view);
    }

    /**
     * Holds a page's child views, found once per inflation. instantiateItem reads it back from the
     * view's tag whenever a pooled view is reused.
     */
    public static class VideoPagerViewHolder {
        public SimpleDraweeView avatarBlur;
        public ImageView cover;
        public TextView nickname;
        public ImageView sexIcon;
        public SimpleDraweeView avatar;
        public TextView content;
        public TextView replyCount;
        public RelativeLayout unlikedLayout;
        public ImageView followIcon;
        public TextView commentCount;
        public FrameLayout container;
        public TextView extraText;
        public TextView likeCount;
        public RelativeLayout likedLayout;
        public TikTokView player;
        public int position;

        VideoPagerViewHolder(View view) {
            this.container = view.findViewById(R.id.container);
            this.player = view.findViewById(2131298866);
            // The cover image is searched for inside the player view, not the whole page.
            this.cover = this.player.findViewById(2131297168);
            nickname = view.findViewById(2131299712);
            sexIcon = view.findViewById(2131297181);
            content = view.findViewById(R.id.tv_content);

            ConstraintLayout clPlayerComment = view.findViewById(2131296587);

            SimpleDraweeView icon = view.findViewById(2131298780);
            TextView tvShare = view.findViewById(2131299593);
            TextView tvComment = view.findViewById(2131299403);
            extraText = view.findViewById(2131299227);

            likedLayout = view.findViewById(2131298109);
            avatarBlur = view.findViewById(2131298794);
            unlikedLayout = view.findViewById(2131298130);
            avatar = view.findViewById(2131298793);
            followIcon = view.findViewById(2131297158);
            likeCount = view.findViewById(2131299303);
            commentCount = view.findViewById(2131299078);
            replyCount = view.findViewById(2131299682);

            // Tagging the view with its holder is what lets instantiateItem skip findViewById on
            // reused pages.
            view.setTag(this);
        }

    }
}
