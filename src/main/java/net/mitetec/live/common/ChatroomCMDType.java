/*
 * Three chatroom command type strings, matched as exact lowercase values.
 */
package net.mitetec.live.common;

public interface ChatroomCMDType {
    String SEAT = "seat";
    String JOIN = "join";
    String NOTIFY = "notify";
}
