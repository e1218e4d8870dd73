package net.mitetec.live.im.message;

import io.rong.imlib.MessageTag;

import net.mitetec.live.im.message.base.JsonMessage;

/**
 * Asks the open web page to run a JavaScript function with the given parameter text.
 */
@MessageTag(value = "SYS:JSCall", flag = MessageTag.NONE)
public class JSCallMessage extends JsonMessage {
    public static final Creator<JSCallMessage> CREATOR = creator(JSCallMessage::new, JSCallMessage[]::new);

    public JSCallMessage(byte[] data) {
        super(data);
    }

    public String getJsFunctionName() {
        return str("jsFunctionName");
    }

    public String getJsParams() {
        return str("jsParams");
    }
}
