/*
 * Supplies one clickable row to a vlayout DelegateAdapter, showing an online count and up to three
 * user avatars. setAvatarInfo stores the latest AvatarResp and refreshes the row. onBindViewHolder
 * then fills the count text and the avatar slots from it, and a tap on the container opens
 * SpeedDatingActivity. Until setAvatarInfo gets a non-null value, only the click handler is bound
 * and the row shows the layout's defaults.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.discover.AvatarResp;
import net.mitetec.live.ui.mine.SpeedDatingActivity;
import net.mitetec.live.util.FrescoUtils;

public class OnlineAvatarAdapter extends DelegateAdapter.Adapter<OnlineAvatarAdapter.OnlineAvatarViewHolder>{
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Given by the caller and reported for the adapter's single row.
     */
    private int viewType;
    /**
     * Null until setAvatarInfo is called; read on each bind.
     */
    private AvatarResp onlineInfo;

    public OnlineAvatarAdapter(Activity activity ,int viewType, LayoutHelper linearLayoutHelper) {
        this.activity = activity;
        this.viewType = viewType;
        this.layoutHelper = linearLayoutHelper;
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    // ViewHolder类用于缓存复用的视图
    public static class OnlineAvatarViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout container;
        private SimpleDraweeView avatar1;
        private SimpleDraweeView avatar2;
        private SimpleDraweeView avatar3;
        private TextView onlineCountText;

        public OnlineAvatarViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.rl_container);
            SimpleDraweeView defaultAvatar = itemView.findViewById(R.id.sdv_default_avatar);
            avatar1 = itemView.findViewById(R.id.sdv_avatar_1);
            avatar2 = itemView.findViewById(R.id.sdv_avatar_2);
            avatar3 = itemView.findViewById(R.id.sdv_avatar_3);
            onlineCountText = itemView.findViewById(R.id.tv_online_count);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the viewType from the constructor; with one row there is nothing
        // else to distinguish.
        return viewType;
    }


    @Override
    public OnlineAvatarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OnlineAvatarViewHolder(LayoutInflater.from(activity).inflate(R.layout.layout_online_avatar, parent, false));
    }

    @Override
    protected void onBindViewHolderWithOffset(OnlineAvatarViewHolder holder, int position, int offsetTotal) {
    }

    @Override
    public void onBindViewHolder(@NonNull OnlineAvatarViewHolder holder, int position) {
        // Each bind attaches a new listener, which replaces the old one. It is set before the null
        // check, so taps work even without avatar data.
        holder.container.setOnClickListener(this :: onAvatarClick);
        if (onlineInfo != null) {
            // discover_online_count_v2 is used as a format string, so it needs a placeholder that
            // accepts the value of getOnlineCount.
            holder.onlineCountText.setText(String.format(activity.getString(R.string.discover_online_count_v2), onlineInfo.getOnlineCount()));
            List<String> avatarList = onlineInfo.getAvatarList();
            // A null or empty list leaves the avatar views as the layout or a previous bind left
            // them.
            if (avatarList != null && avatarList.size() > 0) {
                // Slots beyond the list size become INVISIBLE rather than GONE, so the shown
                // avatars keep their positions. Two avatars, for example, fill slots 1 and 2 and
                // hide slot 3.
                if (avatarList.size() == 1) {
                    holder.avatar1.setVisibility(View.VISIBLE);
                    holder.avatar2.setVisibility(View.INVISIBLE);
                    holder.avatar3.setVisibility(View.INVISIBLE);
                    FrescoUtils.loadAvatar(holder.avatar1, avatarList.get(0));
                } else if (avatarList.size() == 2) {
                    holder.avatar1.setVisibility(View.VISIBLE);
                    holder.avatar2.setVisibility(View.VISIBLE);
                    holder.avatar3.setVisibility(View.INVISIBLE);
                    FrescoUtils.loadAvatar(holder.avatar1, avatarList.get(0));
                    FrescoUtils.loadAvatar(holder.avatar2, avatarList.get(1));
                } else if (avatarList.size() == 3) {
                    holder.avatar1.setVisibility(View.VISIBLE);
                    holder.avatar2.setVisibility(View.VISIBLE);
                    holder.avatar3.setVisibility(View.VISIBLE);
                    FrescoUtils.loadAvatar(holder.avatar1, avatarList.get(0));
                    FrescoUtils.loadAvatar(holder.avatar2, avatarList.get(1));
                    FrescoUtils.loadAvatar(holder.avatar3, avatarList.get(2));
                } else {
                    holder.avatar1.setVisibility(View.VISIBLE);
                    holder.avatar2.setVisibility(View.VISIBLE);
                    holder.avatar3.setVisibility(View.VISIBLE);
                    FrescoUtils.loadAvatar(holder.avatar1, avatarList.get(0));
                    FrescoUtils.loadAvatar(holder.avatar2, avatarList.get(1));
                    FrescoUtils.loadAvatar(holder.avatar3, avatarList.get(2));
                }
            }
        }
    }

    private void onAvatarClick(View view) {
        // A tap anywhere on the container opens the speed-dating screen, passing null as the
        // second argument.
        SpeedDatingActivity.start(activity, null);
    }

    public void setAvatarInfo(AvatarResp onlineInfo) {
        this.onlineInfo = onlineInfo;
        // Refreshes the whole adapter; with a single row, this rebinds only the count and the
        // avatars.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, even before any avatar data arrives.
        return 1;
    }
}
