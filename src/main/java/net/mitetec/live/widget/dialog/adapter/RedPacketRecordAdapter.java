/*
 * Lists red packet records, each row showing a user's avatar, nickname, gold amount and show code.
 * No Activity is kept, since convert needs no resources.
 */
package net.mitetec.live.widget.dialog.adapter;

import android.app.Activity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.chatroom.redbag.ChatroomRedPacketRecord;
import net.mitetec.live.util.FrescoUtils;

public class RedPacketRecordAdapter extends SuperBaseAdapter<ChatroomRedPacketRecord> {

  public RedPacketRecordAdapter(Activity context, List<ChatroomRedPacketRecord> mList) {
    super(context, mList);
  }

  @Override
  protected int getItemViewLayoutId(int viewType, ChatroomRedPacketRecord item) {
    return R.layout.item_chatroom_red_packet_record;
  }

  @Override
  protected void convert(BaseViewHolder h, ChatroomRedPacketRecord model, int position) {

    FrescoUtils.loadSizedAvatar((SimpleDraweeView) h.getView(R.id.siv_avatar)
            , model.getAvatar(), 300, 300);

    h.setText(R.id.tv_nickname, model.getNickname());
    // Gold is converted with String.valueOf, so a value of 500 shows as the plain digits 500 with
    // no unit or grouping.
    h.setText(R.id.tv_gold, String.valueOf(model.getGold()));
    // The "ID: " prefix is fixed text, not a string resource.
    h.setText(R.id.tv_user_id, "ID: " + model.getUserShowCode());
  }

  @Override
  protected void convertChangeItem(BaseViewHolder h, ChatroomRedPacketRecord s, int position) {

  }
}
