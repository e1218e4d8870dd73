/*
 * Call settlement screen shown after a call ends. initData reads the call data from the launch
 * intent and attaches two tag lists from the presenter. It then asks the presenter to load the
 * settlement order, the evaluation tags and the other party's profile. The presenter answers
 * through showSettlement, showUserDetail and showMessage, and the next button submits the
 * settlement for the same room code.
 */
package net.mitetec.live.ui.call;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.sobot.chat.utils.ToastUtil;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.call.ReqConversationResp;
import net.mitetec.live.entity.call.SettlementOrderResp;
import net.mitetec.live.entity.user.AppUserInfoDetail;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.contract.SettlementView;
import net.mitetec.live.presenter.CallSettlePresenter;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.DurationFormatter;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/**
 * 通话结算
 */
public class CallSettleActivity extends BaseActivity<CallSettlePresenter> implements SettlementView {

    @BindView(R.id.layoutTitle)
    RelativeLayout layoutTitle;
    @BindView(R.id.ivBackImg)
    ImageView ivBackImg;
    @BindView(R.id.commonTitleText)
    TextView tvTitle;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.svTopBg)
    SimpleDraweeView svTopBg;
    @BindView(R.id.ivHead)
    SimpleDraweeView ivHead;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvCallTime)
    TextView tvCallTime;
    @BindView(R.id.tvCallGold)
    TextView tvCallGold;
    /**
     * The left and right tag lists get their adapters from the presenter in initData, with 1 and 2
     * as arguments.
     */
    @BindView(R.id.rcyViewLeft)
    SuperRecyclerView rcyViewLeft;
    @BindView(R.id.rcyViewRight)
    SuperRecyclerView rcyViewRight;

    /**
     * Room code read from the launch intent in initData; it is used both to load the order and to
     * submit the settlement.
     */
    private String roomCode;

    /**
     * The call data goes in under "callData". The deepState extras are merged afterwards, so a
     * "callData" key inside deepState would replace it.
     */
    public static void launch(Activity activity, ReqConversationResp data, Intent deepState) {
        Intent intent = new Intent(activity, CallSettleActivity.class);
        intent.putExtra("callData", data);
        if (deepState != null) {
            intent.putExtras(deepState);
        }
        activity.startActivity(intent);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_call_settle;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Makes the status bar transparent and offsets the title bar beneath it, which is why the
        // title bar background is cleared and its text is set to white.
        ImmersionBar.with(this).transparentStatusBar().titleBar(R.id.layoutTitle).init();
        layoutTitle.setBackgroundColor(Color.TRANSPARENT);
        ivBackImg.setImageResource(R.mipmap.back_icon);
        tvTitle.setText(R.string.call_settle_title);
        tvTitle.setTextColor(getResources().getColor(R.color.white));

        topView.setVisibility(View.GONE);

        // The screen needs to be started through launch; without a "callData" extra, data is null
        // and the next line throws.
        ReqConversationResp data = getIntent().getParcelableExtra("callData");
        roomCode = data.getRoomCode();
        RecyclerSetup.setupLinear(rcyViewLeft, this, false, 0);
        rcyViewLeft.setAdapter(mPresenter.getTagAdapter(1));
        RecyclerSetup.setupLinear(rcyViewRight, this, false, 0);
        rcyViewRight.setAdapter(mPresenter.getTagAdapter(2));

        // Needs a cached current user; the order is loaded with that user's code together with the
        // room code.
        MyUserInfo info = CacheCenter.getCurrentUser();
        mPresenter.loadSettlementOrder(roomCode, info.getUserCode());
        mPresenter.loadEvaluateTags();
        // The target id is passed as a string and must parse as an int, or a NumberFormatException
        // aborts initData.
        mPresenter.loadUserDetail(Integer.parseInt(data.getTargetId()));
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects this activity through the app component; that injection provides the mPresenter
        // that initData relies on.
        DaggerAppComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitCallSettle(this);
    }

    @OnClick({R.id.ivBackImg, R.id.rlNext})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ivBackImg:
                finish();
                break;
            case R.id.rlNext:
                // Submits using the roomCode stored in initData, not a value re-read from the
                // intent.
                mPresenter.submitSettlement(roomCode);
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showToast(this, message);
    }

    @Override
    public void showUserDetail(AppUserInfoDetail detail) {
        FrescoUtils.loadAvatar(ivHead, detail.getAvatar());
        FrescoUtils.loadResizedImage(svTopBg, detail.getAvatarNormal(), 6, 6);
        tvUserName.setText(detail.getNickname());
    }

    /**
     * A null order is ignored, leaving the time and gold text unchanged. Otherwise each line is a
     * resource label, ": " and the value. The duration is formatted from seconds, and gold goes
     * through a number-format string resource.
     */
    @Override
    public void showSettlement(SettlementOrderResp data) {
        if (data == null) {
            return;
        }
        String label1 = CommonUtils.getStringRes(this, R.string.gift_num_str1);
        String label2 = CommonUtils.getStringRes(this, R.string.call_gold);
        String value2 = CommonUtils.getFormattedIntStringRes(this, R.string.money_num_str1, data.getGold());
        tvCallTime.setText(label1 + ": " + DurationFormatter.formatSeconds(data.getDurationSeconds()));
        tvCallGold.setText(label2 + ": " + value2);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
