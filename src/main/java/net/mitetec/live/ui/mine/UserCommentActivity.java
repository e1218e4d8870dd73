/*
 * Shows a screen where the user rates an order and comments on it. It reads the order number and a
 * user code from the launching intent, or from a JSON push payload that overrides both, and asks
 * the presenter for that user's basic profile, which comes back through showUserBasic to fill the
 * header. The rating bar keeps score in step, starting at 5. The confirm click sends the anonymity
 * flag, order number, trimmed text and score to the presenter. Views and clicks are attached by
 * ButterKnife.bind in onCreate.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.opensource.svgaplayer.SVGAImageView;

import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.PushData;
import net.mitetec.live.entity.user.AppUserInfoBasic;
import net.mitetec.live.contract.UserBasicView;
import net.mitetec.live.presenter.UserCommentPresenter;
import net.mitetec.live.util.DressUpViews;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.widget.AnimationNestedScrollView;
import net.mitetec.live.widget.MyRatingBar;

public class UserCommentActivity extends BaseActivity<UserCommentPresenter> implements UserBasicView {

    @BindView(2131296611)
    TextView tvTitle;
    @BindView(2131296878)
    ImageView ivShare;
    @BindView(2131298898)
    View topView;
    @BindView(R.id.scrollView)
    AnimationNestedScrollView nestedScrollView;
    @BindView(2131299712)
    TextView tvUserName;
    @BindView(2131298939)
    TextView tvAge;
    @BindView(2131298795)
    SimpleDraweeView svUserHead;
    @BindView(2131297004)
    SVGAImageView ivHeadImage;
    @BindView(2131297538)
    MyRatingBar mMyRatingbar;
    @BindView(2131296729)
    EditText mEtMessage;
    @BindView(2131296525)
    CheckBox mCbAnontypeComment;
    @BindView(2131297294)
    LinearLayout mLlAnontypeComment;
    @BindView(2131296448)
    Button mBtConfirm;

    /**
     * Order being rated, taken from the "order_no" extra or the push payload and passed unchanged
     * to the presenter on confirm; getStringExtra gives null when neither supplies it.
     */
    private String orderNo;
    /**
     * Whole-number rating sent on confirm; it mirrors the rating bar.
     */
    private int score;

    /**
     * Copies every extra from the given intent when it is non-null, so the new screen sees the
     * same "order_no", "user_code" or "pushData" keys; the transition animation is applied after
     * startActivity.
     */
    public static void start(Activity activity, Intent intent) {
        Intent intent1 = new Intent(activity, UserCommentActivity.class);
        if (intent != null) {
            intent1.putExtras(intent);
        }
        activity.startActivity(intent1);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("评价");
        // The bar and the field both start at 5, so submitting without touching the stars still
        // sends 5.
        mMyRatingbar.setSelectedNumber(5);
        score = 5;
        mMyRatingbar.setOnStarChangeListener(new MyRatingBar.OnStarChangeListener() {
            @Override
            public void onStarChanged(float selectedStar, int selectedNumber) {
                // The cast truncates toward zero, so a selected value of 3.5 is sent as 3.
                score = (int) selectedStar;
            }
        });
        Intent intent = getIntent();
        orderNo = intent.getStringExtra("order_no");
        // Defaults to 0 when the extra is absent.
        int mUserCode = intent.getIntExtra("user_code", 0);
        // A "pushData" extra takes priority: its toString is parsed as JSON into PushData, and a
        // non-null result replaces both the order number and the user code.
        if (getIntent().getExtras() != null && getIntent().getExtras().get("pushData") != null) {
            PushData pushData = new Gson().fromJson(getIntent().getExtras().get("pushData").toString(), PushData.class);
            if (pushData != null) {
                orderNo = pushData.getOrderNo();
                mUserCode = pushData.getUserCode();
            }
        }

        // The result arrives later in showUserBasic; mPresenter must already be injected by
        // setupActivityComponent for this call to work.
        mPresenter.loadUserInfo(mUserCode);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.appComponent(appComponent);
        builder.activityModule(new ActivityModule(this));
        // Injects this activity's dependencies, including the presenter used in initData and on
        // confirm.
        builder.build().visitUserComment(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields and the click handler; they stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131493028;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @OnClick({2131296401, 2131297294, 2131296448})
    void onViewClick(View view) {
        // Dispatches the three bound clicks by view ID: close the screen, toggle anonymity, or
        // submit.
        switch (view.getId()) {
            case 2131296401:
                finish();
                return;
            case 2131297294:
                // Tapping the whole row flips the checkbox, so both the row and the box control
                // anonymity.
                mCbAnontypeComment.setChecked(!mCbAnontypeComment.isChecked());
                return;
            case 2131296448:
                // Checked means anonymous and is sent as 0; unchecked sends 1.
                int anontypeId = 1;
                if (mCbAnontypeComment.isChecked()) {
                    anontypeId = 0;
                }
                String comment = mEtMessage.getText().toString().trim();
                // Empty text after trimming is passed as an empty string; nothing here blocks the
                // submit.
                mPresenter.commentTakeOrder(anontypeId, orderNo, comment, score);
                return;
            default:
                return;
        }
    }

    @Override
    public void showUserBasic(AppUserInfoBasic userInfoBasic) {
        // Fills the header from the loaded profile: nickname, a label built from sex and age, the
        // avatar through the global URL helper, and the head decoration view handed to
        // clearSvgaDressUp with the user's dress-ups.
        this.tvUserName.setText(userInfoBasic.getNickname());
        DressUpViews.bindLevelLabel(tvAge, this, userInfoBasic.getSex(), userInfoBasic.getAge());
        FrescoUtils.loadAvatar(svUserHead, ImageUrlConfig.getGlobalUrl(userInfoBasic.getAvatar()));
        DressUpViews.clearSvgaDressUp(this, userInfoBasic.getUserDressUps(), ivHeadImage);

    }
}
