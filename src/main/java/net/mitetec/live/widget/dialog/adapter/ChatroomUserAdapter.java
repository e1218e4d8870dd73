/*
 * Binds each chatroom user into an item_chatroom_user_simple row: avatar, nickname, and the level
 * and VIP labels drawn by DressUpViews. The library asks getItemViewLayoutId for the layout, then
 * calls convert once per row to fill it from that row's ChatroomUserInfo.
 */
package net.mitetec.live.widget.dialog.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.chatroom.ChatroomUserInfo;
import net.mitetec.live.util.DressUpViews;
import net.mitetec.live.util.FrescoUtils;

public class ChatroomUserAdapter extends SuperBaseAdapter<ChatroomUserInfo> {

    /**
     * Kept so it can be passed to the DressUpViews helpers on every bind in convert.
     */
    private Activity activity;

    public ChatroomUserAdapter(Activity context, List<ChatroomUserInfo> mList) {
        super(context, mList);
        this.activity = context;
    }

    @Override
    protected int getItemViewLayoutId(int viewType, ChatroomUserInfo item) {
        return R.layout.item_chatroom_user_simple;
    }

    @Override
    protected void convert(BaseViewHolder h, ChatroomUserInfo model, int position) {


        // The avatar is requested at 300 by 300, using the model's URL as is with no prefixing.
        FrescoUtils.loadSizedAvatar((SimpleDraweeView) h.getView(R.id.siv_avatar)
                , model.getAvatar(), 300, 300);

        h.setText(R.id.tv_nickname, model.getNickname());

        DressUpViews.bindLevelLabel((TextView) h.getView(R.id.tv_sex_text),activity,model.getSex(),model.getAge());
        DressUpViews.loadVipLevelBackground((TextView) h.getView(R.id.tv_vip_level), activity, model.getVipLevel());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder h, ChatroomUserInfo s, int position) {

    }
}
