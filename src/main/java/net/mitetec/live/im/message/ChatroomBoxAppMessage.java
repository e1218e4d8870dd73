package net.mitetec.live.im.message;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.LinkedList;
import java.util.List;

import net.mitetec.live.entity.chatroom.OpenBoxPresentResp;
import net.mitetec.live.im.message.base.JsonMessage;

/**
 * Boxes opened in a room, sent by the opener's app (the server's own notice is ChatroomBoxMessage):
 * content is the JSON array of the opened boxes. parseBoxMessage splits it into one message per
 * box, each holding its box as itemMessage. The played flag is local only.
 */
@MessageTag(value = "app:OpenBoxApp", flag = MessageTag.ISCOUNTED)
public class ChatroomBoxAppMessage extends JsonMessage implements OpenBoxItemMessage {
    public static final Creator<ChatroomBoxAppMessage> CREATOR = creator(ChatroomBoxAppMessage::new, ChatroomBoxAppMessage[]::new);

    private OpenBoxPresentResp itemMessage;
    private boolean playedSmall;

    private ChatroomBoxAppMessage() {
    }

    public ChatroomBoxAppMessage(byte[] data) {
        super(data);
    }

    public static ChatroomBoxAppMessage obtain(List<OpenBoxPresentResp> presents) {
        ChatroomBoxAppMessage message = new ChatroomBoxAppMessage();
        message.setContent(new Gson().toJson(presents));
        return message;
    }

    /**
     * One chatroom message per box, with the sender's user info; empty when the content is not a
     * box array.
     */
    public static LinkedList<Message> parseBoxMessage(Message message) {
        LinkedList<Message> list = new LinkedList<>();
        if (!(message.getContent() instanceof ChatroomBoxAppMessage)) return list;
        ChatroomBoxAppMessage box = (ChatroomBoxAppMessage) message.getContent();
        try {
            List<OpenBoxPresentResp> items = new Gson().fromJson(box.getContent(), new TypeToken<List<OpenBoxPresentResp>>() {
            }.getType());
            for (int i = 0; items != null && i < items.size(); i++) {
                ChatroomBoxAppMessage one = new ChatroomBoxAppMessage();
                one.itemMessage = items.get(i);
                one.setUserInfo(box.getUserInfo());
                list.add(Message.obtain(message.getTargetId(), Conversation.ConversationType.CHATROOM, one));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public OpenBoxPresentResp getItemMessage() {
        return itemMessage;
    }

    public boolean isPlayedSmall() {
        return playedSmall;
    }

    public void setPlayedSmall(boolean playedSmall) {
        this.playedSmall = playedSmall;
    }
}
