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

import retrofit2.y.a;
import retrofit2.y.o;

/**
 * Every call takes one untyped parameter map, so key names and value types are not checked at
 * compile time. A wrong key only shows up in the server's reply.
 */
public interface CashoutServicve {
    /**
     * The query and the cashout call share UserCashoutResp. getBankList returns a list of
     * BankInfo, while getMyBankInfo returns the single UserBankInfoResp, even though both carry
     * the same doc comment.
     */
    @o("cashout/userCashoutQry")
    io.reactivex.o<BaseMessageWrapper<UserCashoutResp>> userCashoutQry(@a Map<String, Object> map);

    /**
     * 用户提现
     */
    @o("cashout/userCashout")
    io.reactivex.o<BaseMessageWrapper<UserCashoutResp>> userCashout(@a Map<String, Object> map);



    /**
     * 获取银行卡
     */
    @o("shangBei/getBankList")
    io.reactivex.o<BaseMessageWrapper<List<BankInfo>>> getBankList(@a Map<String, Object> map);



    /**
     * 保存银行卡
     */
    @o("shangBei/saveBankInfo")
    io.reactivex.o<BaseMessageWrapper>saveBankInfo(@a Map<String, Object> map);


    /**
     * 获取银行卡
     */
    @o("shangBei/getMyBankInfo")
    io.reactivex.o<BaseMessageWrapper<UserBankInfoResp>>getMyBankInfo(@a Map<String, Object> map);


    /**
     * 金币兑换列表
     */
    @o("exchange/userGoldExchange")
    io.reactivex.o<BaseMessageWrapper<UserGoldExchangeResp>> userGoldExchange(@a Map<String, Object> map);

    /**
     * 用户提现列表
     */
    @o("cashout/cashoutUserList")
    io.reactivex.o<BaseMessageWrapper<PageInfo<CashoutMgmtResp>>>cashoutUserList(@a Map<String, Object> map);

    /**
     * 钻石转葫芦币
     */
    @o("exchange/hutaoCoinExchange")
    io.reactivex.o<BaseMessageWrapper> hutaoCoinExchange(@a Map<String, Object> map);

    /**
     * 金币兑换列表筛选
     */
    @o("exchange/userGoldExchangeQry")
    io.reactivex.o<BaseMessageWrapper<UserGoldExchangeResp>> userGoldExchangeQry(@a Map<String, Object> map);

    /**
     * 收入支出列表
     */
    @o("recharge/hutaoCoinIncomeAndOut")
    io.reactivex.o<BaseMessageWrapper<PageInfo<InOutcomeRecordResp>>> hutaoCoinIncomeAndOut(@a Map<String, Object> map);

    /**
     * 钻石收益列表
     */
    @o("cashout/listInDiamondRecord")
    io.reactivex.o<BaseMessageWrapper<PageInfo<CoinsDiamondHutaoDetail>>>  listInDiamondRecord(@a Map<String, Object> map);




    /**
     * IC卡绑定
     */
    @o("cashout/iccardBind")
    io.reactivex.o<BaseMessageWrapper> iccardBind(@a Map<String, Object> map);




}
