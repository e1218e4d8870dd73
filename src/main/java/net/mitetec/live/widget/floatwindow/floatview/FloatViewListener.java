package net.mitetec.live.widget.floatwindow.floatview;

/** The float window's video was tapped (return to the room) or its close button was. */
public interface FloatViewListener {
    void onReturn();

    void onClose();
}
