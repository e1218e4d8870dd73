/*
 * Declares the callback that receives the raw chatBrushGift parameter forwarded from a page's
 * prompt call.
 */
package net.mitetec.live.e.listener;

public interface GiftListener {
    void onGift(String data);
}
