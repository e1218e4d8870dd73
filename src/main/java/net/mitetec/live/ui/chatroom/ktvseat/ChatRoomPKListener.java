/*
 * Callbacks for a PK seat mode: a progress query, start, finish and tick events, mode changes,
 * seat focus and seat clicks.
 */
package net.mitetec.live.ui.chatroom.ktvseat;

import android.view.View;

public interface ChatRoomPKListener {
    boolean isPkInProgress();
    void onPkStart();
    void onPKFinish();
    void onPkStateChanged(boolean isPkMode);
    void onPkTick();
    void onPkModeChanged(boolean isPkMode);
    void onPkSeatFocus(int seatIndex);
    void onPkSeatClick(View view, boolean isPk, int localSeatIndex);
}
