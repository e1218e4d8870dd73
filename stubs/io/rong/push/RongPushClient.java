// Stand-in for RongCloud Push (io.rong.push.RongPushClient): push configuration (no push service).
package io.rong.push;

import io.rong.push.pushconfig.PushConfig;

public class RongPushClient {
    public enum ConversationType { NONE, PRIVATE, DISCUSSION, GROUP, CHATROOM, CUSTOMER_SERVICE, SYSTEM }

    public static void setPushConfig(PushConfig config) { }
}
