/*
 * Contract for audio output that can be flushed and released.
 */
package net.mitetec.live.widget.dialog;

public interface AudioPlaybackControl {

     void flush();

    void release();

}
