// Stand-in for RongCloud CallLib (io.rong.calllib.message.CallSTerminateMessage, RC:VCSummary): call summary message.
package io.rong.calllib.message;

import io.rong.imlib.MessageTag;
import io.rong.message.JsonContent;

@MessageTag(value = "RC:VCSummary", flag = MessageTag.ISPERSISTED)
public class CallSTerminateMessage extends JsonContent {
    public CallSTerminateMessage(byte[] bytes) { super(bytes); }
}
