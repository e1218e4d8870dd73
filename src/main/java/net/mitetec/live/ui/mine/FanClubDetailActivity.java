/*
 * Shows one fan group's detail screen and lets the user pick a membership price and pay, join a
 * red-packet draw, open a dropdown popup or open a pay notice page. initData reads the "userId"
 * extra and hands it to the presenter as the group id. The presenter later calls
 * showFansGroupDetail, which fills the header, the red-packet block, the level progress bar and a
 * horizontal price list, and switches the join button between join and renew. The price list's
 * click listener keeps selectedPrice in step with the one selected row. The join button's confirm
 * dialog sends userId with that price's id to the presenter, which also runs the membership and
 * draw countdowns against the TextViews it is given.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.widget.CustomPopupWindow;

import io.rong.imkit.R;

import java.util.List;

import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.entity.user.FansGroupDetail;
import net.mitetec.live.entity.user.FansGroupNameplateTemplate;
import net.mitetec.live.entity.user.JoinFansGroupRedPacketResp;
import net.mitetec.live.contract.FanClubDetailView;
import net.mitetec.live.presenter.FanClubDetailPresenter;
import net.mitetec.live.ui.adapter.FansGroupPriceAdapter;
import net.mitetec.live.ui.mian.WebViewActivity;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.widget.dialog.DialogUtils;
import net.mitetec.live.widget.dialog.JoinRedpacketLuckDialog;

public class FanClubDetailActivity extends BaseActivity<FanClubDetailPresenter> implements FanClubDetailView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_club_name)
    TextView tvClubName;
    @BindView(R.id.iv_club_level)
    SimpleDraweeView ivClubLevel;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_fan_number)
    TextView tvFanNumber;
    @BindView(R.id.tv_fan_activity)
    TextView tvFanActivity;
    @BindView(R.id.ll_user_fan)
    LinearLayout llUserFan;
    @BindView(R.id.iv_red_bag_state)
    ImageView ivRedBagState;
    @BindView(R.id.tv_redpacket_type)
    TextView tvRedpacketType;
    @BindView(R.id.tv_partake_numbre)
    TextView tvPartakeNumbre;
    @BindView(R.id.tv_prize_time)
    TextView tvPrizeTime;
    @BindView(R.id.ll_partake_detail)
    LinearLayout llPartakeDetail;
    @BindView(R.id.iv_head)
    SimpleDraweeView ivHead;
    @BindView(R.id.tv_user_level_title)
    TextView tvUserLevelTitle;
    @BindView(R.id.tv_present_score)
    TextView tvPresentScore;
    @BindView(R.id.tv_next_score)
    TextView tvNextScore;
    @BindView(R.id.pb_user_level)
    ProgressBar pbUserLevel;
    @BindView(R.id.tv_present_level)
    TextView tvPresentLevel;
    @BindView(R.id.tv_tv_need_score)
    TextView tvTvNeedScore;
    @BindView(R.id.tv_next_level)
    TextView tvNextLevel;
    @BindView(R.id.rl_remain_time)
    RelativeLayout rlRemainTime;
    @BindView(R.id.tv_remain_time)
    TextView tvRemainTime;
    @BindView(R.id.rcy_view_prices)
    RecyclerView rcyViewPrices;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.backImg)
    ImageView backImg;
    /**
     * Taken from the "userId" extra; it is used both as the fans group id for loading and as the
     * first argument of payFansGroup.
     */
    private int userId;
    /**
     * Price chosen in the list. It is null until showPrices runs with a non-empty list, and while
     * it is null the join button does nothing.
     */
    private FansGroupDetail.FansGroupPricesBean selectedPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through
        // FanClubDetailActivity_ViewBinding, so view fields are null until this returns.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returned to the base class as this screen's layout.
        return R.layout.activity_fan_club_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Makes the status bar transparent; init() applies the setting.
        ImmersionBar barConfig = ImmersionBar.with(this);
        barConfig.transparentStatusBar();
        barConfig.init();
        // A missing extra gives 0, which is still passed on to the presenter as the group id.
        userId = getIntent().getIntExtra("userId", 0);
        mPresenter.setFansGroupId(userId);
    }

    public static void start(Activity activity, Intent intent, int userId) {
        // Any extras of the given intent are copied after "userId" is put, so an incoming "userId"
        // extra overrides the argument. A null intent skips the copy.
        Intent intent2 = new Intent(activity, FanClubDetailActivity.class);
        intent2.putExtra("userId", userId);
        if (intent != null) {
            intent2.putExtras(intent);
        }
        activity.startActivity(intent2);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component from the app component and an ActivityModule wrapping this
        // activity, then passes this activity to it, which is where mPresenter comes from.
        DaggerAppComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitFanClubDetail(this);
    }

    @Override
    public void showFansGroupDetail(FansGroupDetail fansGroupDetail) {
        // Called by the presenter with the loaded detail. The four sections are filled first, then
        // the joined flag decides the countdown row and the button label.
        showClubInfo(fansGroupDetail);
        showRedPacket(fansGroupDetail.getRedPacket());
        showLevelProgress(fansGroupDetail);
        showPrices(fansGroupDetail.getFansGroupPrices());
        if (fansGroupDetail.isJoined()) {
            rlRemainTime.setVisibility(View.VISIBLE);
            // The presenter turns leftSeconds into a running countdown shown in tvRemainTime.
            mPresenter.startCountdown(fansGroupDetail.getLeftSeconds(), tvRemainTime);
            // Experience still needed for the next level. For example, experienceEnd 500 and
            // experience 320 give "还需180经验值".
            tvTvNeedScore.setText(String.format("还需%d经验值", fansGroupDetail.getExperienceEnd() - fansGroupDetail.getExperience()));
            tvJoin.setText("立即续费");
        } else {
            rlRemainTime.setVisibility(View.GONE);
            tvTvNeedScore.setText("未加入");
            tvJoin.setText("立即加入");
        }
    }

    private void showClubInfo(FansGroupDetail fansGroupDetail) {
        tvTitle.setText(fansGroupDetail.getName());
        FrescoUtils.loadAvatar(ivHead, fansGroupDetail.getFansGroupOwnerAvatar());
        tvClubName.setText(fansGroupDetail.getFansGroupOwnerNickname());
        // The template is looked up in the local LitePal store by the detail's nameplate value.
        // When none is found, the level image is left as it was.
        FansGroupNameplateTemplate nameplateTemplate = LitePalUtil.getFansGroupNameplateTemplate(fansGroupDetail.getNameplate());
        if (nameplateTemplate != null) {
            FrescoUtils.loadAvatar(ivClubLevel, ImageUrlConfig.getFanNameplateUrl(nameplateTemplate.getGroupNameplate()));
        }
        tvRank.setText(String.format("第%d名", fansGroupDetail.getRank()));
        // Concatenating with "" makes the number a string; setText(int) would treat it as a
        // resource id.
        tvIntegral.setText("" + fansGroupDetail.getIntegral());
        tvFanNumber.setText("" + fansGroupDetail.getMembers());
        tvFanActivity.setText("" + fansGroupDetail.getActivity());
    }

    private void showPrices(List<FansGroupDetail.FansGroupPricesBean> prices) {
        // A null or empty list leaves selectedPrice and the list as they were.
        if (prices == null || prices.size() <= 0) {
            return;
        }
        // The first price is preselected, so the join button works without a tap.
        selectedPrice = prices.get(0);
        selectedPrice.setSelect(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcyViewPrices.setLayoutManager(layoutManager);
        // Adds 1dp of spacing between price items.
        rcyViewPrices.addItemDecoration(new com.superrecycleview.superlibrary.recycleview.SpaceItemDecoration(DeviceUtils.dpToPixel(this, 1.0F)));
        FansGroupPriceAdapter adapter = new FansGroupPriceAdapter(this, prices);
        adapter.setOnItemChildClickListener(new com.superrecycleview.superlibrary.adapter.SuperBaseAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(com.superrecycleview.superlibrary.adapter.SuperBaseAdapter baseRecyclerAdapter, View view, int i) {
                // Single selection: the tapped position i is marked and stored, every other item
                // is cleared, and then the whole list is redrawn.
                for (int j = 0; j < prices.size(); j++) {
                    FansGroupDetail.FansGroupPricesBean item = prices.get(j);
                    if (j == i) {
                        item.setSelect(true);
                        selectedPrice = item;
                    } else {
                        item.setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setOnItemClickListener((v, item, position) -> {

        });
        rcyViewPrices.setAdapter(adapter);
    }

    private void showLevelProgress(FansGroupDetail fansGroupDetail) {
        tvPresentScore.setText("" + fansGroupDetail.getExperienceStart());
        tvNextScore.setText("" + fansGroupDetail.getExperienceEnd());
        // The bar covers only the current level's band. For example, start 200, end 500 and
        // experience 320 give max 300 and progress 120.
        pbUserLevel.setMax(fansGroupDetail.getExperienceEnd() - fansGroupDetail.getExperienceStart());
        pbUserLevel.setProgress(fansGroupDetail.getExperience() - fansGroupDetail.getExperienceStart());
        tvPresentLevel.setText("Lv:" + fansGroupDetail.getMyLevel());
        // The next level label is simply myLevel + 1.
        tvNextLevel.setText("Lv:" + (fansGroupDetail.getMyLevel() + 1));
    }

    private void showRedPacket(JoinFansGroupRedPacketResp redPacket) {
        if (redPacket != null) {
            ivRedBagState.setVisibility(View.VISIBLE);
            llPartakeDetail.setVisibility(View.VISIBLE);
            // Type 1 selects the lottery text; any other value selects the luck text.
            tvRedpacketType.setText(redPacket.getType() == 1 ? R.string.tv_red_bag_lottery : R.string.tv_red_bag_luck);
            // The join count is formatted into the participant-number string resource.
            tvPartakeNumbre.setText(String.format(getResources().getString(R.string.tv_participant_number), redPacket.getJoinNum()));
            mPresenter.startLotteryCountdown(redPacket.getLeftSeconds(), tvPrizeTime);
            // hasJoin 0 shows the not-joined image with no click handler. Any other value shows
            // the joined image and opens the dialog on tap.
            if (redPacket.getHasJoin() == 0) {
                ivRedBagState.setBackgroundResource(R.drawable.fan_no_join_png);
            } else {
                ivRedBagState.setBackgroundResource(R.drawable.fan_join_png);
                ivRedBagState.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JoinRedpacketLuckDialog joinRedpacketLuckDialog = new JoinRedpacketLuckDialog(FanClubDetailActivity.this);
                        joinRedpacketLuckDialog.show();
                        // The dialog's confirm calls joinRedPacket with this packet's id. The
                        // listener and the packet are set after show().
                        joinRedpacketLuckDialog.setClickListener(() -> joinRedPacket(redPacket));
                        joinRedpacketLuckDialog.bindRedpacket(redPacket);
                    }
                });
            }
        } else {
            // INVISIBLE, not GONE, keeps the red-packet area's space in the layout.
            ivRedBagState.setVisibility(View.INVISIBLE);
            llPartakeDetail.setVisibility(View.INVISIBLE);
        }
    }

    private void joinRedPacket(JoinFansGroupRedPacketResp redPacket) {
        mPresenter.joinRedPacket(redPacket.getId());
    }

    @OnClick({R.id.backImg, R.id.tv_real_name, R.id.tv_join, R.id.tv_notice})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.backImg:
                finish();
                break;
            case R.id.tv_real_name:
                // Inflates fan_club_more_layout and shows it as a wrap-size dropdown anchored to
                // the tapped view, with outside touches enabled.
                View moreView = View.inflate(this, R.layout.fan_club_more_layout, null);
                CustomPopupWindow.builder()
                        .contentView(moreView)
                        .parentView(v)
                        .customListener(new CustomPopupWindow.CustomPopupWindowListener() {
                            @Override
                            public void initPopupView(View contentView) {

                            }
                        })
                        .isOutsideTouch(true)
                        .isWrap(true)
                        .build()
                        .showAsDropDown(v, 0, 0, Gravity.CENTER_VERTICAL);
                break;
            case R.id.tv_join:
                // With no price selected, the tap shows no dialog.
                if (selectedPrice != null) {
                    String sure = getResources().getString(R.string.tv_confirm);
                    String cancel = getResources().getString(R.string.tv_cancel);
                    // The question reuses the button label, so it asks about joining or renewing
                    // depending on what showFansGroupDetail set, with "?" appended.
                    String content = tvJoin.getText().toString().trim();
                    DialogUtils.showConfirmMessageDialog(this, null, content + "?",
                            cancel, sure, new DialogUtils.DialogCallbackAdapter() {
                                @Override
                                public void onDialogConfirm(View view) {
                                    // selectedPrice is read when the user confirms, so a price
                                    // picked while the dialog is open is the one paid.
                                    mPresenter.payFansGroup(userId, selectedPrice.getId());
                                }
                            });
                }
                break;
            case R.id.tv_notice:
                // The notice URL is taken from the cached start settings only when it is non-empty
                // and begins with "http"; otherwise the tap does nothing.
                StartSetting startSetting = LitePalUtil.getStartSetting();
                String payNoticeUrl = null;
                if (startSetting != null) {
                    if (!TextUtils.isEmpty(startSetting.getPayNoticeUrl())) {
                        if (startSetting.getPayNoticeUrl().startsWith("http")) {
                            payNoticeUrl = startSetting.getPayNoticeUrl();
                        }
                    }
                }
                if (TextUtils.isEmpty(payNoticeUrl)) {
                    return;
                }
                WebViewActivity.startWebViewActivity(this, payNoticeUrl, null);
                break;
            default:
                break;
        }
    }

    /**
     * Both loading hooks are empty, so this screen shows no loading indicator.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
