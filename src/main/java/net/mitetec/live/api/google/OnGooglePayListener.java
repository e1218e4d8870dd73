/*
 * Single callback that reports a purchase outcome as a boolean flag.
 */
package net.mitetec.live.api.google;

public interface OnGooglePayListener {

    void onBuySuccess(boolean isSuccess);
}
