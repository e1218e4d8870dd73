/*
 * Builds a fan red packet and checks it before the presenter sends it. The start helper passes the
 * fan count in the "fan_number" extra, and initData shows it and asks the presenter to load the
 * wallet. The user then switches between lucky mode (2) and fixed mode (1), enters the amount and
 * count, picks a deadline, and may pick a gift threshold that RedDoorsillActivity returns under
 * request code 101. redPacketMode, hours and fanNumber are the state shared by updateTotalGold and
 * the send check, and every edit of the amount or count fields refreshes the total label.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.contract.EmptyView;
import net.mitetec.live.presenter.FanRedPacketPresenter;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.dialog.DialogUtils;

public class FanRedPacketActivity extends BaseActivity<FanRedPacketPresenter> implements EmptyView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_redpacket_type)
    TextView tvRedpacketType;
    @BindView(R.id.tv_redpacket_change)
    TextView tvRedpacketChange;
    @BindView(R.id.tv_gold_title)
    TextView tvGoldTitle;
    @BindView(R.id.et_gold)
    EditText etGold;
    @BindView(R.id.tv_gold_unit)
    TextView tvGoldUnit;
    @BindView(R.id.et_luck_count)
    EditText etLuckCount;
    @BindView(R.id.tv_all_people)
    TextView tvAllPeople;
    @BindView(R.id.rl_bag_luck)
    RelativeLayout rlBagLuck;
    @BindView(R.id.et_fixed_count)
    EditText etFixedCount;
    @BindView(R.id.rl_bag_fixed)
    RelativeLayout rlBagFixed;
    @BindView(R.id.tv_fan_number)
    TextView tvFanNumber;
    @BindView(R.id.tv_doorsill)
    TextView tvDoorsill;
    @BindView(R.id.layout_gift)
    LinearLayout layoutGift;
    @BindView(R.id.sv_gift)
    SimpleDraweeView svGift;
    @BindView(R.id.tv_coin)
    TextView tvCoin;
    @BindView(R.id.iv_coin_type)
    ImageView ivCoinType;
    @BindView(R.id.tv_go_doorsill)
    ImageView tvGoDoorsill;
    @BindView(R.id.rl_doorsill)
    RelativeLayout rlDoorsill;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_go_time)
    ImageView tvGoTime;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.tv_all_gold)
    TextView tvAllGold;
    @BindView(R.id.tv_send)
    TextView tvSend;

    /**
     * Fan count as text from the "fan_number" extra; it is shown in the fan label and copied into
     * the lucky count field, and is never parsed.
     */
    private String fanNumber;
    // 2 = lucky (random amount) red packet, 1 = fixed amount per red packet
    private int redPacketMode = 2;
    /**
     * Deadline in hours, set only by showTimePicker to 1, 12, 24 or 48; it stays 0 until then, and
     * sending refuses 0.
     */
    private int hours;

    /**
     * A null gift leaves the view as it was. Otherwise the threshold text is hidden in favour of
     * the gift's image, price and coin icon: coin type 1 shows ic_gift_c and any other value shows
     * ic_gift_f.
     */
    private void showGift(SysChatGift gift) {
        if (gift == null) {
            return;
        }

        tvDoorsill.setVisibility(View.GONE);
        layoutGift.setVisibility(View.VISIBLE);
        FrescoUtils.loadSizedAvatar(svGift, gift.getImage(), 300, 300);
        tvCoin.setText(String.valueOf(gift.getGold()));
        if (gift.getCoinType() == 1) {
            ivCoinType.setImageDrawable(getResources().getDrawable(R.drawable.ic_gift_c));
        } else {
            ivCoinType.setImageDrawable(getResources().getDrawable(R.drawable.ic_gift_f));
        }

    }

    /**
     * In lucky mode the amount field is already the total, so "20" shows 20 and the count is not
     * used; an empty amount shows 0. In fixed mode the amount is per packet, so amount 5 and count
     * 3 show 5 × 3 = 15, and an empty count shows 0.
     */
    private void updateTotalGold() {
        if (redPacketMode == 2) {
            String gold = etGold.getText().toString().trim();
            if (!TextUtils.isEmpty(gold)) {
                tvAllGold.setText(String.format("总计%s金币", gold));
            } else {
                tvAllGold.setText(String.format("总计%d金币", 0));
            }
        } else {
            String gold = etGold.getText().toString().trim();
            String count = etFixedCount.getText().toString().trim();
            if (TextUtils.isEmpty(count) || TextUtils.isEmpty(count)) {
                tvAllGold.setText(String.format("总计%d金币", 0));
                return;
            }
            int g = CommonUtils.parseIntSafe(gold);
            int c = CommonUtils.parseIntSafe(count);
            int sum = g * c;

            tvAllGold.setText(String.format("总计%d金币", sum));
        }
    }

    /**
     * Opens the four-choice deadline dialog. The tapped option's label is copied into tvTime, and
     * its view id sets hours. A click on a view that is not a TextView is ignored. A TextView
     * whose id is outside the four cases changes the label but leaves hours as it was.
     */
    private void showTimePicker() {
        DialogUtils.showFourActionDialog(this, new DialogUtils.DialogCallbackAdapter() {
            @Override
            public void onDialogConfirm(View v) {
                if (!(v instanceof TextView)) {
                    return;
                }
                tvTime.setText(((TextView) v).getText().toString().trim());
                switch (v.getId()) {
                    case R.id.tv_time_one:
                        hours = 1;
                        break;
                    case R.id.tv_time_12hours:
                        hours = 12;
                        break;
                    case R.id.tv_time_day:
                        hours = 24;
                        break;
                    case R.id.tv_time_two_day:
                        hours = 48;
                        break;
                }

            }
        });
    }

    /**
     * The fan count goes in as a string extra, and the extras from extra are copied after it, so a
     * "fan_number" inside extra replaces the fanNumber argument. The entry animation runs on the
     * calling activity right after startActivity.
     */
    public static void start(Activity from, Intent extra, String fanNumber) {
        Intent starter = new Intent(from, FanRedPacketActivity.class);
        starter.putExtra("fan_number", fanNumber);

        if (extra != null) {
            starter.putExtras(extra);
        }
        from.startActivity(starter);
        ChangePageUtils.changeViewInAnim(from);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAppComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitFanRedPacket(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_fan_redpacket;
    }

    /**
     * Takes the fan count before it is displayed; if the extra is missing, fanNumber is null and
     * %s prints "null" in the label.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentStatusBar().titleBar(R.id.toolbar).init();
        fanNumber = getIntent().getStringExtra("fan_number");
        tvTitle.setText("粉丝红包");
        tvFanNumber.setText(String.format("%s名粉丝", fanNumber));
        mPresenter.loadWallet();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToastText(this, message);
    }

    @OnClick({R.id.iv_back, R.id.tv_redpacket_change, R.id.tv_all_people, R.id.rl_doorsill, R.id.rl_time, R.id.tv_send})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Toggles the mode and swaps the texts and the visible count row to match; the fan
            // count label shows only in fixed mode. The total is recalculated because the same
            // amount is a total in one mode and a per-packet value in the other: amount 5 with
            // count 3 shows 5 in lucky mode and 15 in fixed mode.
            case R.id.tv_redpacket_change:
                if (redPacketMode == 2) {
                    redPacketMode = 1;
                    tvRedpacketType.setText("固定金额红包");
                    tvRedpacketChange.setText("切换至拼手气");

                    tvGoldTitle.setText("每个红包");
                    rlBagLuck.setVisibility(View.GONE);
                    rlBagFixed.setVisibility(View.VISIBLE);
                    tvFanNumber.setVisibility(View.VISIBLE);
                } else {
                    redPacketMode = 2;
                    tvRedpacketType.setText("拼手气红包");
                    tvRedpacketChange.setText("切换至固定金额");

                    tvGoldTitle.setText("总金额");
                    rlBagLuck.setVisibility(View.VISIBLE);
                    rlBagFixed.setVisibility(View.GONE);
                    tvFanNumber.setVisibility(View.GONE);
                }

                updateTotalGold();
                break;
            // Sets one lucky packet per fan; setting the text fires the luck count watcher.
            case R.id.tv_all_people:
                etLuckCount.setText(fanNumber);
                break;
            case R.id.rl_doorsill:
                // Request code 101 must match the check in onActivityResult, where the picked gift
                // returns.
                RedDoorsillActivity.start(this, null, 101);
                break;
            // Checks the amount, then the count field of the current mode, then the deadline, and
            // stops with a toast at the first one missing. The strings go to the presenter
            // unparsed, together with hours and the mode.
            case R.id.tv_send:
                String gold = etGold.getText().toString().trim();
                if (TextUtils.isEmpty(gold)) {
                    showMessage("请输入金额");
                    return;
                }

                String count;
                if (redPacketMode == 2) {
                    count = etLuckCount.getText().toString().trim();
                    if (TextUtils.isEmpty(count)) {
                        showMessage("请输入红包个数");
                        return;
                    }
                } else {
                    count = etFixedCount.getText().toString().trim();
                    if (TextUtils.isEmpty(count)) {
                        showMessage("请输入红包个数");
                        return;
                    }
                }

                if (hours == 0) {
                    showMessage("请选择截止时间");
                    return;
                }

                mPresenter.showSendRedPacketDialog(gold, count, hours, redPacketMode);
                break;

            case R.id.rl_time:
                showTimePicker();
                break;
        }
    }

    /**
     * Takes the gift chosen in RedDoorsillActivity from the "sel_gift" extra. Another request
     * code, a result other than OK, or missing data is ignored. The presenter receives the gift
     * even when the extra is absent and gift is null, while showGift then leaves the view
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            SysChatGift gift = data.getParcelableExtra("sel_gift");
            showGift(gift);
            mPresenter.setGift(gift);
        }
    }

    /**
     * All three watchers call updateTotalGold, so the total follows each edit of the amount and
     * both count fields.
     */
    @OnTextChanged(value = R.id.et_gold, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedGold(Editable editable) {
        if (editable != null) {
            updateTotalGold();
        }
    }

    @OnTextChanged(value = R.id.et_fixed_count, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedFixedCount(Editable editable) {
        if (editable != null) {
            updateTotalGold();
        }
    }

    @OnTextChanged(value = R.id.et_luck_count, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedLuckCount(Editable editable) {
        if (editable != null) {
            updateTotalGold();
        }
    }
}
