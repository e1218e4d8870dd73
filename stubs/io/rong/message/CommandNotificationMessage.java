// Stand-in for RongCloud built-in command notification (io.rong.message.CommandNotificationMessage, RC:CmdNtf).
package io.rong.message;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:CmdNtf", flag = MessageTag.ISPERSISTED)
public class CommandNotificationMessage extends JsonContent {
    public CommandNotificationMessage(byte[] bytes) { super(bytes); }

    private CommandNotificationMessage() { }

    public static CommandNotificationMessage obtain(String name, String data) {
        CommandNotificationMessage m = new CommandNotificationMessage();
        m.set("name", name); m.set("data", data);
        return m;
    }

    public String getName() { return get("name"); }
    public String getData() { return get("data"); }
}
