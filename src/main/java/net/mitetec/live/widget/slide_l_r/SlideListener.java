package net.mitetec.live.widget.slide_l_r;

/** OnSlideListener whose screens may instead take the change as onSlideStateChanged. */
public interface SlideListener extends OnSlideListener {
    @Override
    default void onSlide(int state) {
    }

    default void onSlideStateChanged(int state) {
    }
}
