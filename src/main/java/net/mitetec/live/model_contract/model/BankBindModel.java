/*
 * Supports the bank-card binding screen. It loads the list of banks to choose from, then saves the
 * chosen bank and card number through the cashout service. It can also fetch the user's
 * statistics. Each method returns the service Observable unsubscribed, and nothing is cached, so
 * every call makes a new request.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.CashoutServicve;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.BankModel;
import net.mitetec.live.entity.user.BankInfo;
import net.mitetec.live.entity.user.MyStatisticResp;

public class BankBindModel extends BaseModel implements BankModel {
    public BankBindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }


    @Override
    public Observable<BaseMessageWrapper<List<BankInfo>>> fetchBankList() {
        // The bank list is requested with an empty map. The caller is expected to pick a bankCode
        // and bankName from the entries returned.
        HashMap<String, Object> params = new HashMap<>();
        return ServiceProvider.create(CashoutServicve.class).getBankList(params);
    }

    @Override
    public Observable<BaseMessageWrapper> submitBankInfo(int bankCode, String bankName, String cardNo) {
        // The three values are sent as given under bankCode, bankName and cardNo. The card number
        // is neither trimmed nor validated here, so any format checks must be done before this
        // call.
        Map<String, Object> body = new HashMap<>();
        body.put("bankCode", bankCode);
        body.put("bankName", bankName);
        body.put("cardNo", cardNo);
        return ServiceProvider.create(CashoutServicve.class).saveBankInfo(body);
    }

    @Override
    public Observable<BaseMessageWrapper<MyStatisticResp>> fetchMyStatistic() {
        // This is the same empty-map statistics request used by the other wallet models.
        HashMap<String, Object> params = new HashMap<>();
        return ServiceProvider.create(UserService.class).getMyStatistic(params);
    }
}
