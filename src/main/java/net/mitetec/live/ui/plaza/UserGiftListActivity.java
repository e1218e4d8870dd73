/*
 * Lists one user's gifts in a four-column grid whose adapter and paging belong to
 * UserGiftListPresenter. initData reads the user's id, code and name from the launching Intent and
 * sends the viewer to login if no current user is cached. It hides the give-gift button when the
 * shown user is the viewer. It then wires the list's pull-to-refresh and load-more to
 * presenter.loadGifts(true/false). The presenter reports back through setEmptyVisible and
 * setLoadMoreEnabled, and the give-gift button opens a private chat with the shown user.
 */
package net.mitetec.live.ui.plaza;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.contract.GiftWallView;
import net.mitetec.live.presenter.UserGiftListPresenter;
import net.mitetec.live.ui.mian.LoginBaseActivity;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/**
 * 礼物墙
 */
public class UserGiftListActivity extends BaseActivity<UserGiftListPresenter>
        implements GiftWallView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcyView)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.bt_give_gift)
    Button btGiveGift;

    private int userId;
    private int userCode;
    private String username;

    /**
     * Copies the caller's extras, which are expected to carry "userID", "userCode" and "username"
     * for initData. The enter animation is applied to the calling activity after startActivity.
     * With null extras, all three keys are missing.
     */
    public static void start(Activity from, Intent extras) {
        Intent intent = new Intent(from, UserGiftListActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        from.startActivity(intent);
        ChangePageUtils.changeViewInAnim(from);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.up_global_merchant_gift_wall));
        // Missing keys fall back to -1 for both ids and null for the name, and the key spelling
        // "userID" must match what callers put.
        userId = getIntent().getIntExtra("userID", -1);
        userCode = getIntent().getIntExtra("userCode", -1);
        username = getIntent().getStringExtra("username");

        MyUserInfo user = CacheCenter.getCurrentUser();
        // Without a cached user there is nothing to compare userCode against, so the screen hands
        // off to login and closes. The return keeps the presenter from being configured or asked
        // to load.
        if (user == null) {
            LoginBaseActivity.start(this, null);
            finish();
            return;
        }
        // The comparison uses userCode rather than userId, so the button is hidden only when the
        // extra's code equals the current user's code.
        if (userCode == user.getUserCode()) {
            btGiveGift.setVisibility(View.GONE);
        } else {
            btGiveGift.setVisibility(View.VISIBLE);
        }

        // This has to come before the first loadGifts call so that the initial request is made for
        // this user.
        mPresenter.setUserId(userId);
        RecyclerSetup.setupGridDefault(mRcyView, this, 4, true);
        mRcyView.setAdapter(mPresenter.getAdapter());
        // Refresh passes true and load-more passes false; the presenter decides which page each
        // one fetches.
        mRcyView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                mPresenter.loadGifts(false);
            }

            @Override
            public void onRefresh() {
                mPresenter.loadGifts(true);
            }
        });
        mPresenter.loadGifts(true);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.appComponent(appComponent);
        builder.activityModule(new ActivityModule(this));
        builder.build().visitUserGiftList(this);
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        // Called after a load finishes, this stops both the refresh and load-more indicators,
        // whichever one was running, and then shows or hides the empty layout.
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
        rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        // mRcyView is set to null by the binding's unbind, so a late callback from the presenter
        // becomes a no-op.
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(enabled);
        }
    }

    @OnClick({R.id.image_back, R.id.bt_give_gift})
    void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.image_back) {
            finish();
        } else if (id == R.id.bt_give_gift) {
            // The chat target is the userCode from the extras as a string, shown under the
            // username from the extras.
            ImManager.getInstance().startPrivateChat2(this, String.valueOf(userCode), username);
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_gift_list;
    }

    /**
     * Loading hooks from the view contract are left empty; the list's own refresh indicator serves
     * instead.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

}
