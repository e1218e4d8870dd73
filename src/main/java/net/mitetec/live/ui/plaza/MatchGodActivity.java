/*
 * initData sets up the waiting state in this order: hide the list, read skillId and skillName from
 * the intent, give skillId to the presenter and start the ripple. It then shows the menu button
 * and schedule line, builds a two-column grid on the presenter's order adapter and starts
 * grabbing. After that the presenter drives the page through CountdownView callbacks such as
 * setCountdown, showSuccess and setOrderListVisible. Leaving goes through onBackPressed, which
 * stops grabbing first, or through the cancel dialog, which opens CancelOrderActivity with request
 * code 10.
 */
package net.mitetec.live.ui.plaza;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.base.BaseActivity;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.contract.CountdownView;
import net.mitetec.live.presenter.SelectTeamPresenter;
import net.mitetec.live.util.DateUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.RippleLayout;
import net.mitetec.live.widget.decoration.RecyclerSetup;
import net.mitetec.live.widget.dialog.DialogUtils;

/**
 * Waits for a match on one skill. The ripple animation shows until setOrderListVisible(true) swaps it
 * for the result grid. Both back and the cancel dialog act on the order.
 */
public class MatchGodActivity extends BaseActivity<SelectTeamPresenter> implements CountdownView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.recycler_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.layout_ripple)
    RelativeLayout layoutRipple;
    @BindView(R.id.ripple_layout)
    RippleLayout rippleLayout;
    @BindView(R.id.sv_headview)
    SimpleDraweeView svHeadView;
    @BindView(R.id.tv_game_type)
    TextView tvGameType;
    @BindView(R.id.tv_game_time)
    TextView tvGameTime;
    private int skillId;
    private String skillName;

    // 播放雷达动画
    private void startRipple() {
        // post runs startRippleAnimation after the view is laid out. Read straight from initData,
        // getWidth and getHeight can still be 0.
        rippleLayout.post(() -> startRippleAnimation());
        mPresenter.startBlink();
    }

    // 播放雷达特效
    private void startRippleAnimation() {
        // The centre is the middle of the view, and the next two sizes are half the width minus
        // 30dp and half the width. For a 720px-wide view at density 3 that gives 270 and 360
        // pixels.
        rippleLayout.init(rippleLayout.getWidth() / 2, rippleLayout.getHeight() / 2,
                rippleLayout.getWidth() / 2 - com.jess.arms.utils.DeviceUtils.dpToPixel(this, 30.0F),
                rippleLayout.getWidth() / 2,
                2000,
                getResources().getColor(R.color.green_light_radius),
                40,
                new DecelerateInterpolator());
    }

    private void showGameSchedule() {
        SimpleDateFormat sf_HM = new SimpleDateFormat("HH:mm");
        // The start time is 15 minutes from now: 15 * 60 * 1000 = 900000 ms.
        long currentTime = System.currentTimeMillis() + 15 * 60 * 1000;
        String timeStr = sf_HM.format(currentTime);
        // 今天
        Date now = new Date();
        now.setTime(System.currentTimeMillis());
        // 游戏时间
        Date game_time = new Date();
        game_time.setTime(currentTime);

        // The day label compares today with that start time, so near midnight it changes. At 23:50
        // the start is 00:05 and the label reads 明天.
        String text = DateUtils.isSameDay(now, game_time) ? "今天" : "明天";
        // Produces text such as the skill name followed by " 今天14:35 | 局".
        tvGameType.setText(skillName+" "+text + timeStr+" | 局");
        mPresenter.startCountdown();
    }

    /**
     * The caller's extras are copied into the new intent. initData reads "skillId" from it,
     * defaulting to -1, and reads "skillName".
     */
    public static void start(Activity activity, Intent extras) {
        Intent intent = new Intent(activity, MatchGodActivity.class);
        if (extras != null)
            intent.putExtras(extras);
        activity.startActivity(intent);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent
                .builder()
                .appComponent(appComponent)
                .module(new ActivityModule(this))
                .build()
                .visitMatchGod(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_match_god_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 未匹配前隐藏列表，显示雷达动画
        setOrderListVisible(false);
        skillId = getIntent().getIntExtra("skillId", -1);
        skillName = getIntent().getStringExtra("skillName");
        mPresenter.setOrderId(skillId);
        startRipple();
        ivMore.setImageDrawable(getResources().getDrawable(R.drawable.more_gray_icon));
        ivMore.setVisibility(View.VISIBLE);
        showGameSchedule();
        RecyclerSetup.setupGridDefault(mRcyView, this, 2, false);
        mRcyView.setAdapter(mPresenter.getOrderAdapter());
        // Hidden after the adapter is set; the list shows only once setOrderListVisible(true) runs.
        mRcyView.setVisibility(View.GONE);
        mPresenter.startGrabOrder();
    }


    @Override
    public void showMessage(String message) {
        ToastUtils.showToastText(this, message);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }


    @OnClick({R.id.btn_back, R.id.iv_more})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:  // 返回
                onBackPressed();
                break;
            case R.id.iv_more: // 取消订单
                // Confirming only opens CancelOrderActivity. The order id comes from the
                // presenter's getGrabId at confirm time, and the result returns to
                // onActivityResult under the same code 10.
                DialogUtils.showConfirmCancelDialog(this, new DialogUtils.DialogCallbackAdapter() {
                    @Override
                    public void onDialogConfirm(View view) {
                        Intent intent1 = new Intent();
                        intent1.putExtra("orderId", MatchGodActivity.this.mPresenter.getGrabId());
                        CancelOrderActivity.start(MatchGodActivity.this, intent1, 10);
                    }
                });
                break;
        }
    }

    // 拒绝订单
    @Override
    public void onBackPressed() {
        // Runs before super, so stopGrabOrder is called while the activity is still open. btn_back
        // also ends up here.
        mPresenter.stopGrabOrder();
        super.onBackPressed();
    }

    @Override
    public void showSuccess() {
        if (rippleLayout != null)
            rippleLayout.doRipple();
    }

    // 设置页面的秒数
    @Override
    public void setCountdown(long countdown) {
        // Splits the seconds into minutes and a remainder. For 135, 135 / 60 = 2 and 135 % 60 =
        // 15, shown as 2分钟15秒.
        int sec = (int) (countdown % 60);
        String content = countdown / 60 + "分钟" + sec + "秒";
        tvGameTime.setText(content);
    }

    // 切换列表与等待动画的显示
    @Override
    public void setOrderListVisible(boolean enabled) {
        // The list and the ripple block are always set to opposite states, and the title follows
        // the list.
        mRcyView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        layoutRipple.setVisibility(enabled ? View.GONE : View.VISIBLE);
        tvTitle.setText(enabled ? "选择大神" : "等待大神回应");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the cancel screen closes this page. finish() here does not
        // pass through onBackPressed.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
