/*
 * Holds two negative int constants, DICE as -1 and ROCK as -2.
 */
package net.mitetec.live.entity.chatroom.draw;

public interface IDrawType {
    int DICE = -1;
    int ROCK = -2;
}
