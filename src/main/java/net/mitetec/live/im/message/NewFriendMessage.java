/*
 * Builds and reads the message shown for the new-friends entry. obtain stores the count under the
 * key "count" in the JSON data and stores the text as the content.
 */
package net.mitetec.live.im.message;

import io.rong.imlib.MessageTag;

import net.mitetec.live.im.message.base.JsonMessage;

/**
 * Latest message of the "new friends" entry of the conversation list (count and text).
 */
@MessageTag(value = "SYS:NewFriend", flag = MessageTag.ISCOUNTED)
public class NewFriendMessage extends JsonMessage {
    public static final Creator<NewFriendMessage> CREATOR = creator(NewFriendMessage::new, NewFriendMessage[]::new);

    /**
     * This is private so that locally made messages come only through obtain, which always sets
     * both the count and the content.
     */
    private NewFriendMessage() {
    }

    public NewFriendMessage(byte[] data) {
        super(data);
    }

    public static NewFriendMessage obtain(String count, String content) {
        NewFriendMessage message = new NewFriendMessage();
        // The count arrives as a string and is put as-is; no check is made that it is numeric.
        message.put("count", count);
        message.setContent(content);
        return message;
    }
}
