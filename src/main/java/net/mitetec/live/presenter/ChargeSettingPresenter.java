/*
 * Loads the selectable prices for three channels (word, voice, video) and saves the user's choice
 * for one channel. It keeps three lists, and each one backs a lazily created adapter.
 * loadPriceSettings refills the lists and marks the saved selection. Clicking an item submits that
 * item's id for its channel, and a successful save triggers another load. getPriceAdapter must be
 * called for types 1, 2 and 3 before a load response arrives, because that response calls into all
 * three adapters.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.view.View;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.contract.PriceSettingModel;
import net.mitetec.live.entity.call.GetPriceSettingResp;
import net.mitetec.live.entity.call.SimpleOrderPriceSetting;
import net.mitetec.live.entity.call.UserOrderPriceSetting;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.ChargeSettingModel;
import net.mitetec.live.ui.adapter.PriceSettingAdapter;
import net.mitetec.live.ui.call.ChargeSettingActivity;

public class ChargeSettingPresenter extends BasePresenter<PriceSettingModel, Object> {
    RxErrorHandler rxErrorHandler;

    private Activity activity;
    /**
     * The three lists are passed to their adapters as the backing data, so they are refilled in
     * place and must not be reassigned.
     */
    private List<SimpleOrderPriceSetting> wordPriceList = new ArrayList<>();
    private List<SimpleOrderPriceSetting> voicePriceList = new ArrayList<>();
    private List<SimpleOrderPriceSetting> videoPriceList = new ArrayList<>();

    private PriceSettingAdapter wordPriceAdapter;
    private PriceSettingAdapter voicePriceAdapter;
    private PriceSettingAdapter videoPriceAdapter;

    public ChargeSettingPresenter(ChargeSettingModel model, Activity activity) {
        super(model, (ChargeSettingActivity) activity);
        this.activity = activity;
    }

    /**
     * The position indexes wordPriceList directly, so it must match the adapter's current items.
     */
    private void onWordPriceClick(View view, Object holder, int position) {
        int wordPriceId = wordPriceList.get(position).getId();
        // The chosen id goes in the word slot and 0 is sent for voice and video, so a click
        // submits one channel's price at a time.
        savePriceSetting(wordPriceId, 0, 0);
    }

    private void onVoicePriceClick(View view, Object holder, int position) {
        int voicePriceId = voicePriceList.get(position).getId();
        savePriceSetting(0, voicePriceId, 0);
    }

    private void onVideoPriceClick(View view, Object holder, int position) {
        int videoPriceId = videoPriceList.get(position).getId();
        savePriceSetting(0, 0, videoPriceId);
    }

    /**
     * A successful save shows a success toast and then reloads. The reload moves the selection
     * marker to what the server now stores. A failed response shows the server's error message
     * instead.
     */
    private void savePriceSetting(int wordPriceId, int voicePriceId, int videoPriceId) {
        mModel.submitPriceSetting(wordPriceId, voicePriceId, videoPriceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper response) {
                        if (response != null && response.getSuccess()) {
                            ToastUtils.showToast(activity, R.string.msg_action_success);
                            loadPriceSettings();
                        } else {
                            ToastUtils.showToastText(activity, response.getErrorMessage());
                        }
                    }
                });
    }

    // 1 = word, 2 = voice, 3 = video
    public PriceSettingAdapter getPriceAdapter(int priceType) {
        // Each type builds its adapter once and returns the same instance on later calls. For
        // example, getPriceAdapter(2) creates an adapter over voicePriceList that sends clicks to
        // onVoicePriceClick. Any type other than 1, 2 or 3 returns null.
        switch (priceType) {
            case 1:
                if (wordPriceAdapter == null) {
                    wordPriceAdapter = new PriceSettingAdapter(activity, wordPriceList, priceType);
                    wordPriceAdapter.setOnItemClickListener(this::onWordPriceClick);
                }
                return wordPriceAdapter;
            case 2:
                if (voicePriceAdapter == null) {
                    voicePriceAdapter = new PriceSettingAdapter(activity, voicePriceList, priceType);
                    voicePriceAdapter.setOnItemClickListener(this::onVoicePriceClick);
                }
                return voicePriceAdapter;
            case 3:
                if (videoPriceAdapter == null) {
                    videoPriceAdapter = new PriceSettingAdapter(activity, videoPriceList, priceType);
                    videoPriceAdapter.setOnItemClickListener(this::onVideoPriceClick);
                }
                return videoPriceAdapter;
            default:
                return null;
        }
    }

    public void loadPriceSettings() {
        mModel.fetchPriceSetting()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<GetPriceSettingResp>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<GetPriceSettingResp> response) {
                        if (response != null && response.getSuccess()) {
                            GetPriceSettingResp priceSettingResp = response.getData();

                            UserOrderPriceSetting priceSetting = priceSettingResp.getSetting();
                            // The saved ids are set on the adapters before the lists are refilled,
                            // and the notify calls below redraw with them. If the response has no
                            // setting, each adapter keeps its previous selection.
                            if (priceSetting != null) {
                                wordPriceAdapter.setSelectedId(priceSetting.getWordPriceId());

                                voicePriceAdapter.setSelectedId(priceSetting.getVoicePriceId());

                                videoPriceAdapter.setSelectedId(priceSetting.getVideoPriceId());
                            }

                            // The lists are cleared and refilled rather than replaced, because
                            // each adapter holds these exact list objects. Each adapter is
                            // notified right after its own list is filled.
                            wordPriceList.clear();
                            voicePriceList.clear();
                            videoPriceList.clear();
                            wordPriceList.addAll(priceSettingResp.getWordPriceList());
                            wordPriceAdapter.notifyDataSetChanged();

                            voicePriceList.addAll(priceSettingResp.getVoicePriceList());
                            voicePriceAdapter.notifyDataSetChanged();

                            videoPriceList.addAll(priceSettingResp.getVideoPriceList());
                            videoPriceAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToastText(activity, response.getErrorMessage());
                        }
                    }
                });
    }
}
