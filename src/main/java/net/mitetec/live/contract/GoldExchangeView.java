/*
 * Gold exchange view callbacks: showGoldExchange and showExchangeResult each take a
 * UserGoldExchangeResp, the type GoldExchangeModel emits.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.user.UserGoldExchangeResp;

public interface GoldExchangeView extends IView {
    void showGoldExchange(UserGoldExchangeResp resp);

    void showExchangeResult(UserGoldExchangeResp resp);
}
