/*
 * Numbers the gift panel pages 1 to 5, with an empty source-retained PageType annotation nested
 * beside them.
 */
package net.mitetec.live.entity.chatroom;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface GiftPageType {

	int PAGE_COIN = 1;//金币页
	int PAGE_HUTAO = 2;//福袋页
	int PAGE_SECRET = 3;//神秘礼物
	int PAGE_BAG = 4;//背包页
	int PAGE_VIP = 5;//VIP礼物页


	@Retention(RetentionPolicy.SOURCE)
	@interface PageType {

	}
}
