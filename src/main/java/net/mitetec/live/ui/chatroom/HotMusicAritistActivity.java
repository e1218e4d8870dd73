/*
 * Shows one artist's songs in a paged list, titled with the artist name passed in. launchArtist
 * stores that name under the artistName extra, and initData reads it back. initData then styles
 * the status bar and header, hands the name to the presenter as its keyword, attaches the
 * presenter's adapter and starts the first load. Pull to refresh calls loadMusic(true) and
 * load-more calls loadMusic(false). setEmptyVisible and setLoadMoreEnabled are the ArtistMusicView
 * callbacks that settle the list afterwards. A back_view click closes the screen.
 */
package net.mitetec.live.ui.chatroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.contract.ArtistMusicView;
import net.mitetec.live.presenter.chatroom.HotMusicAritistPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class HotMusicAritistActivity extends BaseActivity<HotMusicAritistPresenter> implements ArtistMusicView, SuperRecyclerView.LoadingListener{

    @BindView(R.id.title_head)
    RelativeLayout titleHead;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Extras from intent are copied first and artistName is set after them, so the title argument
     * overrides any artistName already in intent. A null intent just skips the copy.
     */
    public static void launchArtist(Activity activity, Intent intent,String title){
        Intent intentMain = new Intent(activity,HotMusicAritistActivity.class);
        if (intent != null){
            intentMain.putExtras(intent);
        }
        intentMain.putExtra("artistName",title);
        activity.startActivity(intentMain);
        ChangePageUtils.changeViewInAnim(activity);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_hot_music_aritist;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is absent, and that null then goes to both
        // the title text and setKeyword.
        String title = getIntent().getStringExtra("artistName");
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.bg_white_theme);
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        topView.setVisibility(View.GONE);
        titleHead.setBackground(getResources().getDrawable(R.color.bg_white_theme));
        rlRoot.setBackground(getResources().getDrawable(R.color.bg_white_theme));
        mTvTitle.setText(title);
        RecyclerSetup.setupLinear(mRcyView, this, true, 1);
        mRcyView.setLoadingListener(this);
        // The keyword is set before onRefresh below, so it is already in place for the first
        // loadMusic call.
        mPresenter.setKeyword(title);
        mRcyView.setAdapter(mPresenter.getAdapter());
        // Starts the first page load the same way a pull to refresh would.
        onRefresh();

    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitHotMusicArtist(this);
    }


    @Override
    public void onLoadMore() {
        mPresenter.loadMusic(false);
    }

    /**
     * Both loading indicators stop on every call, whether the result is empty or not. The mRcyView
     * check means a callback arriving after unbind has nulled the views does nothing.
     */
    @Override
    public void setEmptyVisible(boolean isEmpty) {
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            if (isEmpty) {
                tvEmpty.setText(R.string.gift_empty);
            }
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(enabled);
        }
    }
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadMusic(true);
    }

    @OnClick({R.id.back_view})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            default:break;
        }
    }
}
