/*
 * Privacy-switch screen whose six CheckBoxes start from boolean intent extras, with a missing
 * extra counting as off. A tap on a row does not flip its box directly. Instead onViewClick sends
 * the opposite of the box's current checked state to InvisibilitySettngPresenter. This activity
 * changes a box only when the initial values are applied in initData or when the presenter calls
 * the matching SwitchView show* method.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.contract.SwitchView;
import net.mitetec.live.presenter.InvisibilitySettngPresenter;
import net.mitetec.live.widget.AnimationNestedScrollView;

public class InvisibilitySettngActivity extends BaseActivity<InvisibilitySettngPresenter> implements SwitchView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Each CheckBox sits in a RelativeLayout row, and onViewClick receives the row's click, not
     * the box's.
     */
    @BindView(R.id.cb_listKnight)
    CheckBox cbListKnight;
    @BindView(R.id.cb_listVip)
    CheckBox cbListVip;
    @BindView(R.id.cb_personal_detail_room_cloaking)
    CheckBox cbPersonalDetailRoomCloaking;
    @BindView(R.id.cb_access_cloaking)
    CheckBox mCbAccessCloaking;
    @BindView(R.id.tv_access_cloaking)
    TextView mTvAccessCloaking;
    @BindView(R.id.tv_chat_room_cloaking)
    TextView mTvChatRoomCloaking;
    @BindView(R.id.cb_chat_room_cloaking)
    CheckBox mCbChatRoomCloaking;
    @BindView(R.id.cb_online_Invisibility)
    CheckBox mCbOnlineInvisibility;
    @BindView(R.id.tv_online_Invisibility)
    TextView mTvOnlineInvisibility;
    @BindView(R.id.scrollView)
    AnimationNestedScrollView mScrollView;
    @BindView(R.id.ll_layoutParent)
    LinearLayout mLayoutParent;
    @BindView(R.id.tvTheListKnight)
    TextView tvTheListKnight;
    @BindView(R.id.tvTheListVip)
    TextView tvTheListVip;
    @BindView(R.id.rl_listVip)
    RelativeLayout rlTheListVip;
    @BindView(R.id.rl_access_cloaking)
    RelativeLayout mRlAccessCloaking;
    @BindView(R.id.rl_online_invisibility)
    RelativeLayout mRlOnlineInvisibility;
    @BindView(R.id.rl_chat_room_cloaking)
    RelativeLayout mRlChatRoomCloaking;
    @BindView(R.id.rl_listKnight)
    RelativeLayout rlTheListKnight;

    /**
     * extras should carry the six *_state booleans read in initData; a null extras leaves every
     * switch unchecked.
     */
    public static void start(final Activity from, final Intent extras) {
        final Intent intent = new Intent(from, InvisibilitySettngActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        from.startActivity(intent);
        ChangePageUtils.changeViewInAnim(from);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.appComponent(appComponent);
        builder.activityModule(new ActivityModule(this));
        // visitInvisibilitySettng receives this activity to inject its members, including the
        // presenter that onViewClick calls.
        builder.build().visitInvisibilitySettng(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_live_notice_s;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks up views in the activity's current content view, so the layout
        // must already be set when this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        tvTitle.setText(getString(R.string.diamond_notice_settings));

        Intent intent = getIntent();
        // getBooleanExtra falls back to false for each missing key, so starting the screen with no
        // extras shows every switch off.
        if (intent != null) {
            //获取值
            boolean info_state = intent.getBooleanExtra("info_state", false);
            boolean nobilityState = intent.getBooleanExtra("info_nobility_state", false);
            boolean HideFootprintState = intent.getBooleanExtra("HideFootprint_state", false);
            boolean isInvisibleOnlineState = intent.getBooleanExtra("InvisibleOnline_state", false);
            boolean InvisibleChatroomState = intent.getBooleanExtra("InvisibleChatroom_state", false);
            boolean invisibleRoomInPersonalDetailState = intent.getBooleanExtra("invisibleRoomInPersonalDetail_state", false);
            //初始化CheckBox
            showHideInfoByNobilitySwitch(nobilityState);
            // info_state drives cbListVip, while info_nobility_state, applied just above, drives
            // cbListKnight.
            showHideInfoSwitch(info_state);
            showHideFootprintSwitch(HideFootprintState);
            showInvisibleOnlineSwitch(isInvisibleOnlineState);
            showInvisibleChatroomSwitch(InvisibleChatroomState);
            showRoomInfoInPersonalDetailSwitch(invisibleRoomInPersonalDetailState);
        }

    }


    /**
     * The click targets are the row layouts plus the back arrow, not the CheckBoxes.
     */
    @OnClick({R.id.iv_back,
            R.id.rl_listKnight,
            R.id.rl_listVip,
            R.id.rl_access_cloaking,
            R.id.rl_online_invisibility,
            R.id.rl_chat_room_cloaking,
            R.id.rl_personal_detail_room_cloaking,})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_listKnight:
                // Sends the wanted new state, the inverse of the current one: a checked box sends
                // false, and the box stays checked until the presenter calls
                // showHideInfoByNobilitySwitch.
                mPresenter.switchHideInfoByNobility(!cbListKnight.isChecked());
                break;
            case R.id.rl_listVip:
                mPresenter.switchHideInfo(!cbListVip.isChecked());
                break;
            case R.id.rl_access_cloaking:
                mPresenter.switchHideFootprint(!mCbAccessCloaking.isChecked());
                break;
            case R.id.rl_online_invisibility:
                mPresenter.switchInvisibleOnline(!mCbOnlineInvisibility.isChecked());
                break;
            case R.id.rl_chat_room_cloaking:
                mPresenter.switchInvisibleChatroom(!mCbChatRoomCloaking.isChecked());
                break;
            case R.id.rl_personal_detail_room_cloaking:
                // Same pattern for the personal-detail room row: an unchecked box sends true and
                // waits for showRoomInfoInPersonalDetailSwitch.
                mPresenter.switchRoomInfoInPersonalDetail(!cbPersonalDetailRoomCloaking.isChecked());
                break;
        }
    }


    /**
     * The show* methods are used both for the initial values in initData and for the presenter's
     * callbacks, and each sets only its own CheckBox.
     */
    @Override
    public void showHideInfoByNobilitySwitch(boolean open) {
        cbListKnight.setChecked(open);
    }

    @Override
    public void showHideInfoSwitch(boolean open) {
        cbListVip.setChecked(open);
    }

    @Override
    public void showInvisibleOnlineSwitch(boolean open) {
        mCbOnlineInvisibility.setChecked(open);
    }

    @Override
    public void showHideFootprintSwitch(boolean open) {
        mCbAccessCloaking.setChecked(open);
    }

    @Override
    public void showRoomInfoInPersonalDetailSwitch(boolean open) {
        cbPersonalDetailRoomCloaking.setChecked(open);

    }

    @Override
    public void showInvisibleChatroomSwitch(boolean open) {
        mCbChatRoomCloaking.setChecked(open);
    }


    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

}
