package net.mitetec.live.widget.livegiftview;

/**
 * One gift notice to show; notices with the same key add up on the layout already showing it.
 */
public abstract class GiftData {
    public abstract String getKey();
}
