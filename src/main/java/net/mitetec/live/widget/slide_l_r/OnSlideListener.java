package net.mitetec.live.widget.slide_l_r;

/** The side panel was shown (1) or put away (0). */
public interface OnSlideListener {
    void onSlide(int state);
}
