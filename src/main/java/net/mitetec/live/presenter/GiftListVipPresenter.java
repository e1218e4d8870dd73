/*
 * Loads VIP cards of one card type and shows their covers as a card-style ViewPager in
 * GiftListVipFragment. loadCards fetches the list for the type stored by setCardType, refills
 * cards and rebuilds the pager, and the empty state is updated once the request ends. The card
 * under the pager's current item can be read with getCurrentCard, and postCurrentCard or
 * notifyCardChange send it, or an empty placeholder, on the EventBus under the card-change tag.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.chatroom.VipCardInfoResp;
import net.mitetec.live.model_contract.model.GiftListVipModel;
import net.mitetec.live.contract.VipCardModel;
import net.mitetec.live.contract.ViewPagerView;
import net.mitetec.live.ui.chatroom.GiftListVipFragment;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.pager.transformer.CardPageTransformer;

import org.simple.eventbus.EventBus;

/**
 * <p>VIP礼物列表Presenter</p>
 */
public class GiftListVipPresenter extends BasePresenter<VipCardModel, ViewPagerView> {

    private Activity activity;
    RxErrorHandler errorHandler;
    /**
     * Cleared and refilled in place by loadCards; getCurrentCard indexes it with the pager's
     * current item.
     */
    private List<VipCardInfoResp> cards = new ArrayList<>();
    /**
     * Passed to the model when loading; set from the second argument of setCardType.
     */
    private int cardType;

    public GiftListVipPresenter(GiftListVipModel model, Fragment fragment) {
        super(model,(GiftListVipFragment)fragment);
        activity = fragment.getActivity();
    }

    /**
     * A new adapter is set on every load, and the pager then goes back to the first card.
     */
    private void setupPager() {
        ViewPager pager = mRootView.getViewPager();
        if (pager == null) return;
        CardPagerAdapter adapter = new CardPagerAdapter(cards,activity);
        // Keeps up to four pages on each side alive, and turning off child clipping lets
        // neighbouring cards show beside the current one while the transformer animates them.
        pager.setOffscreenPageLimit(4);
        pager.setAdapter(adapter);
        pager.setPageMargin(10);
        pager.setClipChildren(false);
        pager.setPageTransformer(true, new CardPageTransformer());
        adapter.notifyDataSetChanged();
        pager.setCurrentItem(0);
        mRootView.setPageCount(cards.size());
    }

    /**
     * Declared to throw so doFinally can call it after the request succeeds or fails.
     */
    private void updateEmptyState() throws Exception {
        mRootView.setEmptyVisible(cards.isEmpty());
    }

    /**
     * Returns null when the list is empty or the pager's item is out of range, for example item 0
     * with no cards.
     */
    public VipCardInfoResp getCurrentCard() {
        int item = mRootView.getViewPager().getCurrentItem();
        if (item < 0 || item >= cards.size()) return null;
        return cards.get(item);
    }

    /**
     * Only the second argument is stored.
     */
    public void setCardType(int type, int type1) {
        cardType = type1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
    }

    /**
     * On success null data still clears cards, so the pager shows none; an error response only
     * shows a toast and leaves the old cards.
     */
    public void loadCards() {
        mModel.getVipCards(cardType)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> updateEmptyState())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<VipCardInfoResp>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<VipCardInfoResp>> obj) {
                        if (obj.getSuccess()) {
                            cards.clear();
                            if (obj.getData() != null) {
                                cards.addAll(obj.getData());
                            }
                            setupPager();
                        } else {
                            ToastUtils.showToastText(activity, obj.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * True posts the current card; false posts an empty placeholder, so listeners treat it as no
     * card chosen.
     */
    public void notifyCardChange(boolean isReset) {
        if (isReset) {
            postCurrentCard();
        } else {
            EventBus.getDefault().post(VipCardInfoResp.emptyObj(), "tag_vip_card_change");
        }
    }

    /**
     * An empty placeholder is posted instead of null when no card is current.
     */
    public void postCurrentCard() {
        VipCardInfoResp item = getCurrentCard();
        if (item == null) {
            item = VipCardInfoResp.emptyObj();
        }
        EventBus.getDefault().post(item, "tag_vip_card_change");
    }

    /**
     * Inflates one card view per position and loads its cover with 12-unit rounded corners;
     * removed views are detached and dropped, not reused.
     */
    private static class CardPagerAdapter extends PagerAdapter {
        private List<VipCardInfoResp> cards;
        private LayoutInflater inflater;

        public CardPagerAdapter(List<VipCardInfoResp> cards,Context context) {
            this.cards = cards;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return this.cards == null ? 0 : this.cards.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            View convertView = inflater.inflate(R.layout.vpitem_cardvip,container,false);
            SimpleDraweeView item_cover = convertView.findViewById(R.id.vpitem_card_cover);
            FrescoUtils.loadRoundedImage(item_cover,cards.get(position).getCardCover(), 12);
            container.addView(convertView);
            return convertView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

}
