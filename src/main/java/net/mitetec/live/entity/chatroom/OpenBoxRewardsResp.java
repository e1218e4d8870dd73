/*
 * Declares no fields or methods, so an instance carries no data.
 */
package net.mitetec.live.entity.chatroom;

public class OpenBoxRewardsResp {
}
