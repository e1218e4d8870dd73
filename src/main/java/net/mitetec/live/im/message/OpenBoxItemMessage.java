/*
 * Lets a message hand back its open-box present response.
 */
package net.mitetec.live.im.message;

import net.mitetec.live.entity.chatroom.OpenBoxPresentResp;

public interface OpenBoxItemMessage {
    OpenBoxPresentResp getItemMessage();
}
