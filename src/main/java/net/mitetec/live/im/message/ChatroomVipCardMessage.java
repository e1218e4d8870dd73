package net.mitetec.live.im.message;

import io.rong.imlib.MessageTag;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.live.ChatRoomSeatInfo;
import net.mitetec.live.entity.chatroom.VipCardInfoResp;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.im.message.base.JsonMessage;

/**
 * A VIP card given in a room: the giver's name, the receivers' codes and names (one per occupied
 * seat) and the card's id, name and cover.
 */
@MessageTag(value = "app:VipCardApp", flag = MessageTag.ISCOUNTED)
public class ChatroomVipCardMessage extends JsonMessage {
    public static final Creator<ChatroomVipCardMessage> CREATOR = creator(ChatroomVipCardMessage::new, ChatroomVipCardMessage[]::new);

    private ChatroomVipCardMessage() {
    }

    public ChatroomVipCardMessage(byte[] data) {
        super(data);
    }

    /**
     * Seats without a user are skipped. The giver is the cached current user (none when not
     * cached).
     */
    public static ChatroomVipCardMessage obtain(List<ChatRoomSeatInfo> seats, VipCardInfoResp card) {
        ChatroomVipCardMessage message = new ChatroomVipCardMessage();
        List<String> codes = new ArrayList<>(), names = new ArrayList<>();
        for (ChatRoomSeatInfo seat : seats) {
            if (seat.mUser == null) continue;
            codes.add(seat.mUser.userID);
            names.add(seat.mUser.userName);
        }
        MyUserInfo me = CacheCenter.getCurrentUser();
        message.put("userName", me == null ? null : me.getNickname());
        message.put("giveUserCode", codes);
        message.put("giveUserName", names);
        message.put("cardId", card.getCardId());
        message.put("cardName", card.getCardName());
        message.put("cardCover", card.getCardCover());
        return message;
    }

    public String getUserName() {
        return str("userName");
    }

    public List<String> getGiveUserName() {
        return strings("giveUserName");
    }

    public String getCardName() {
        return str("cardName");
    }

    public String getCardCover() {
        return str("cardCover");
    }
}
