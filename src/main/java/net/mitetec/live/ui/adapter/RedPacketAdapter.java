/*
 * Lists red packets, one row each. A row shows the total gold and participant count, the remaining
 * time formatted by CommonUtils, and a title, subtitle, background, avatar and name that depend on
 * the packet type. Type 1 takes its avatar and name from the sender, and type 2 takes them from
 * the room.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import io.rong.imkit.R;

import java.util.List;

import net.mitetec.live.entity.chatroom.redbag.SimpleRedPacket;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.FrescoUtils;

public class RedPacketAdapter extends SuperBaseAdapter<SimpleRedPacket> {

    public RedPacketAdapter(Activity activity, List<SimpleRedPacket> data) {
        super(activity, data);
    }

    @Override
    protected int getItemViewLayoutId(int position, SimpleRedPacket item) {
        return 2131493543;
    }

    @Override
    protected void convert(BaseViewHolder holder, SimpleRedPacket item, int position) {
        SimpleDraweeView frescoBackground = (SimpleDraweeView) holder.getView(2131298704);
        SimpleDraweeView frescoAvatar = (SimpleDraweeView) holder.getView(2131298738);
        // Total gold and participant count share one text view on two lines; for example, 500 gold
        // and 3 joiners give "共500金币\n3参与".
        holder.setText(2131299223, "共" + item.getGold() + "金币\n" + item.getJoinNum() + "参与");
        // getSeconds is turned into a minutes-and-seconds string.
        holder.setText(2131299103, CommonUtils.formatMinutesSeconds(item.getSeconds()));
        // Types other than 1 and 2 set none of the type-dependent views, so a recycled row keeps
        // the texts and images of the item it showed before.
        if (item.getType() == 1) {
            holder.setText(R.id.tv_title, "粉丝团");
            holder.setText(2131299688, "拼手气红包");
            FrescoUtils.loadPlaceholder(frescoBackground, 2131230978);
            // The avatars are loaded at 600 by 600 and passed as given, without getGlobalUrl.
            FrescoUtils.loadSizedAvatar(frescoAvatar, item.getAvatar(), 600, 600);
            holder.setText(2131299712, item.getNickname());
        } else if (item.getType() == 2) {
            holder.setText(R.id.tv_title, "聊天室");
            holder.setText(2131299688, "房间红包");
            FrescoUtils.loadPlaceholder(frescoBackground, 2131230977);
            FrescoUtils.loadSizedAvatar(frescoAvatar, item.getRoomAvatar(), 600, 600);
            holder.setText(2131299712, item.getRoomName());
        }
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, SimpleRedPacket item, int position) {
        
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only delegates to the base class, so view holder creation is unchanged.
        return super.onCreateViewHolder(parent, viewType);
    }
}
