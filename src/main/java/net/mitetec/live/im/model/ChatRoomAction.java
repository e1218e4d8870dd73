/*
 * Builds chat room action values through static factories, each pairing the given text with one
 * Status constant (error, joined, joining or quited) and passing both to the private constructor,
 * so callers cannot create one directly.
 */
package net.mitetec.live.im.model;

public class ChatRoomAction {
    public enum Status {
        JOINING, JOINED, QUITED, ERROR
    }

    private ChatRoomAction(String text, ChatRoomAction.Status status) {

    }

    public static ChatRoomAction error(String text) {
        return new ChatRoomAction(text, ChatRoomAction.Status.ERROR);
    }

    public static ChatRoomAction joined(String text) {
        return new ChatRoomAction(text, ChatRoomAction.Status.JOINED);
    }

    public static ChatRoomAction joining(String text) {
        return new ChatRoomAction(text, ChatRoomAction.Status.JOINING);
    }

    public static ChatRoomAction quited(String text) {
        return new ChatRoomAction(text, ChatRoomAction.Status.QUITED);
    }
}
