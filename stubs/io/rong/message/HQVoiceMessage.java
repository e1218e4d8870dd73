// Stand-in for RongCloud built-in high-quality voice message (io.rong.message.HQVoiceMessage, RC:HQVCMsg).
package io.rong.message;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:HQVCMsg", flag = MessageTag.ISCOUNTED)
public class HQVoiceMessage extends JsonContent {
    public HQVoiceMessage(byte[] bytes) { super(bytes); }
}
