/*
 * Renders a mixed recommendation feed in one row layout, where recommendType chooses between a
 * shared-skill post and a live chat room. convert looks up the child views first. One branch then
 * hides the other kind's widgets and fills its own, since both kinds share a layout and a holder
 * can be reused across them. Live-room rows get their tag label from getTagName. That method fills
 * chatroomTags from the LitePal ChatroomTag table the first time it is needed and answers later
 * lookups from that list.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.chatroom.ChatroomTag;
import net.mitetec.live.entity.plaza.UserSharingRecommendListInfo;
import net.mitetec.live.entity.user.ImageAndVideoInfo;
import net.mitetec.live.entity.user.UserSkill;
import net.mitetec.live.util.FrescoUtils;

import org.litepal.LitePal;

public class RecommendAdapter extends SuperBaseAdapter<UserSharingRecommendListInfo> {

    private Activity act;
    /**
     * Lazy cache of chat-room tags that is loaded only while empty. Once filled it is not reread,
     * and if the table itself is empty, every lookup queries the database again.
     */
    private List<ChatroomTag> chatroomTags = new ArrayList<>();

    public RecommendAdapter(Activity act, List<UserSharingRecommendListInfo> data, int type) {
        super(act, data);
        this.act = act;
    }

    @Override
    protected int getItemViewLayoutId(int i, UserSharingRecommendListInfo bean) {
        return R.layout.item_home_recommend;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserSharingRecommendListInfo bean, int selectedIndex) {
        SimpleDraweeView avatar = (SimpleDraweeView) holder.getView(R.id.sdv_avatar);
        ImageView ivVideo = (ImageView) holder.getView(R.id.iv_video);
        ImageView ivLock = (ImageView) holder.getView(R.id.iv_lock);
        TextView tvPopularity = (TextView) holder.getView(R.id.tv_popularity);
        TextView tvTitle = (TextView) holder.getView(io.rong.imkit.R.id.tv_title);
        SimpleDraweeView ivUserAvatar = (SimpleDraweeView) holder.getView(R.id.iv_user_avatar);
        TextView tvNickname = (TextView) holder.getView(R.id.tv_nickname);
        TextView tvValue = (TextView) holder.getView(R.id.tv_value);
        TextView tvDistance = (TextView) holder.getView(R.id.tv_distance);
        ImageView ivRed = (ImageView) holder.getView(R.id.iv_red);
        ImageView ivRecommendFlag = (ImageView) holder.getView(R.id.iv_recommend_flag);
        ImageView ivRecommend = (ImageView) holder.getView(R.id.iv_img_text);
        LinearLayout llLiving = (LinearLayout) holder.getView(R.id.ll_living);
        TextView tvTagName = (TextView) holder.getView(R.id.tv_tag_name);
        RelativeLayout rlUserSkillLayout = (RelativeLayout) holder.getView(R.id.rl_user_skill_layout);

        // Only recommendType 1 takes the skill-share branch; any other value, including 0, is
        // drawn as a live room.
        if (bean.getRecommendType() == 1) {
            ivLock.setVisibility(View.GONE);
            tvPopularity.setVisibility(View.GONE);
            ivRed.setVisibility(View.GONE);
            ivRecommendFlag.setVisibility(View.GONE);
            ivRecommend.setVisibility(View.GONE);

            llLiving.setVisibility(View.GONE);
            tvTagName.setVisibility(View.GONE);

            tvValue.setVisibility(View.VISIBLE);
            rlUserSkillLayout.setVisibility(View.VISIBLE);

            //个人技能推荐封面
            List<ImageAndVideoInfo> fileList = bean.getFileList();
            // Type 1 is treated as an image post and loads the first file itself. Any other type
            // counts as video: it shows the play icon and loads the first file's cover. With a
            // null or empty fileList, no cover is requested at all.
            if (bean.getType() == 1) {//图片
                ivVideo.setVisibility(View.GONE);
                if (fileList != null && 0 < fileList.size())
                    FrescoUtils.loadAvatar(avatar, ImageUrlConfig.getGlobalUrl(fileList.get(0).getFile()));
            } else {//视频
                ivVideo.setVisibility(View.VISIBLE);
                if (fileList != null && 0 < fileList.size())
                    FrescoUtils.loadAvatar(avatar, ImageUrlConfig.getGlobalUrl(fileList.get(0).getCover()));
            }
            //分享标题描述
            tvTitle.setText(bean.getText());
            //分享人头像
            FrescoUtils.loadSizedAvatar(ivUserAvatar, bean.getAvatar(), 300, 300);
            //昵称
            tvNickname.setText(bean.getNickname());
            //推荐点赞
            Drawable drawable = act.getResources().getDrawable(bean.isLiked()
                    ? R.drawable.icon_like_me : R.drawable.icon_like_not);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvValue.setCompoundDrawables(drawable, null, null, null);
            tvValue.setText(String.valueOf(bean.getLikes()));

            //绑定用户技能
            UserSkill userSkillInfo = bean.getUserSkill();
            // Without skill data, the skill block made visible earlier in this branch is hidden
            // again.
            if (userSkillInfo != null) {
                holder.setText(R.id.tv_chukuan, userSkillInfo.getName());
                // The unit follows the fixed prefix "币/", while price and score become text by
                // concatenation with an empty string.
                holder.setText(R.id.tv_unit, "币/" + userSkillInfo.getUnit());
                holder.setText(R.id.tv_unbind_price, userSkillInfo.getPrice() + "");
                holder.setText(R.id.tv_score, userSkillInfo.getScore() + "");

                // Each discount badge below is shown or hidden on its own, so a skill can display
                // both, one or neither.
                ImageView ivCoupon80 = (ImageView) holder.getView(R.id.iv_coupon80);
                ImageView ivCoupon50 = (ImageView) holder.getView(R.id.iv_coupon50);

                //显示8折、5折标识
                ivCoupon80.setVisibility(userSkillInfo.isSupportCoupon80() ? View.VISIBLE : View.GONE);
                ivCoupon50.setVisibility(userSkillInfo.isSupportCoupon50() ? View.VISIBLE : View.GONE);
            } else {
                rlUserSkillLayout.setVisibility(View.GONE);
            }

            // Only skill-share rows register a click handler, and it goes on the like counter.
            // Live-room rows hide that view and attach none.
            holder.setOnClickListener(R.id.tv_value,
                    new ChildViewClickListener());
        } else {//直播房间推荐
            // Besides hiding the skill widgets, this branch also hides the distance label, which
            // the skill branch leaves as it is.
            ivVideo.setVisibility(View.GONE);

            tvPopularity.setVisibility(View.VISIBLE);
            tvTagName.setVisibility(View.VISIBLE);
            rlUserSkillLayout.setVisibility(View.GONE);

            tvValue.setVisibility(View.GONE);
            tvDistance.setVisibility(View.GONE);

            if (bean.isHasPwd()) {
                ivLock.setVisibility(View.VISIBLE);
            } else {
                ivLock.setVisibility(View.GONE);
            }
            //直播间热度
            tvPopularity.setText(bean.getRoomPopularity() + "");
            //封面
            FrescoUtils.loadAvatar(avatar, ImageUrlConfig.getGlobalUrl(bean.getRoomAvatar()));
            //标题
            tvTitle.setText(bean.getRoomName());
            //个人头像
            FrescoUtils.loadAvatar(ivUserAvatar, ImageUrlConfig.getGlobalUrl(bean.getAvatar()));
            //昵称
            tvNickname.setText(bean.getNickname());
            //红包标识
            ivRed.setVisibility(bean.getRedPacketStatus() == 1 ? View.VISIBLE : View.GONE);
            //热门或推荐标识
            if (bean.isHotRoom()) {
                // Hot takes priority: a room flagged both hot and recommended shows only
                // ivRecommendFlag, and a room with neither flag hides both badges.
                ivRecommendFlag.setVisibility(View.VISIBLE);
                ivRecommend.setVisibility(View.GONE);
            } else if (bean.isRecommended()) {
                ivRecommendFlag.setVisibility(View.GONE);
                ivRecommend.setVisibility(View.VISIBLE);
            } else {
                ivRecommendFlag.setVisibility(View.GONE);
                ivRecommend.setVisibility(View.GONE);
            }
            //直播标识
            llLiving.setVisibility(bean.isLiving() ? View.VISIBLE : View.GONE);
            //直播间标签
            FrescoUtils.loadResImage((SimpleDraweeView) holder.getView(R.id.iv_tag_name), R.drawable.bg_theme_corners);
            // A room tag id with no matching tag yields an empty label.
            tvTagName.setText(getTagName(bean.getRoomTagId()));
        }
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, UserSharingRecommendListInfo bean, int selectedIndex) {
    }

    /**
     * Scans the cached tags in order and returns the first whose tagId equals index, or an empty
     * string when none matches.
     */
    private String getTagName(int index) {
        if (chatroomTags.isEmpty()) {
            // The whole ChatroomTag table is read within this call, during row binding.
            List<ChatroomTag> data = LitePal.findAll(ChatroomTag.class);
            chatroomTags.addAll(data);
        }

        for (ChatroomTag tag : chatroomTags) {
            if (index == tag.getTagId()) {
                return tag.getTag();
            }
        }
        return "";
    }

}
