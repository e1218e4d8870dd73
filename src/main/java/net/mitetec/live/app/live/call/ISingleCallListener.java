/*
 * Callbacks that one-to-one video call logic sends to its screen: local and remote video views,
 * call chat messages, room state, call time and diamond income, plus a Handler it asks the screen
 * for.
 */
package net.mitetec.live.app.live.call;

import android.os.Handler;
import android.view.View;

import io.agora.rtc.video.VideoCanvas;
import io.rong.imlib.model.Message;

public interface ISingleCallListener {
    void onLocalVideoView(View view);

    void onLocalVideoView(VideoCanvas videoCanvas);

    void onRemoteVideoView(VideoCanvas videoCanvas);

    void updateConversationUI();

    void receiveCallChatMessage(Message message);

    void onRoomStateUpdate(int state);

    void updateCallTime(long time);

    void updateIncomeDiamond(double i);

    void exitVideoChat();

    Handler getHandler();


}
