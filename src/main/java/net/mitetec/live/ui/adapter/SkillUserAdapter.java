/*
 * Binds users offering a skill into rows showing avatar, nickname, city with online or offline
 * text, order count, skill level, price per unit, a badge and a star rating out of 5. GIF avatars
 * load through GlideEngine, and other avatars through Fresco at 300 by 300.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.common.glideload.GlideEngine;
import net.mitetec.live.entity.plaza.ListUserSkillBySkillResp;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.widget.MyRatingBar;

public class SkillUserAdapter extends SuperBaseAdapter<ListUserSkillBySkillResp> {
    private Activity activity;
    public SkillUserAdapter(Activity activity, final List<ListUserSkillBySkillResp> datas, String tag) {
        super(activity, datas);
        this.activity = activity;
    }
    @Override
    protected int getItemViewLayoutId(int viewType, ListUserSkillBySkillResp item) {
        return 2131493426;
    }
    @Override
    protected void convert(BaseViewHolder holder, ListUserSkillBySkillResp item, final int position) {
        String avatar = ImageUrlConfig.getGlobalUrl(item.getAvatar());
        SimpleDraweeView iv_avater = holder.getView(2131298738);
        // The .gif test checks the raw avatar value, and the Glide branch also receives that raw
        // value; Fresco receives the value returned by ImageUrlConfig.getGlobalUrl.
        if(item.getAvatar().endsWith(".gif")){
            GlideEngine.createGlideEngine().loadHeadGifImage(activity,item.getAvatar(),iv_avater,0);
        }else {
            FrescoUtils.loadSizedAvatar(iv_avater, avatar, 300, 300);
        }
        holder.setText(2131299712,item.getNickname());
        // The online flag picks one of two string resources, and the result is joined to the city
        // with " | ".
        holder.setText(2131299620,item.getCity()+" | "+(item.isOnline()? CommonUtils.getStringRes(activity, 2131821083):CommonUtils.getStringRes(activity, 2131821080)));
        // 12 orders renders as 接单12次.
        holder.setText(2131299403,"接单"+item.getNumberOfOrders()+"次");
        holder.setText(2131299483,item.getSkillLevelName());
        holder.setText(2131299482,item.getFeeScale()+"金币/"+item.getUnit());
        // The badge shows 荐 for recommended users, otherwise 新 for beginners, each with its own
        // background. Recommended wins when both flags are set, and with neither the badge is
        // hidden. Every branch sets visibility, so a recycled row never keeps the badge from an
        // earlier bind.
        if(item.isRecommended()){
            holder.setText(2131299481, "荐");
            holder.setVisible(2131299481,true);
            holder.setBackgroundResource(2131299481, 2131231000);
        }else if(item.isBeginner()){
            holder.setText(2131299481, "新");
            holder.setVisible(2131299481,true);
            holder.setBackgroundResource(2131299481, 2131231003);
        }else {
            holder.setVisible(2131299481,false);
        }
        MyRatingBar myRaingBar1 = holder.getView(2131297538);
        // The score is drawn against a fixed total of 5.
        myRaingBar1.setSelectAndTotal(item.getScore(),5);
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, ListUserSkillBySkillResp item, int position) {

    }
}
