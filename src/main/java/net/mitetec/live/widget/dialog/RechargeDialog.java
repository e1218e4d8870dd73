/*
 * Presents a bottom sheet of recharge goods in a three-column grid and starts payment for the
 * selected item. Once the activity is created it builds the model, attaches the lazily created
 * adapter and loads goods from the server. Tapping an item moves the selection, and the pay
 * buttons check custom amounts, request prepay info and hand it to BasePayUtil. It registers on
 * the event bus in onCreate, unregisters in onDestroy, and closes itself when an Ali or Wx payment
 * event arrives. The host activity must implement Lifecycleable, because both requests bind to its
 * lifecycle.
 */
package net.mitetec.live.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.event.EventAli;
import net.mitetec.live.app.event.EventWx;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.BasePayUtil;
import net.mitetec.live.entity.order.PrePayInfoResult;
import net.mitetec.live.entity.user.GoodsResultResp;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.util.ClickUtils;
import net.mitetec.live.util.ScreenUtils;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.InvestMoneyModel;
import net.mitetec.live.ui.adapter.GoodsAdapter;
import net.mitetec.live.ui.mine.InvestMoneyNewActivity;
import net.mitetec.live.widget.decoration.RecyclerSetup;

import org.simple.eventbus.Subscriber;

public class RechargeDialog extends DialogFragment {
    /**
     * Backing list shared with the adapter; loadGoods appends to it and startPay reads the
     * selected entry.
     */
    private final List<GoodsResultResp.ListBean> goods = new ArrayList<>();
    private RxErrorHandler errorHandler;
    private GoodsAdapter adapter;
    private InvestMoneyModel investMoneyModel;
    @BindView(R.id.mRcyView)
    SuperRecyclerView mRcyView;
    /**
     * Last chosen pay type. The buttons set it to 10 or 20, but they pass the same literal to
     * startPay directly.
     */
    private int payType = 20;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layoutPay)
    LinearLayout layoutPay;
    @BindView(R.id.layoutPay_way)
    LinearLayout layoutPayWay;
    /**
     * Index into goods used by startPay; it starts at 0, matching the adapter selection set after
     * loading.
     */
    private int selectedPosition;

    /**
     * Creates the adapter once, on the first call, with the goods list and the click listener.
     * initData makes the first call, so onGoodsItemClick can use the field directly.
     */
    private GoodsAdapter getAdapter() {
        if (adapter == null) {
            adapter = new GoodsAdapter(getActivity(), goods);
            adapter.setOnItemClickListener((view, data, position) -> onGoodsItemClick(view, data, position));
        }
        return adapter;
    }

    private void onGoodsItemClick(View view, Object item, int position) {
        selectedPosition = position;
        adapter.setSelectedIndex(position);
    }

    /**
     * Runs from onActivityCreated, after ButterKnife has bound mRcyView in onCreateView.
     */
    private void initData() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(getActivity());
        errorHandler = appComponent.rxErrorHandler();
        investMoneyModel = new InvestMoneyModel(appComponent.repositoryManager());
        RecyclerSetup.setupGridDefault(mRcyView, getActivity(), 3, false);
        mRcyView.setAdapter(getAdapter());
        loadGoods();
    }

    private void loadGoods() {
        investMoneyModel.fetchGoods()
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle((Lifecycleable) getActivity()))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<GoodsResultResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<GoodsResultResp> wrapper) {
                        // A successful reply with a non-empty list appends the items, plus one
                        // custom-amount entry built from the response when isCustomAllow is set;
                        // five items with custom allowed give six cells. An empty or missing list
                        // leaves the grid unchanged.
                        if (wrapper.getSuccess()) {
                            GoodsResultResp goodsList = wrapper.getData();
                            if (goodsList == null || goodsList.getList() == null || goodsList.getList().size() <= 0) return;
                            goods.addAll(goodsList.getList());
                            if (goodsList.isCustomAllow()) {
                                goods.add(GoodsResultResp.ListBean.obtainItem(goodsList));
                            }
                            // Highlights the first item, which matches the default
                            // selectedPosition of 0.
                            adapter.setSelectedIndex(0);
                        } else {
                            ToastUtils.showToastText(getActivity(), wrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Closing with state loss allowed avoids the exception a plain dismiss throws after the host
     * has saved its state. This matters for closes triggered by events or by a delayed post.
     */
    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Subscriber
    public void onAliPay(EventAli messgae) {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the default dialog frame, so the given theme and the layout draw
        // the whole sheet.
        setStyle(STYLE_NO_FRAME, 2131886843);
        EventBusManager.getInstance().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131492964, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The size is set here because the dialog window is ready by the time the fragment starts.
        // The sheet is full width, at the bottom, and 54 percent of the screen height, so a 2000
        // px screen gives 1080 px.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = (int) (ScreenUtils.getScreenHeight(getActivity()) * 0.54);
            window.setAttributes(params);
            window.setWindowAnimations(2131886303);
        }
    }

    /**
     * Both pay buttons set the title and type and call startPay with that type and no pay code.
     * Back blocks teen-type users with a toast; for others it shows the goods layout and hides the
     * pay-way layout.
     */
    @OnClick({R.id.iv_back, R.id.pay_type20, R.id.accountPay})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.accountPay:
                tvTitle.setText("pay way");
                payType = 10;
                startPay(view, 10, null);
                break;

            case R.id.pay_type20:
                tvTitle.setText("pay way");
                payType = 20;
                startPay(view, 20, null);
                break;
            case R.id.iv_back:
                MyUserInfo user = CacheCenter.getCurrentUser();
                if (user != null && user.isTeenType()) {
                    ToastUtils.showToast(getActivity(), 2131821542);
                    return;
                }
                layoutPay.setVisibility(View.VISIBLE);
                layoutPayWay.setVisibility(View.GONE);
                break;
        }
    }

    @Subscriber
    public void onWxPay(EventWx messgae) {
        dismiss();
    }

    /**
     * Clears mDismissed and sets mShownByMe on the DialogFragment superclass by reflection, then
     * adds itself with commitAllowingStateLoss so the add does not throw after state is saved. A
     * reflection failure is only printed, and the add still goes ahead. It then opens
     * InvestMoneyNewActivity on the top activity and dismisses itself.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // mark the dialog as shown by hand before adding it to the transaction
            Field field = this.getClass().getSuperclass().getDeclaredField("mDismissed");
            field.setAccessible(true);
            field.set(this, false);
            field = this.getClass().getSuperclass().getDeclaredField("mShownByMe");
            field.setAccessible(true);
            field.set(this, true);

        } catch (Exception e) {
            e.printStackTrace();
        }

        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
        InvestMoneyNewActivity.start(AppManager.getAppManager().getTopActivity(), null);
        dismiss();
    }

    /**
     * Returns early when no goods are loaded or the click comes too soon after another. A
     * custom-amount item must fall within its min and max: with min 10 and amount 5 it toasts the
     * formatted min message and sends nothing. Otherwise the tapped view is made unclickable and a
     * loading dialog is shown while prePay runs; doFinally restores both whether the request
     * succeeds or fails.
     */
    public void startPay(View view, int payType, String payCode) {
        if (goods.isEmpty()) return;
        if (ClickUtils.isFastClick()) return;
        GoodsResultResp.ListBean select = goods.get(selectedPosition);
        if (select.isCustomAmount()) {
            if (select.getAmount() < select.getMinCustomAmount()) {
                ToastUtils.showToastText(getActivity(), CommonUtils.getFormattedIntStringRes(getActivity(), 2131821929, select.getMinCustomAmount()));
                return;
            } else if (select.getAmount() > select.getMaxCustomAmount()) {
                ToastUtils.showToastText(getActivity(), CommonUtils.getFormattedIntStringRes(getActivity(), 2131821922, select.getMaxCustomAmount()));
                return;
            }
        }
        view.setClickable(false);
        DialogUtils.getInstance().showLoading(getActivity());
        investMoneyModel.prePay(select, payType, payCode)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> {
                    DialogUtils.getInstance().dismissLoading();
                    view.setClickable(true);
                })
                .compose(RxLifecycleUtils.bindToLifecycle((Lifecycleable) getActivity()))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PrePayInfoResult>>(errorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onNext(BaseMessageWrapper<PrePayInfoResult> baseMessageWrapper) {
                        DialogUtils.getInstance().dismissLoading();
                        // On success BasePayUtil processes the prepay data, and for H5 payments
                        // the sheet closes 600 ms later through a post on the tapped view. Any
                        // exception there is printed and shown as a toast; a failed response shows
                        // the server's message.
                        if (baseMessageWrapper.getSuccess()) {
                            try {
                                PrePayInfoResult info = baseMessageWrapper.getData();
                                BasePayUtil.rechargeDeal(getActivity(), baseMessageWrapper.getData(), view);
                                if (BasePayUtil.isH5Pay(info)) {
                                    view.postDelayed(() -> {
                                        dismissRecharge();
                                    }, 600);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.showToast(getActivity(), 2131821138);
                            }
                        } else {
                            ToastUtils.showToastText(getActivity(), baseMessageWrapper.getErrorMessage());
                        }
                    }

                    private void dismissRecharge() {
                        RechargeDialog.this.dismiss();
                    }
                });
    }
}
