/*
 * Model calls that load gift data: box prices and three gift lists, each as an Observable wrapping
 * a List. None of them take arguments.
 */
package net.mitetec.live.contract;

import java.util.List;

import com.jess.arms.mvp.IModel;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.entity.chatroom.SysGiftBoxPriceResp;

public interface GiftModel extends IModel {
    io.reactivex.Observable<BaseMessageWrapper<List<SysGiftBoxPriceResp>>> getGiftBoxPrices();

    io.reactivex.Observable<BaseMessageWrapper<List<SysChatGift>>> getBagAndTicketGifts();

    io.reactivex.Observable<BaseMessageWrapper<List<SysChatGift>>> getHutaoCoinGifts();

    io.reactivex.Observable<BaseMessageWrapper<List<SysChatGift>>> getSysGifts();
}
