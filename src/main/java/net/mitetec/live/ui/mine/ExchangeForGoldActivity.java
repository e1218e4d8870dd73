/*
 * Lets the user convert a diamond balance into gold. initData asks the presenter for the balances,
 * which arrive in showGoldExchange and set the cap maxDiamond. Each edit of the amount field is
 * clamped to that cap, and after 500 ms with no further edits GoldHandler sends the amount to
 * loadExchangePreview. The preview reply in showExchangeResult may rewrite the field with the
 * server-checked amount and refresh the gold balance. The conversion button sends the amount and
 * the displayed gold to exchangeGold, and it is clickable only while the field holds text.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.lang.ref.WeakReference;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.user.UserGoldExchangeResp;
import net.mitetec.live.contract.GoldExchangeView;
import net.mitetec.live.presenter.ExchangeForGoldPresenter;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.NumberFormatUtils;
import net.mitetec.live.util.ToastUtils;

/**
 *兑换金币
 */
public class ExchangeForGoldActivity extends BaseActivity<ExchangeForGoldPresenter> implements GoldExchangeView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_diamond_balance)
    TextView mTvDiamondBalance;
    @BindView(R.id.edit_gold_num)
    EditText mEditGoldNum;
    @BindView(R.id.tv_gold_balance)
    TextView mTvGoldBalance;
    @BindView(R.id.tv_full_conversion)
    TextView mTvFullConversion;
    @BindView(R.id.btn_conversion)
    Button mBtnConversion;
    @BindView(R.id.tv_exchange_tips)
    TextView tvExchangeTips;

    /**
     * Holds the rounded diamond balance from showGoldExchange, which also serves as the cap on
     * typed amounts; -1 means no balance has arrived yet.
     */
    private double maxDiamond = -1; //钻石最大可兑换的数量
    /**
     * This is the last amount the server confirmed. Together with the current text, it decides
     * whether showExchangeResult rewrites the field, so rewrites stop once the text matches.
     */
    private double lastVerified;
    /**
     * Debounces preview requests; it is created in initData and cleared in onDestroy.
     */
    private GoldHandler messageHandler;
    @Override
    public int initView(Bundle bundle) {
        return 2131492932;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
         // Builds the Dagger component from the app component and an ActivityModule wrapping this
         // activity, then hands the activity to visitExchangeForGold.
         DaggerAppComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitExchangeForGold(this);
    }

    @Override
    public void initData(Bundle bundle) {
        tvTitle.setText(getString(2131820792));
        // The button starts unclickable and unselected, matching the empty field, until
        // afterTextChangedPhone sees text.
        mBtnConversion.setClickable(false);
        mBtnConversion.setSelected(false);
        // The balance request goes out before the handler exists, because in this class the
        // handler is only used once the field is edited.
        mPresenter.loadExchangeInfo();
        messageHandler = new GoldHandler(this);
    }

    /**
     * Copies any extras from the given intent, opens the page, then runs the page-enter animation
     * on the calling activity.
     */
    public static void start(Activity activity,Intent intent){
        Intent intent1 =new Intent(activity,ExchangeForGoldActivity.class);
        if(intent!=null)
            intent1.putExtras(intent);
        activity.startActivity(intent1);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @OnClick({R.id.iv_back, R.id.tv_full_conversion, R.id.btn_conversion})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_full_conversion://填充最大的兑换额度
                // Copies the shown diamond balance, which equals maxDiamond once showGoldExchange
                // has run. The text change runs afterTextChangedPhone, so the copied amount is not
                // clamped but does schedule a preview.
                mEditGoldNum.setText(mTvDiamondBalance.getText().toString().trim());
                break;
            case R.id.btn_conversion: //兑换金币
                // The amount must parse to more than zero. The gold value is read back from the
                // balance text that showGoldExchange or showExchangeResult last set.
                double diamond = CommonUtils.parseDoubleSafe(mEditGoldNum.getText().toString().trim());
                int gold = CommonUtils.parseIntSafe(mTvGoldBalance.getText().toString().trim());
                if (diamond <= 0) {
                    ToastUtils.showToastText(ExchangeForGoldActivity.this, getString(2131821190));
                    return;
                }
                mPresenter.exchangeGold(view,diamond, gold);
                break;
        }
    }

    @Override
    public void showGoldExchange(UserGoldExchangeResp resp) {
        if(resp==null) return;
        // For example, a balance rounded to 12.5 becomes both the clamp limit and the text the
        // full-conversion link copies.
        maxDiamond = NumberFormatUtils.roundToScale(2,resp.getDiamond());
        mTvDiamondBalance.setText(String.valueOf(maxDiamond));
        mTvGoldBalance.setText(String.valueOf(resp.getGold()));
        // The tips view is only made visible here; an empty description leaves its visibility as
        // it was.
        if(!TextUtils.isEmpty(resp.getDesciption())) {
            tvExchangeTips.setVisibility(View.VISIBLE);
            tvExchangeTips.setText(resp.getDesciption());
        }
    }

    @Override
    public void showExchangeResult(UserGoldExchangeResp resp) {
        if(resp==null) return;
        // Stays 0 when the field text is not a number, which forces a rewrite whenever the
        // verified amount is non-zero.
        double last=0;
        try {
            last = Double.parseDouble(mEditGoldNum.getText().toString().trim());
        }catch (Exception e){
            e.printStackTrace();
        }
        //如果接口返回0 直接舍弃输入的信息
        if(resp.getDiamondVerified()==0)
            mEditGoldNum.setText("");
        else {
                // For example, the user types 10.567 and the server verifies 10.56. Since
                // lastVerified (0) differs, the field becomes "10.56", which schedules another
                // preview. That preview returns 10.56 again, both comparisons match, and the
                // rewriting stops.
                if(lastVerified!=resp.getDiamondVerified()||last!=resp.getDiamondVerified()) {
                    String value = String.valueOf((resp.getDiamondVerified()));
                    mEditGoldNum.setText(value);
                    // Moves the cursor after the new text so that further typing appends to it.
                    mEditGoldNum.setSelection(value.length());
                }
        }
        // Recorded even for a zero reply, so the next non-zero reply is compared against 0.
        lastVerified = resp.getDiamondVerified();
        mTvGoldBalance.setText(String.valueOf(resp.getGold()));
    }

    @OnTextChanged(value = R.id.edit_gold_num, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedPhone(Editable editable) {
        // An empty field disables the button and leaves any pending check in place; GoldHandler
        // then finds the text empty and sends nothing.
        if (editable == null || editable.length() <= 0) {
            mBtnConversion.setClickable(false);
            mBtnConversion.setSelected(false);
            return;
        } else {

            //超过最大钻石额度
            if(maxDiamond!=-1){
                // Only runs after showGoldExchange has set maxDiamond.
                double diamond = CommonUtils.parseDoubleSafe(editable.toString()); //输入的钻石
                // For example, with a cap of 12.5 and input 20, the text becomes "12.5". That
                // setText runs this method again, and the second pass finds 12.5 is not above the
                // cap.
                if(diamond > maxDiamond) {
                    String value = String.valueOf(maxDiamond);
                    mEditGoldNum.setText(value);
                    mEditGoldNum.setSelection(value.length());
                }
            }
            // Each edit cancels the pending check and posts a new one. Typing "1", "12" and "120"
            // quickly therefore sends one preview, for 120, 500 ms after the last key.
            messageHandler.removeMessages(GoldHandler.WHAT_CHECK_GOLD);
            messageHandler.sendEmptyMessageDelayed(GoldHandler.WHAT_CHECK_GOLD,500);
        }
        // Reached only for non-empty text.
        mBtnConversion.setClickable(true);
        mBtnConversion.setSelected(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending checks so that no preview request fires for a destroyed page.
        if(messageHandler!=null){
            messageHandler.removeMessages(GoldHandler.WHAT_CHECK_GOLD);
            messageHandler.removeCallbacksAndMessages(null);
        }
        messageHandler =null;
    }

    /**
     * Static, and holds the activity only weakly, so that queued messages do not keep a finished
     * activity in memory.
     */
    private static class GoldHandler extends Handler{

        static final int WHAT_CHECK_GOLD =101;//检查钻石和金币的兑换

        private WeakReference<ExchangeForGoldActivity> activityRef;

        public GoldHandler(ExchangeForGoldActivity activity){
            // The no-argument Handler constructor binds to the looper of the creating thread, here
            // the one running initData.
            super();
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ExchangeForGoldActivity activity = activityRef.get();
            // Skips the check if the activity was collected or is closing.
            if(activity==null||activity.isFinishing()) return;
            switch (msg.what){
                case WHAT_CHECK_GOLD: {
                    String crystal =null;
                    try {
                        crystal = activity.mEditGoldNum.getText().toString().trim();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // An empty field sends no preview.
                    if (TextUtils.isEmpty(crystal)) {
                        return;
                    }
                    // Text that is not a number is cleared. That runs afterTextChangedPhone with
                    // empty text, which disables the button.
                    try {
                        double dia = Double.parseDouble(crystal);
                        activity.mPresenter.loadExchangePreview(dia);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        activity.mEditGoldNum.setText("");
                        return;
                    }
                }
            }
        }
    }


}
