/*
 * Display callbacks for the user's statistics and bank info.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;
import net.mitetec.live.entity.user.MyStatisticResp;
import net.mitetec.live.entity.user.UserBankInfoResp;

public interface UserBankView extends IView {

    void showStatistics(MyStatisticResp result);

    void showBankInfo(UserBankInfoResp result);

}
