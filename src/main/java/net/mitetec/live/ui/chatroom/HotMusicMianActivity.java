/*
 * Presents a top-music list with a fixed title and a way into the search screen. initData styles
 * the status bar and header, wires the list to the presenter's adapter and to the refresh and
 * load-more callbacks, then starts the first load. Pull to refresh calls loadMusic(true) and
 * scrolling past the end calls loadMusic(false). setEmptyVisible and setLoadMoreEnabled are the
 * HotMusicView callbacks that settle the list after a load. When the activity is destroyed it
 * posts true on the default EventBus under the tag_music_select_change tag.
 */
package net.mitetec.live.ui.chatroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.contract.HotMusicView;
import net.mitetec.live.presenter.chatroom.HotMusicMianPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

import org.simple.eventbus.EventBus;

public class HotMusicMianActivity extends BaseActivity<HotMusicMianPresenter> implements HotMusicView, SuperRecyclerView.LoadingListener{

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
     * Copies any extras from intent into the new intent; a null intent starts the screen with no
     * extras. The transition animation is applied after startActivity.
     */
    public static void launchMian(Activity activity, Intent intent){
        Intent intentMain = new Intent(activity,HotMusicMianActivity.class);
        if (intent != null){
            intentMain.putExtras(intent);
        }
        activity.startActivity(intentMain);
        ChangePageUtils.changeViewInAnim(activity);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_hot_music_mian;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.bg_white_theme);
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        topView.setVisibility(View.GONE);
        titleHead.setBackground(getResources().getDrawable(R.color.bg_white_theme));
        rlRoot.setBackground(getResources().getDrawable(R.color.bg_white_theme));
        // Unlike the artist screen, the title here is a fixed string resource rather than an
        // intent extra.
        mTvTitle.setText(R.string.top_music_collation);
        RecyclerSetup.setupLinear(mRcyView, this, true, 1);
        // The listener and adapter are attached before onRefresh, so the first load has a list to
        // fill and later pull and scroll gestures reach this activity.
        mRcyView.setLoadingListener(this);
        mRcyView.setAdapter(mPresenter.getAdapter());
        onRefresh();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitHotMusicMian(this);
    }


    @Override
    public void onLoadMore() {
        mPresenter.loadMusic(false);
    }

    /**
     * Ends both refresh and load-more indicators on every call. When isEmpty is true, the empty
     * view shows with the gift_empty text.
     */
    @Override
    public void setEmptyVisible(boolean isEmpty) {
        // The check keeps a callback that arrives after unbind has nulled the views from touching
        // them.
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            if (isEmpty) {
                tvEmpty.setText(R.string.gift_empty);
            }
        }
    }

    /**
     * loadMoreEnabled turns load-more on or off for the list.
     */
    @Override
    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(loadMoreEnabled);
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted after super.onDestroy whenever onDestroy runs, however the screen was closed.
        // Subscribers registered for this tag receive the boolean.
        EventBus.getDefault().post(true,"tag_music_select_change");
    }

    @Override
    public void onRefresh() {
        mPresenter.loadMusic(true);
    }

    /**
     * back_view closes this screen. ll_search opens HotMusicSearchActivity with no extras and does
     * not finish this one, so it stays underneath.
     */
    @OnClick({R.id.back_view,R.id.ll_search})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.ll_search:
                HotMusicSearchActivity.launchSearch(this,null);
                break;
            default:break;
        }
    }
}
