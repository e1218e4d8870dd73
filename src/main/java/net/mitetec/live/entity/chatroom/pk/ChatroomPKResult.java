/*
 * Pairs each PK outcome with a fixed int code read through getType: tie is 1, win is 2 and failure
 * is 3.
 */
package net.mitetec.live.entity.chatroom.pk;

public enum ChatroomPKResult {
    PK_TIE(1),
    PK_WIN(2),
    PK_FAILURE(3);
    
    private int type;

    private ChatroomPKResult(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
    }
}
