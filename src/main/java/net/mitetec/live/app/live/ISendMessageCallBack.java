/*
 * Single-method callback that receives an int error result once a message send finishes.
 */
package net.mitetec.live.app.live;

public interface ISendMessageCallBack {
    void onSendCallBack(int error);
}
