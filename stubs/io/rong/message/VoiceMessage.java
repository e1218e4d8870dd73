// Stand-in for RongCloud built-in voice message (io.rong.message.VoiceMessage, RC:VcMsg).
package io.rong.message;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:VcMsg", flag = MessageTag.ISCOUNTED)
public class VoiceMessage extends JsonContent {
    public VoiceMessage(byte[] bytes) { super(bytes); }
}
