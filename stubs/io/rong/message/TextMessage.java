// Stand-in for RongCloud built-in text message (io.rong.message.TextMessage, RC:TxtMsg).
package io.rong.message;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:TxtMsg", flag = MessageTag.ISCOUNTED)
public class TextMessage extends JsonContent {
    public TextMessage(byte[] bytes) { super(bytes); }

    private TextMessage() { }

    public static TextMessage obtain(String content) { TextMessage m = new TextMessage(); m.set("content", content); return m; }

    public String getContent() { return get("content"); }
    public void setContent(String c) { set("content", c); }
    public String getExtra() { return get("extra"); }
    public void setExtra(String e) { set("extra", e); }
}
