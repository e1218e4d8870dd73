/*
 * Lets the user choose a price level and switch the 8折 and 5折 discount options for one skill,
 * writing each choice straight into the MyUserSkillResp passed in. onCreate builds the discount
 * chips at once, shows the current price and discount text, and requests the price levels. The
 * price chips are built only when that response arrives, and taps on any chip do nothing until
 * then. The request in onCreate reads the price model, error handler and presenter, so their
 * setters must be called before the first show. Confirm hands the edited skill to the listener,
 * while cancel only closes and leaves edits already written to the skill in place.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.contract.OptionView;
import net.mitetec.live.contract.SkillModel;
import net.mitetec.live.entity.message.PriceLevelResp;
import net.mitetec.live.entity.user.MyUserSkillResp;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.FlowLayout;

/**
 * 技能服务价格,折扣设置弹框
 */
public class ServicePriceSettingDialog extends Dialog {

    @BindView(R.id.mFlowlayout_price)
    FlowLayout mFlowlayoutPrice;
    @BindView(R.id.mFlowlayout_discount)
    FlowLayout mFlowlayoutDiscount;
    @BindView(R.id.tv_gold)
    TextView mTvGold;
    @BindView(R.id.mTvDiscount)
    TextView mTvDiscount;
    @BindView(R.id.mTvSure)
    TextView mTvSure;

    private Activity activity;
    private LayoutInflater inflater;
    /**
     * Holds the fetched price table, where index i is the price of level i + 1; it stays null
     * until the request succeeds.
     */
    private List<PriceLevelResp> priceLevels;
    private OnPriceConfirmListener listener;
    /**
     * Used only to tie the price request to its lifecycle.
     */
    private com.jess.arms.mvp.IView presenter;
    private RxErrorHandler errorHandler;
    /**
     * 可设置的折扣类型
     */
    private String[] discountLabels = {"8折", "5折"};
    /**
     * Keeps the price chips so selectPriceView can restyle all of them; setupPriceOptions rebuilds
     * this list.
     */
    private List<TextView> priceViews = new ArrayList<>();
    private List<TextView> discountViews = new ArrayList<>();
    private SkillModel priceModel;
    /**
     * Every chip tap edits this object in place, and onConfirm receives it as is.
     */
    private MyUserSkillResp skill;


    public ServicePriceSettingDialog(Activity activity, MyUserSkillResp skill) {
        super(activity, 2131886307);
        this.activity = activity;
        this.skill = skill;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = View.inflate(activity, 2131493221, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        inflater = LayoutInflater.from(activity);

        DialogUtils.configureDialogWindow(this, 2131886312, Gravity.BOTTOM, true);

        // This runs asynchronously, so the price chips appear after onCreate returns, while the
        // discount chips below are built at once.
        loadPriceLevels();
        setupDiscountOptions();
        mTvGold.setText(skill.getPriceAfterDiscount() + "金币");
        mTvDiscount.setText(String.format("(已选%s)", buildDiscountText(skill.getCurrentPriceFactor())));
    }

    private String buildDiscountText(double priceFactor) {
        // 折扣的显示文字需要处理
        // 支持8折和支持5折 两种情况进行组合的处理
        // 当前仅有两种折扣类型
        boolean support50 = skill.isSupportCoupon50();
        boolean support80 = skill.isSupportCoupon80();
        // Labels are joined in a fixed order with 8折 first: both flags give "8折5折", one flag gives
        // its own label, and neither gives an empty string, shown as "(已选)".
        String discount = "";
        if (support80) {
            discount += discountLabels[0];
        }
        if (support50) {
            discount += discountLabels[1];
        }
        return discount;
    }

    /**
     * 加载价格档位列表
     */
    public void loadPriceLevels() {
        priceModel.getPriceLevels()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(presenter))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<PriceLevelResp>>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Lets the error handler process the error first, then reports the failure
                        // and closes the dialog.
                        super.onError(t);
                        ToastUtils.showToastText(activity, "获取价格表失败");
                        dismiss();
                    }

                    @Override
                    public void onNext(BaseMessageWrapper<List<PriceLevelResp>> response) {
                        // A null or failed response also closes the dialog, since no price chips
                        // can be offered.
                        if (response == null || !response.getSuccess()) {
                            dismiss();
                            ToastUtils.showToastText(activity, "获取价格表失败");
                            return;
                        }
                        AppLogger.logInfo("refuseTakeOrder==>" + response);
                        priceLevels = response.getData();
                        // Builds the chips here, on the main thread, once the data has arrived.
                        setupPriceOptions();
                    }
                });
    }

    public void setErrorHandler(RxErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public void setPresenter(OptionView presenter) {
        this.presenter = presenter;
    }

    /**
     * 价格档位需要根据动态数据进行展示
     * 需要在价格档位数据刷新后调用
     */
    private void setupPriceOptions() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ignores taps until the price table has loaded.
                if(priceLevels == null || priceLevels.isEmpty()) {
                    // 价格表无数据时不响应点击
                    return;
                }

                // Tags hold the 0-based chip index, while the skill stores 1-based levels. With a
                // max level of 3, chips 0 to 2 are selectable and set levels 1 to 3, and chip 3
                // only shows the toast. The new price is then read back at currentPriceLevel - 1,
                // which is the tapped chip's own index.
                int level = (int) v.getTag();
                // 选择价格档位
                if (level < skill.getMaxPriceLevel()) {
                    // 未达到最大档位,则允许选择,否则弹toast提示
                    skill.setCurrentPriceLevel(level + 1);
                    // 更新折后价格
                    skill.setPriceAfterDiscount(priceLevels.get(skill.getCurrentPriceLevel() - 1).getPrice());
                    mTvGold.setText(skill.getPriceAfterDiscount() + "金币");
                    mTvDiscount.setText(String.format("(已选%s)", buildDiscountText(skill.getCurrentPriceFactor())));
                    // Restyling happens only for an accepted level, so a refused tap leaves the
                    // previous chip highlighted.
                    selectPriceView(v);
                } else {
                    ToastUtils.showToastText(activity, "此价格档位待开通");
                }
            }
        };

        // Clearing first stops repeated calls from stacking duplicate chips.
        priceViews.clear();
        mFlowlayoutPrice.removeAllViews();
        if (priceLevels == null || priceLevels.isEmpty()) {
            // With no levels the price area stays empty.
            return;
        }
        for (int i = 0; i < priceLevels.size(); i++) {
            View view = inflater.inflate(2131493558, null);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A 10dp right and bottom margin spaces the chips inside the flow layout.
            int margin = com.jess.arms.utils.DeviceUtils.dpToPixel(activity, 10f);
            lp.setMargins(0, 0, margin, margin);
            TextView tvGold = view.findViewById(R.id.tv_content);
            tvGold.setText(priceLevels.get(i).getPrice() + "金币");
            tvGold.setTag(i);
            tvGold.setOnClickListener(listener);
            priceViews.add(tvGold);
            // Preselects the chip whose 1-based level matches the skill's current level; if none
            // matches, nothing is highlighted.
            if (skill.getCurrentPriceLevel() == i + 1) {
                selectPriceView(tvGold);
            }
            mFlowlayoutPrice.addView(view, lp);
        }
    }


    /**
     * 折扣选项是默认提供的数据,不需要请求
     */
    private void setupDiscountOptions() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Discount taps are ignored until the price table loads, because the price update
                // below reads it.
                if(priceLevels == null || priceLevels.isEmpty()) {
                    // 价格表无数据时不响应点击
                    return;
                }
                // Tag 0 toggles the 8折 flag and tag 1 the 5折 flag. Each tap flips the flag and the
                // chip highlight together, so the two stay in step.
                int level = (int) v.getTag();
                // 切换折扣选项
                if (level == 0) {
                    // 支持8折
                    skill.setSupportCoupon80(!skill.isSupportCoupon80());
                } else {
                    // 支持5折
                    skill.setSupportCoupon50(!skill.isSupportCoupon50());
                }
                // 更新折后价格
                skill.setPriceAfterDiscount(priceLevels.get(skill.getCurrentPriceLevel() - 1).getPrice());
                // The line above resets the price from priceLevels at currentPriceLevel - 1, so
                // the skill's level must lie between 1 and the table size.
                mTvGold.setText(skill.getPriceAfterDiscount() + "金币");
                mTvDiscount.setText(String.format("(已选%s)", buildDiscountText(skill.getCurrentPriceFactor())));
                toggleSelection((TextView) v);
            }
        };

        discountViews.clear();
        mFlowlayoutDiscount.removeAllViews();
        // Discount chips come from the fixed labels, so they are built without waiting for the
        // request.
        for (int i = 0; i < discountLabels.length; i++) {
            View view = inflater.inflate(2131493558, null);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin = com.jess.arms.utils.DeviceUtils.dpToPixel(activity, 10f);
            lp.setMargins(0, 0, margin, margin);
            TextView tvDiscount = view.findViewById(R.id.tv_content);
            tvDiscount.setText(discountLabels[i]);
            tvDiscount.setTag(i);
            tvDiscount.setOnClickListener(listener);
            discountViews.add(tvDiscount);
            // Fresh chips start unselected, so one toggle here marks each option the skill already
            // supports.
            if (i == 0 && skill.isSupportCoupon80()) {
                // 默认选中
                toggleSelection(tvDiscount);
            } else if (i == 1 && skill.isSupportCoupon50()) {
                toggleSelection(tvDiscount);
            }
            mFlowlayoutDiscount.addView(view, lp);
        }
    }

    /**
     * 价格档位只能完全覆盖选择,不支持多选
     */
    private void selectPriceView(View v) {
        // Single choice: the tapped chip is selected and colored, and every other chip is cleared.
        for (TextView priceView : priceViews) {
            priceView.setSelected(priceView == v);
            priceView.setTextColor(priceView == v ?
                    activity.getResources().getColor(2131100451)
                    : activity.getResources().getColor(2131099753)
            );
        }
    }

    /**
     * 折扣选项可多选,选中的高亮
     */
    private void toggleSelection(TextView view) {
        // Multiple choice: only the tapped chip flips, and its color follows the new state.
        view.setSelected(!view.isSelected());
        view.setTextColor(view.isSelected() ?
                activity.getResources().getColor(2131100451)
                : activity.getResources().getColor(2131099753)
        );
    }

    public void setOnConfirmListener(OnPriceConfirmListener listener) {
        this.listener = listener;
    }


    @OnClick({R.id.mTvSure, R.id.mTvCancel})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.mTvCancel:
                dismiss();
                break;
            case R.id.mTvSure:
                // This does not dismiss the dialog. The listener is called without a null check,
                // so it must be set before the button is tapped.
                listener.onConfirm(skill);
                break;
        }
    }


    public interface OnPriceConfirmListener {
        void onConfirm(MyUserSkillResp skill);
    }


    /**
     * Must be set before the first show, because onCreate calls loadPriceLevels, which uses it.
     */
    public void setPriceModel(SkillModel priceModel) {
        this.priceModel = priceModel;
    }

    /**
     * Adds nothing; the window was set up in onCreate.
     */
    @Override
    public void show() {
        super.show();
    }
}
