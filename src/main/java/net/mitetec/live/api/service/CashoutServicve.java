/*
 * Retrofit declarations for cash-out, bank-card, exchange and income or outcome record endpoints.
 * Each method POSTs its map as the JSON body to a path relative to the client's base URL. It
 * returns an RxJava Observable of BaseMessageWrapper, and Retrofit sends no request until that
 * Observable is subscribed. The interface fixes only the path and the reply type; the request
 * fields come entirely from the caller's map.
 */
package net.mitetec.live.api.service;

import java.util.List;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.BankInfo;
import net.mitetec.live.entity.user.CashoutMgmtResp;
import net.mitetec.live.entity.user.CoinsDiamondHutaoDetail;
import net.mitetec.live.entity.user.InOutcomeRecordResp;
import net.mitetec.live.entity.user.UserBankInfoResp;
import net.mitetec.live.entity.user.UserCashoutResp;
import net.mitetec.live.entity.user.UserGoldExchangeResp;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * saveBankInfo, hutaoCoinExchange and iccardBind return a raw BaseMessageWrapper, so callers get
 * no typed payload from them. cashoutUserList, hutaoCoinIncomeAndOut and listInDiamondRecord
 * return PageInfo pages.
 */
public interface CashoutServicve {
    /**
     * Shares the UserCashoutResp reply type with userCashout, so one handler can read both
     * replies. userGoldExchange and userGoldExchangeQry likewise share UserGoldExchangeResp.
     */
    @POST("cashout/userCashoutQry")
    io.reactivex.Observable<BaseMessageWrapper<UserCashoutResp>> userCashoutQry(@Body Map<String, Object> map);

    /**
     * 用户提现
     */
    @POST("cashout/userCashout")
    io.reactivex.Observable<BaseMessageWrapper<UserCashoutResp>> userCashout(@Body Map<String, Object> map);



    /**
     * 获取银行卡
     */
    @POST("shangBei/getBankList")
    io.reactivex.Observable<BaseMessageWrapper<List<BankInfo>>> getBankList(@Body Map<String, Object> map);



    /**
     * 保存银行卡
     */
    @POST("shangBei/saveBankInfo")
    io.reactivex.Observable<BaseMessageWrapper>saveBankInfo(@Body Map<String, Object> map);


    /**
     * 获取银行卡
     */
    @POST("shangBei/getMyBankInfo")
    io.reactivex.Observable<BaseMessageWrapper<UserBankInfoResp>>getMyBankInfo(@Body Map<String, Object> map);


    /**
     * 金币兑换列表
     */
    @POST("exchange/userGoldExchange")
    io.reactivex.Observable<BaseMessageWrapper<UserGoldExchangeResp>> userGoldExchange(@Body Map<String, Object> map);

    /**
     * 用户提现列表
     */
    @POST("cashout/cashoutUserList")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<CashoutMgmtResp>>>cashoutUserList(@Body Map<String, Object> map);

    /**
     * 钻石转葫芦币
     */
    @POST("exchange/hutaoCoinExchange")
    io.reactivex.Observable<BaseMessageWrapper> hutaoCoinExchange(@Body Map<String, Object> map);

    /**
     * 金币兑换列表筛选
     */
    @POST("exchange/userGoldExchangeQry")
    io.reactivex.Observable<BaseMessageWrapper<UserGoldExchangeResp>> userGoldExchangeQry(@Body Map<String, Object> map);

    /**
     * 收入支出列表
     */
    @POST("recharge/hutaoCoinIncomeAndOut")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<InOutcomeRecordResp>>> hutaoCoinIncomeAndOut(@Body Map<String, Object> map);

    /**
     * 钻石收益列表
     */
    @POST("cashout/listInDiamondRecord")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<CoinsDiamondHutaoDetail>>>  listInDiamondRecord(@Body Map<String, Object> map);




    /**
     * IC卡绑定
     */
    @POST("cashout/iccardBind")
    io.reactivex.Observable<BaseMessageWrapper> iccardBind(@Body Map<String, Object> map);




}
