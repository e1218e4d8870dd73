/*
 * Declares no methods, so implementing it adds only a type.
 */
package net.mitetec.live.ui.chatroom.ktvseat;

public interface ChatRoomCallback {
}
