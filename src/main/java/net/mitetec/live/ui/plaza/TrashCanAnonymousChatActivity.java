/*
 * Shows an anonymous group chat. It reads a user code from the intent, fills a list whose adapter
 * comes from the presenter, and asks the presenter to join the group for that code.
 * Pull-to-refresh asks the presenter for history, and the keyboard's send action hands the trimmed
 * text to the presenter. The presenter drives the list back through scrollToPosition and
 * finishLoading. The tip icon opens the settings screen only once the presenter holds a group.
 */
package net.mitetec.live.ui.plaza;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.DeviceUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.plaza.JoinAnonGroupResp;
import net.mitetec.live.contract.TabIndexView;
import net.mitetec.live.presenter.plaza.TrashCanAnonymousChatPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class TrashCanAnonymousChatActivity extends BaseActivity<TrashCanAnonymousChatPresenter> implements TabIndexView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_tip)
    ImageView imgTip;
    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyView;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_emoji)
    ImageView ivEmoji;

    /**
     * Taken from the "user_code" extra, or 0 when it is absent; passed to joinGroup and to the
     * settings screen.
     */
    private int userCode;

    /**
     * Puts only the code into the intent; no other extras are passed.
     */
    public static void start(Activity activity, int userCode) {
        Intent intent = new Intent(activity, TrashCanAnonymousChatActivity.class);
        intent.putExtra("user_code", userCode);
        activity.startActivity(intent);
        ChangePageUtils.changeViewInAnim(activity);
    }

    /**
     * Injection here is what sets mPresenter, which initData uses for the adapter and for
     * joinGroup.
     */
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.appComponent(appComponent);
        builder.activityModule(new ActivityModule(this));
        builder.build().visitTrashCanAnonymousChat(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_trash_cam_chat;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(R.id.title_bar);
        immersionBar.init();
        imgTip.setVisibility(View.VISIBLE);
        tvTitle.setText("详情");

        // Must be read before joinGroup runs at the end of this method.
        userCode = getIntent().getIntExtra("user_code", 0);

        RecyclerSetup.setupLinear(rcyView, this, true, 0);
        // Load-more is off, so onLoadMore stays empty and only refresh asks for more messages.
        rcyView.setLoadMoreEnabled(false);
        rcyView.setAdapter(mPresenter.getAdapter(rcyView));
        rcyView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
            }

            @Override
            public void onRefresh() {
                // History is fetched only on pull-to-refresh; the refresh indicator stops when the
                // presenter calls finishLoading.
                mPresenter.loadHistory(false);
            }
        });

        etContent.setHint("");
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action is handled and consumed. Any other action returns
                // false, so the system's default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    DeviceUtils.hideSoftInput(TrashCanAnonymousChatActivity.this);
                    // Reads and trims the text before clearing the field. There is no empty check
                    // here; even blank text goes to the presenter.
                    mPresenter.sendTextMessage(etContent.getText().toString().trim());
                    etContent.setText("");
                    return true;
                } else
                    return false;
            }
        });

        // Joining happens last, after the adapter is set, so whatever the presenter adds lands in
        // a ready list.
        mPresenter.joinGroup(userCode);
    }

    @Override
    public void showMessage(String code) {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void scrollToPosition(int position) {
        // Scrolls smoothly to the position chosen by the presenter.
        rcyView.smoothScrollToPosition(position);
    }

    @Override
    public void finishLoading(boolean empty) {
        // empty is ignored: both refresh and load-more indicators always stop. The null check
        // covers calls after views are unbound.
        if (rcyView != null) {
            rcyView.completeRefresh();
            rcyView.completeLoadMore();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views explicitly right after super.onCreate.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_back, R.id.img_tip, R.id.iv_emoji, R.id.et_content})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                DeviceUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.et_content:
                // Tapping the input field tells the presenter through notifyMessageCount.
                mPresenter.notifyMessageCount();
                break;
            case R.id.iv_emoji:
                // The emoji icon is bound but does nothing yet.
                break;
            case R.id.img_tip:
                // getGroup can return null, and then the tap does nothing. Otherwise the settings
                // screen gets no extras, the group id and userCode as its user id.
                JoinAnonGroupResp group = mPresenter.getGroup();
                if (group != null)
                    TrashCanAnonymousChatSettingActivity.start(this, null, group.getGroupId(), userCode);
                break;
        }
    }
}
