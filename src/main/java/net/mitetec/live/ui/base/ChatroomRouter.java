/*
 * Routes an incoming chatroom intent to the matching chatroom screen. It checks that the intent
 * carries the room info extra, then picks the group or ordinary chatroom activity from the join
 * state. It copies the extras across, starts that screen and plays the page-in transition.
 */
package net.mitetec.live.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.entity.chatroom.ChatroomTypeId;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.ui.chatroom.ChatRoomGroupActivity;
import net.mitetec.live.ui.chatroom.ChatroomActivity;
import net.mitetec.live.util.ToastUtils;

public final class ChatroomRouter {

    public static void openChatroom(Activity activity, Intent intent, JoinChatroomInfo deepState) {
        // Without the chatroom_info extra there is no room to open, so a network-error toast is
        // shown and nothing starts.
        if (intent == null || !intent.hasExtra("chatroom_info")) {
            ToastUtils.showToastText(activity, activity.getResources().getString(R.string.live_net_error));
            return;
        }
        Class<?> target;
        // A null join state, or any room type other than ROOM_GROUP, opens the ordinary chatroom
        // screen.
        if (deepState != null && deepState.getRoomType() == ChatroomTypeId.ROOM_GROUP) {
            target = ChatRoomGroupActivity.class;
        } else {
            target = ChatroomActivity.class;
        }
        Intent next = new Intent(activity, target);
        if (deepState != null) {
            next.putExtra("typeId", deepState.getTypeId());
        }
        // The h5Game extra is added only for a non-null, non-empty URL, so an empty string never
        // reaches the target screen.
        if (deepState != null && !TextUtils.isEmpty(deepState.getH5Game1Url())) {
            next.putExtra("h5Game", deepState.getH5Game1Url());
        }
        // Copied last, so a typeId or h5Game extra already in the incoming intent replaces the
        // value set above from the join state.
        next.putExtras(intent);
        activity.startActivity(next);
        ChangePageUtils.changeViewInAnim(activity);
    }
}
