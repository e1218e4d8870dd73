/*
 * Lists prize-draw winners, filling each item_chatroom_prize_draw_result row with a labelled
 * nickname and the user's show code; no images are loaded.
 */
package net.mitetec.live.widget.dialog.adapter;

import android.app.Activity;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.chatroom.redbag.ChatroomPrizeDrawResultResp;

public class PrizeDrawResultAdapter extends SuperBaseAdapter<ChatroomPrizeDrawResultResp.SimplePrizeDrawResult> {

  private Activity activity;

  public PrizeDrawResultAdapter(Activity context, List<ChatroomPrizeDrawResultResp.SimplePrizeDrawResult> mList) {
    super(context, mList);
    this.activity = context;
  }

  @Override
  protected int getItemViewLayoutId(int viewType, ChatroomPrizeDrawResultResp.SimplePrizeDrawResult item) {
    return R.layout.item_chatroom_prize_draw_result;
  }

  @Override
  protected void convert(BaseViewHolder h, ChatroomPrizeDrawResultResp.SimplePrizeDrawResult model, int position) {

    // Prefixes the nickname with the localized R.string.winner text and ": ", read from the stored
    // activity on every bind.
    h.setText(R.id.tv_nickname, activity.getString(R.string.winner) + ": " + model.getNickname());

    // The displayed ID is getUserShowCode behind a fixed, untranslated "ID: " prefix.
    h.setText(R.id.tv_user_id, "ID: " + model.getUserShowCode());
  }

  @Override
  protected void convertChangeItem(BaseViewHolder h, ChatroomPrizeDrawResultResp.SimplePrizeDrawResult s, int position) {

  }


}
