/*
 * Binds chat message rows, then replaces their portrait views with circular avatars. Sent messages
 * use the current user's avatar URL, read once at construction. Received messages use a per-target
 * user detail from UserDetailCache. The adapter registers itself on the default EventBus when it
 * is built, and an event tagged tag_get_userdetail redraws every row. unregister2 must be called
 * to drop that registration.
 */
package net.mitetec.live.im.ui.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jess.arms.integration.AppManager;

import io.rong.callkit.R;
import io.rong.imkit.conversation.MessageListAdapter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;

import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.manager.UserDetailCache;
import net.mitetec.live.common.glideload.GlideEngine;
import net.mitetec.live.entity.user.AppUserInfoDetailSimple;
import net.mitetec.live.entity.user.MyUserInfo;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ChatMessageAdapter extends MessageListAdapter {

    /**
     * Current user's avatar, captured only in the constructor. It stays null when no user is
     * cached, and sent rows then only get CENTER_INSIDE scaling.
     */
    private String avatarUrl;

    public ChatMessageAdapter(IViewProviderListener<UiMessage> listener) {
        super(listener);
        MyUserInfo currentUser = CacheCenter.getCurrentUser();
        if (currentUser != null) {
            avatarUrl = currentUser.getAvatarUpdate();
        }
        // The cache is initialised with whichever activity is in front when the adapter is built.
        // onBindViewHolder reads it for every received message.
        UserDetailCache.getInstance().init(AppManager.getAppManager().getCurrentActivity());
        EventBus.getDefault().register(this);
    }

    /**
     * Counterpart of the constructor's register call. The owning fragment calls it from onDestroy
     * so the bus stops delivering to a dead adapter.
     */
    public void unregister2() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The base adapter binds the row first, so the avatar loads below replace whatever it put
        // in the portrait views.
        super.onBindViewHolder(holder, position);
        UiMessage item = getItem(position);
        String targetId = item.getTargetId();
        ImageView ivLeftAvatar = holder.getView(R.id.rc_left_portrait);
        ImageView ivRightAvatar = holder.getView(R.id.rc_right_portrait);
        // Both portraits must be present in the row layout. Rows lacking either one keep the base
        // binding untouched.
        if (ivLeftAvatar != null && ivRightAvatar != null) {
            if (item.getMessageDirection() == Message.MessageDirection.SEND) {
                if (!TextUtils.isEmpty(avatarUrl)) {
                    // A URL ending in .gif goes through the app's GIF loader so it animates. Any
                    // other URL goes through Glide with circle crop, full disk caching and no
                    // fade.
                    if (avatarUrl.endsWith(".gif")) {
                        GlideEngine.createGlideEngine().loadCircleHeadGifImage(holder.getContext(), avatarUrl, ivRightAvatar);
                    } else {
                        Glide.with(holder.getContext()).load(avatarUrl).circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(ivRightAvatar);
                    }
                } else {
                    // With no URL only the scale type changes, and the drawable set by the base
                    // binding stays in place.
                    ivRightAvatar.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                }
            } else {
                // Keyed by the conversation's target id, so every received row in a private chat
                // shows the same peer's avatar.
                AppUserInfoDetailSimple detail = UserDetailCache.getInstance().getUserDetailOrFetch(targetId);
                if (detail != null) {
                    String avatar = detail.getAvatar();
                    if (!TextUtils.isEmpty(avatar)) {
                        if (avatar.endsWith(".gif")) {
                            GlideEngine.createGlideEngine().loadCircleHeadGifImage(holder.getContext(), avatar, ivLeftAvatar);
                        } else {
                            Glide.with(holder.getContext()).load(avatar).circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(ivLeftAvatar);
                        }
                    } else {
                        ivLeftAvatar.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    }
                } else {
                    // No cached detail yet, so the bundled default avatar is shown until a detail
                    // event triggers a rebind.
                    ivLeftAvatar.setImageDrawable(holder.getContext().getResources().getDrawable(R.drawable.ic_def_avatar));
                }
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Fires for any user detail and ignores the payload. The whole list is rebound, so received
     * rows query the cache again.
     */
    @Subscriber(tag = "tag_get_userdetail")
    public void onUserDetail(AppUserInfoDetailSimple detail) {
        notifyDataSetChanged();
    }
}
