// Stand-in for RongCloud built-in command message (io.rong.message.CommandMessage, RC:CmdMsg).
package io.rong.message;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:CmdMsg", flag = MessageTag.NONE)
public class CommandMessage extends JsonContent {
    public CommandMessage(byte[] bytes) { super(bytes); }

    public String getName() { return get("name"); }
    public String getData() { return get("data"); }
}
