/*
 * Binds one in-room PK record to a row: its creation time, each group's coin total formatted
 * through a string resource, each group's seat avatars in a horizontal scroller, and win, lose or
 * draw icons for the two sides. Each bind builds a fresh SeatAvatarAdapter for each group from
 * that group's avatar URL list.
 */
package net.mitetec.live.ui.adapter.chatroom;

import android.app.Activity;
import android.widget.ImageView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.chatroom.pk.ChatroomPKInRoomListResp;
import net.mitetec.live.widget.HorizScroll.MyHorizontalScrollView;

public class ChatroomPkInRoomAdapter extends SuperBaseAdapter<ChatroomPKInRoomListResp> {

    /**
     * Kept for reading string resources and for constructing the nested avatar adapters on every
     * bind.
     */
    private Activity activity;

    public ChatroomPkInRoomAdapter(Activity context, List<ChatroomPKInRoomListResp> list) {
        super(context, list);
        this.activity = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatroomPKInRoomListResp responseData, int position) {
        // Display created time
        holder.setText(R.id.tv_time, responseData.getCreatedTime());
        // Display group 1 info
        // Display group 1 total gold
        holder.setText(R.id.tv_group1_score, String.format(activity.getResources().getString(R.string.all_coin), responseData.getG1Value()));
        // Display group 1 seat avatars
        MyHorizontalScrollView avatarView = (MyHorizontalScrollView) holder.getView(R.id.crollview_seat_avatar_group1);
        // A new adapter is built on each bind because the scroller is reused across rows. A null
        // avatar list gives an empty scroller, since SeatAvatarAdapter reports a count of zero for
        // it.
        SeatAvatarAdapter adapter = new SeatAvatarAdapter(activity, responseData.getG1SeatAvatars());
        avatarView.initDatas(adapter);
        // Display group 2 info
        // Display group 2 total gold
        holder.setText(R.id.tv_group2_score, String.format(activity.getResources().getString(R.string.all_coin), responseData.getG2Value()));
        // Display group 2 seat avatars
        avatarView = (MyHorizontalScrollView) holder.getView(R.id.crollview_seat_avatar_group2);
        // The same local variables are reused for group 2. The group 1 scroller already holds its
        // own adapter, so reassigning them leaves it unchanged.
        adapter = new SeatAvatarAdapter(activity, responseData.getG2SeatAvatars());
        avatarView.initDatas(adapter);
        // Display the winner
        ImageView leftWinLost = (ImageView) holder.getView(R.id.iv_group1_win_lose);
        ImageView rightWinLost = (ImageView) holder.getView(R.id.iv_group2_win_lose);
        // Only 1 and 2 name a winner. Any other value, such as 0, falls to the last branch and
        // puts the flat icon on both sides.
        if (responseData.getWinner() == 1) {
            // Group 1 (left) won, group 2 (right) lost
            leftWinLost.setImageResource(R.drawable.icon_win);
            rightWinLost.setImageResource(R.drawable.icon_lose);
        } else if (responseData.getWinner() == 2) {
            // Group 2 (right) won, group 1 (left) lost
            leftWinLost.setImageResource(R.drawable.icon_lose);
            rightWinLost.setImageResource(R.drawable.icon_win);
        } else {
            // Draw, show the flat icon on both sides
            leftWinLost.setImageResource(R.drawable.icon_flat);
            rightWinLost.setImageResource(R.drawable.icon_flat);
        }
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, ChatroomPKInRoomListResp responseData, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int viewType, ChatroomPKInRoomListResp item) {
        return R.layout.adapter_chatroom_pk_in_room_layout;
    }
}
