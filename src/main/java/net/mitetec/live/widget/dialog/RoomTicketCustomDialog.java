/*
 * Lets the user pick or type a ticket price for a room and then buys the ticket at that price. The
 * constructor gets the error handler and a ChatroomModel from the app component. onCreate binds
 * the views, sets up the price list and requests the preset prices, which refill the shared prices
 * list that the adapter draws from. Tapping a row copies its price into the input. The start
 * button sends whatever the input holds to buyTicket, and on success it reports that price to the
 * listener and closes the dialog.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.superrecycleview.superlibrary.adapter.BaseRecyclerAdapter;
import com.superrecycleview.superlibrary.adapter.RecyclerViewHolder;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.chatroom.TicketPricesResp;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.ChatroomModel;
import net.mitetec.live.widget.decoration.RecyclerSetup;

import org.litepal.R;

/**
 * 自定义门票价格弹窗
 */
public class RoomTicketCustomDialog extends Dialog {

    @BindView(R.id.et_gold)
    EditText etGold;
    @BindView(R.id.mRcyView)
    SuperRecyclerView mRcyView;

    /**
     * This is the same list instance handed to the adapter, so loadTicketPrices refills it in
     * place rather than replacing it.
     */
    private List<Integer> prices = new ArrayList<>();
    /**
     * Holds the adapter position of the tapped price row; -1 means no row is selected, so no row
     * shows its select mark.
     */
    private int selectedPosition = -1;

    private Activity activity;
    private int roomId;
    private ChatroomModel chatroomModel;
    private RxErrorHandler errorHandler;
    private OnTicketSelectedListener listener;
    private TicketPriceAdapter adapter;

    public interface OnTicketSelectedListener {
        void onTicketSelected(int price);
    }

    public void setOnTicketSelectedListener(OnTicketSelectedListener listener) {
        this.listener = listener;
    }

    public RoomTicketCustomDialog(Activity activity, int roomId) {
        super(activity, 2131886311);
        this.activity = activity;
        this.roomId = roomId;

        // Resolves the app-wide component from the activity, so the dialog can make its own
        // requests without a presenter.
        AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity);
        this.errorHandler = appComponent.rxErrorHandler();
        this.chatroomModel = new ChatroomModel(appComponent.repositoryManager());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = View.inflate(activity, 2131493216, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);

        // show() configures the window too, but on the first show Dialog runs onCreate inside
        // super.show(), so this call comes after the one in show().
        DialogUtils.configureDialogWindow(this, 2131886312, Gravity.BOTTOM, true);

        Window window = getWindow();
        if (window != null) {
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_BLUR_BEHIND,
                    WindowManager.LayoutParams.FLAG_BLUR_BEHIND
            );
        }

        initRecyclerView();
        // Prices load once per dialog instance, because onCreate runs only on the first show.
        loadTicketPrices(roomId);
    }

    @Override
    public void show() {
        // On later shows onCreate does not run again, so this is the only window setup applied
        // then.
        DialogUtils.configureDialogWindow(this, 2131886303, Gravity.BOTTOM, true);
        super.show();
    }

    @OnClick({R.id.close, R.id.start})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.start:
                // The typed value decides the price, not the selected row; a row click only
                // pre-fills this field, and the user can still edit it afterwards.
                String price = etGold.getText().toString().trim();
                if (TextUtils.isEmpty(price)) {
                    ToastUtils.showToast(activity, 2131821211);
                } else {
                    purchaseTicket(view, roomId, Integer.parseInt(price));
                }
                break;
        }
    }

    private void initRecyclerView() {
        RecyclerSetup.setupLinear(mRcyView, activity, false, 1);
        adapter = new TicketPriceAdapter(activity, prices);
        mRcyView.setAdapter(adapter);
        adapter.setOnItemClickListener((View hView, Object itemBean, int adapterPosition) ->
                onPriceItemClick(hView, itemBean, adapterPosition));
    }

    private void onPriceItemClick(View view, Object itemBean, int adapterPosition) {
        // The adapter position is used directly as an index into prices, so positions are taken to
        // match list indices.
        selectedPosition = adapterPosition;
        etGold.setText(prices.get(selectedPosition) + "");
        // A full refresh is used because both the previously selected row and the new one must
        // redraw their select mark.
        adapter.notifyDataSetChanged();
    }

    /**
     * 加载门票价格列表并配置输入框状态
     */
    private void loadTicketPrices(int roomId) {
        chatroomModel.getTicketPrices(roomId)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> DialogUtils.getInstance().dismissLoading())
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<TicketPricesResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<TicketPricesResp> resp) {
                        if (resp.getSuccess() && resp.getData() != null) {
                            TicketPricesResp data = resp.getData();
                            // Typing is allowed only when the response flag is set; otherwise
                            // setText from a row click is the only way to fill the field.
                            etGold.setEnabled(data.isTicketPriceSetStatus());
                            if (data.isTicketPriceSetStatus()) {
                                etGold.setHint(2131820778);
                            }
                            prices.clear();
                            prices.addAll(data.getPrices());
                            adapter.notifyDataSetChanged();
                        } else {
                            // Only a failed response closes the dialog; transport errors go to the
                            // error handler and leave it open.
                            ToastUtils.showLongToastText(activity, resp.getErrorMessage());
                            dismiss();
                        }
                    }
                });
    }

    private void purchaseTicket(View view, int roomId, int price) {
        // 防止重复点击
        view.setClickable(false);
        chatroomModel.buyTicket(roomId, price)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> view.setClickable(true))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper resp) {
                        if (resp.getSuccess()) {
                            if (listener != null) {
                                // The listener receives the typed price that was bought, not a row
                                // index.
                                listener.onTicketSelected(price);
                            }
                            dismiss();
                            ToastUtils.showLongToast(activity, 2131821376);
                        } else {
                            // On failure the dialog stays open and doFinally re-enables the start
                            // button, so another price can be sent.
                            ToastUtils.showLongToastText(activity, resp.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * This is a non-static inner adapter, so convert can read the dialog's selectedPosition; it
     * draws from the same prices list.
     */
    class TicketPriceAdapter extends BaseRecyclerAdapter<Integer> {

        public TicketPriceAdapter(Activity context, List<Integer> list) {
            super(context, list);
        }

        @Override
        protected int getItemViewLayoutId(int viewType, Integer priceData) {
            return 2131493571;
        }

        @Override
        protected void convert(RecyclerViewHolder holder, Integer priceData, int position) {
            holder.setText(R.id.tv_gold, String.valueOf(priceData));
            // Only the row whose position equals selectedPosition shows the mark; with -1, no row
            // does.
            holder.setVisible(R.id.iv_select, selectedPosition == position);
        }

        @Override
        protected void convertChangeItem(RecyclerViewHolder holder, Integer priceData, int position) {
        }
    }
}
