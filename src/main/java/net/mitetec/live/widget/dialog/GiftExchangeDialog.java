/*
 * Shows the user's bag gifts in a four-column grid. The user picks one, steps a count between one
 * and the owned quantity, and exchanges that count through the chatroom API. The API and error
 * handler must be passed through setModel before the dialog is first shown, because onCreate
 * builds the adapter and immediately loads gifts. The gifts list is shared with the adapter, so it
 * is refilled in place and the adapter is notified. Picking a gift or a successful exchange resets
 * the count to one, and a reload moves the selection back to the first item.
 */
package net.mitetec.live.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.contract.ChatroomDialogApi;
import net.mitetec.live.entity.chatroom.BagExchangeSetting;
import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.ui.adapter.GiftPriceAdapter;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class GiftExchangeDialog extends Dialog {

    private Activity activity;
    @BindView(2131299200)
    TextView tvGiftNum;
    @BindView(2131298164)
    RelativeLayout rlRoot;
    @BindView(2131297989)
    SuperRecyclerView mRcyView;
    @BindView(2131298077)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private BagExchangeSetting setting;

    /**
     * This is the same list instance the adapter receives in getAdapter. It must be changed in
     * place, never reassigned, or the grid stops showing it.
     */
    private List<SysChatGift> gifts = new ArrayList<>();

    private ChatroomDialogApi giftApi;

    private RxErrorHandler errorHandler;
    /**
     * Index into gifts of the highlighted item, kept in step with the adapter's selected position.
     * It is only meaningful while gifts is non-empty.
     */
    private int selectedIndex;
    /**
     * Amount to exchange, held between 1 and the selected gift's quantity by onViewClick.
     */
    private int giftCount = 1;
    private GiftPriceAdapter adapter;


    /**
     * setting must not be null, because getAdapter reads its rate.
     */
    public GiftExchangeDialog(Activity context,BagExchangeSetting setting) {
        super(context, 2131886843);
        this.activity = context;
        this.setting = setting;

    }

    /**
     * Requests an exchange of quantity units of the gift whose id is gift, and disables the tapped
     * view until the request completes or fails. The gift object is captured before the call, so
     * the result applies to the item selected at tap time even if the user picks another one while
     * waiting.
     */
    private void exchangeGift(View view, int gift, int quantity) {
        final SysChatGift exchangedGift = gifts.get(selectedIndex);
        view.setClickable(false);
        giftApi.exchangeBagGift(gift,quantity)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> view.setClickable(true))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        if(wrapper.getSuccess()){
                            SysChatGift chatGift = exchangedGift;
                            // Exchanging everything owned means the item should leave the bag, so
                            // the list is fetched again. Otherwise the owned count is reduced
                            // locally; for example, 5 owned and 2 exchanged leaves 3 without
                            // another request.
                            if(quantity == chatGift.getQuantity()){
                                loadGifts();
                            }else{
                                chatGift.setQuantity(chatGift.getQuantity() - quantity);
                                adapter.notifyDataSetChanged();
                            }
                            // The count goes back to 1, because the old count may now exceed the
                            // remaining quantity.
                            giftCount = 1;
                            tvGiftNum.setText( giftCount + "");
                            ToastUtils.showToast(activity,2131821376);
                        }else {
                            ToastUtils.showToastText(activity, wrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Called from the adapter's item click. It moves the highlight and resets the count to 1,
     * since the previous count may exceed the new gift's quantity.
     */
    private void selectGift(View view, Object item, int position) {
        this.selectedIndex = position;
        adapter.setSelectedPosition(position);
        adapter.notifyDataSetChanged();
        giftCount = 1;
        tvGiftNum.setText( giftCount + "");
    }

    /**
     * Fetches the bag and replaces the contents of gifts in place. On failure, or when the data is
     * null, the current list stays and the server message is shown as a toast.
     */
    private void loadGifts() {
        giftApi.getBagGifts()
                .compose(RxUtils.rxSchedulerIoToMain())
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<SysChatGift>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<SysChatGift>> wrapper) {
                        if (wrapper.getSuccess() && wrapper.getData() != null) {
                            List<SysChatGift> gift = wrapper.getData();
                            gifts.clear();
                            // The selection resets to the first item because the old index may lie
                            // past the end of the new list.
                            selectedIndex = 0;
                            gifts.addAll(gift);
                            adapter.setSelectedPosition(selectedIndex);
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToastText(activity, wrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Creates the adapter once, lazily, over the shared gifts list and the setting's rate; later
     * calls return the same instance.
     */
    public GiftPriceAdapter getAdapter(){
        if(adapter == null){
            adapter = new GiftPriceAdapter(activity,gifts,setting.getRate());
            adapter.setOnItemClickListener((view, item, position) -> {
                selectGift(view, item, position);
            });
        }
        return adapter;
    }

    /**
     * Must be called before show, since onCreate calls loadGifts, which uses giftApi, and each
     * subscriber is built with errorHandler.
     */
    public void setModel(ChatroomDialogApi giftApi, RxErrorHandler rxErrorHandler) {
        this.giftApi = giftApi;
        this.errorHandler = rxErrorHandler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        @SuppressLint("InflateParams") View view = View.inflate(activity, 2131493172, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // 0x000000 has a zero alpha byte, so the root background is fully transparent.
        rlRoot.setBackgroundColor(0x000000);
        RecyclerSetup.setupGridDefault(mRcyView, activity, 4, false);
        mRcyView.setAdapter(getAdapter());
        loadGifts();
    }

    @OnClick({2131297106,2131296922,2131299626})
    void onViewClick(View view) {
        // With no gifts, gifts.get(selectedIndex) below would throw, so every button does nothing.
        if(gifts.size() <= 0){
            return;
        }
        SysChatGift chatGift = gifts.get(selectedIndex);
        switch (view.getId()){
            // decrease button
            case 2131297106:
                if(giftCount > 1){
                    giftCount -=1;
                    tvGiftNum.setText(giftCount + "");
                }
                break;
            // increase button, limited by the owned quantity
            case 2131296922:
                // With 3 owned and a count of 3, further taps leave the count at 3.
                if(giftCount < chatGift.getQuantity()){
                    giftCount +=1;
                    tvGiftNum.setText(giftCount + "");
                }
                break;
            // exchange button
            case 2131299626:
                exchangeGift(view,chatGift.getId(),giftCount);
                break;
        }

    }

    @Override
    public void show() {
        // The window style and bottom gravity are applied before super.show, so the first display
        // already uses them.
        DialogUtils.configureDialogWindow(this, 2131886303,Gravity.BOTTOM,true);
        super.show();
    }
}
