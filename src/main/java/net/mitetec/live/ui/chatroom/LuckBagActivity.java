/*
 * Lets the user set up a luck bag for one chat room: a gold amount, a count, a duration picked
 * from a dialog, an audience of everyone or followers only, and optionally a gift chosen on
 * another screen. start() passes the room id, initData() reads it and asks the presenter to set up
 * the bag, and the send button checks the inputs before handing them to the presenter. Screen
 * state lives in roomId, luckDuration and followOnly, which the check boxes and the time dialog
 * keep in step. A chosen gift comes back through onActivityResult, is drawn into the gift row and
 * is also handed to the presenter.
 */
package net.mitetec.live.ui.chatroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.base.BaseActivity;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.contract.EmptyView;
import net.mitetec.live.presenter.chatroom.LuckBagPresenter;
import net.mitetec.live.ui.mine.RedDoorsillActivity;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.dialog.DialogUtils;

/**
 * 手气红包
 */
public class LuckBagActivity extends BaseActivity<LuckBagPresenter> implements EmptyView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.et_gold)
    EditText etGold;
    @BindView(R.id.tv_time_value)
    TextView tvTimeValue;
    @BindView(R.id.et_luck_count)
    EditText etLuckCount;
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

    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.cb_follow)
    CheckBox cbFollow;

    /**
     * Room the bag belongs to; 0 when the launching intent carried no roomId extra.
     */
    private int roomId;
    /**
     * Set to 5, 10 or 20 by the time dialog; 0 means nothing has been picked yet, and sending is
     * refused while it stays 0.
     */
    private int luckDuration = 0;
    /**
     * 1 when only followers may take the bag, 0 for everyone; it starts at 0 and only the two
     * check boxes change it.
     */
    private int followOnly = 0;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Tints the status bar before the layout id is returned for the base class to inflate.
        setStatusBar(getResources().getColor(R.color.color_ff8a2632));
        return R.layout.activity_luck_bag;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.luck_bag);
        tvTitleRight.setText(R.string.reward_list);
        tvTitleRight.setVisibility(View.VISIBLE);
        roomId = getIntent().getIntExtra("roomId", 0);
        // Starts the presenter's set-up for this room; with a missing extra it receives 0.
        mPresenter.initBag(roomId);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent.builder()
                .appComponent(appComponent)
                .module(new ActivityModule(this))
                .build()
                .visitLuckBag(this);
    }

    public static void start(Activity from, int roomId) {
        Intent intent = new Intent(from, LuckBagActivity.class);
        // Uses the same "roomId" key that initData() reads back.
        intent.putExtra("roomId", roomId);
        from.startActivity(intent);
        // Runs the page transition on the launching activity right after the new activity is
        // requested.
        ChangePageUtils.changeViewInAnim(from);
    }

    @OnClick({R.id.iv_close, R.id.layout_doorsill, R.id.layout_time_button, R.id.tv_send})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.layout_doorsill:
                // Opens RedDoorsillActivity with 101, the same value onActivityResult tests before
                // it reads the chosen gift.
                RedDoorsillActivity.start(this, null, 101);
                break;
            case R.id.layout_time_button:
                showTimeDialog();
                break;
            case R.id.tv_send:
                // Checks run in a fixed order: gold, then count, then duration. The first failure
                // shows its own toast and stops the send.
                String goldStr = etGold.getText().toString().trim();
                if (TextUtils.isEmpty(goldStr)) {
                    ToastUtils.showToast(this, R.string.hint_gold);
                    return;
                }
                String countStr = etLuckCount.getText().toString().trim();
                if (TextUtils.isEmpty(countStr)) {
                    ToastUtils.showToast(this, R.string.hint_red_bag_count);
                    return;
                }
                if (luckDuration == 0) {
                    ToastUtils.showToast(this, R.string.less_bag_time);
                    return;
                }
                // Values go on as trimmed strings with no numeric parsing or range check here, so
                // an entry such as "0" passes these checks.
                mPresenter.showSendDialog(goldStr, countStr, luckDuration, followOnly);
                break;
        }
    }

    @OnClick({R.id.cb_all, R.id.cb_follow, R.id.tv_title_right})
    void onCheckClick(View view) {
        switch (view.getId()) {
            case R.id.cb_all:
                // The two boxes act as a radio pair. Each click forces the tapped box on and the
                // other off, so tapping a box that is already checked keeps it checked instead of
                // clearing it.
                cbAll.setChecked(true);
                cbFollow.setChecked(false);
                followOnly = 0;
                break;
            case R.id.cb_follow:
                cbAll.setChecked(false);
                cbFollow.setChecked(true);
                followOnly = 1;
                break;
            case R.id.tv_title_right:
                // Shares this handler with the check boxes but only opens the reward list for the
                // current room.
                RewardListActivity.start(this, roomId);
                break;
        }
    }

    private void showTimeDialog() {
        DialogUtils.showFiveOptionDialog(LuckBagActivity.this, new DialogUtils.DialogCallbackAdapter() {
            @Override
            public void onDialogConfirm(View anchorView) {
                // Only a TextView option has a label to copy; any other anchor is ignored and
                // leaves both the label and luckDuration as they were.
                if (!(anchorView instanceof TextView)) {
                    return;
                }
                tvTimeValue.setText(((TextView) anchorView).getText().toString().trim());
                // tv_time_5, tv_time_10 and tv_time_20 map to 5, 10 and 20. The shown label comes from the option's
                // own text.
                switch (anchorView.getId()) {
                    case R.id.tv_time_5:
                        luckDuration = 5;
                        break;
                    case R.id.tv_time_10:
                        luckDuration = 10;
                        break;
                    case R.id.tv_time_20:
                        luckDuration = 20;
                        break;
                }
            }
        });
    }

    private void showGift(SysChatGift data) {
        // A null gift leaves the doorsill text and the hidden gift row untouched.
        if (data == null) {
            return;
        }
        // Swaps the doorsill text for the gift row. It shows the gift image at 300 by 300, its
        // gold value, and a coin icon: rank_gold when coinType is 1 and icon_zb for any other
        // value.
        tvDoorsill.setVisibility(View.GONE);
        layoutGift.setVisibility(View.VISIBLE);
        FrescoUtils.loadSizedAvatar(svGift, data.getImage(), 300, 300);
        tvCoin.setText(String.valueOf(data.getGold()));
        ivCoinType.setImageDrawable(getResources().getDrawable(data.getCoinType() == 1
                ? R.drawable.rank_gold : R.drawable.icon_zb));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to request 101 with RESULT_OK and non-null data; a cancelled pick keeps the
        // previous gift on screen and in the presenter.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            SysChatGift sysChatGift = data.getParcelableExtra("sel_gift");
            showGift(sysChatGift);
            // If the intent lacks "sel_gift", null is still passed on here even though showGift
            // drew nothing.
            mPresenter.setGift(sysChatGift);
        }
    }

    @Override
    public void showMessage(String message) {
        // Presenter messages appear as a plain text toast.
        ToastUtils.showToastText(this, message);
    }

}
