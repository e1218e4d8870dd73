/*
 * Static no-op body for the send-message callback; it ignores the callback and the error code.
 */
package net.mitetec.live.app.live;

public final class SendMessageCallBackDefaults {
    public static void onSendCallBack(ISendMessageCallBack sendMessageCallBack, int error) {
    }
}
