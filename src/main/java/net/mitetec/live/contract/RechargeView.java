package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.user.GoodsResultResp;

/**
 * The pay amount arrives as a double, separately from the goods response.
 */
public interface RechargeView extends IView {
    void showGoods(GoodsResultResp resultResp);
    void showPayAmount(double amount);
}
