/*
 * Lists online music using the injected presenter's adapter. Refresh asks the presenter to load
 * with true and load-more with false, and the first load starts at the end of initData. The
 * presenter reports back through setEmptyVisible, setLoadMoreEnabled and showMessage. Leaving the
 * screen, whether by the system back key or the back view, always goes through the presenter's
 * checkDownloadingAndExit instead of finishing directly. The right-hand title view opens a dialog
 * showing a fixed string followed by a music URL.
 */
package net.mitetec.live.ui.chatroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.contract.MusicListView;
import net.mitetec.live.presenter.OnLineMusicListPresenter;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;
import net.mitetec.live.widget.dialog.DialogUtils;

public class OnLineMusicListActivity extends BaseActivity<OnLineMusicListPresenter> implements MusicListView {

    @BindView(2131298077)
    RelativeLayout rlEmpty;
    @BindView(2131296611)
    TextView tvTitle;
    @BindView(2131299515)
    TextView tvRight;
    @BindView(2131297989)
    SuperRecyclerView mRcyView;
    @BindView(2131296453)
    Button btnInputMusic;


    /**
     * Copies any caller extras into a new intent, then plays the page-enter animation on the
     * calling activity once the start is issued.
     */
    public static void start(Activity activity, Intent extras) {
        Intent intent = new Intent(activity, OnLineMusicListActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492968;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(2131820904);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(2131821458);
        btnInputMusic.setVisibility(View.GONE);
        RecyclerSetup.setupLinear(mRcyView, this, true, 1);
        mRcyView.setAdapter(mPresenter.getAdapter());
        mRcyView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                mPresenter.loadMusic(false);
            }

            @Override
            public void onRefresh() {
                mPresenter.loadMusic(true);
            }
        });
        // Loads the first page as a refresh, so the list fills without the user pulling down.
        mPresenter.loadMusic(true);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.appComponent(appComponent);
        builder.module(new ActivityModule(this));
        builder.build().visitOnLineMusicList(this);
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
        rlEmpty.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(enabled);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the activity stays open until the presenter decides to close it.
        mPresenter.checkDownloadingAndExit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @OnClick({2131296401, 2131299515})
    void onViewClick(View v) {
        switch (v.getId()) {
            case 2131296401:
                // Routed through onBackPressed so that the back view and the system back key share
                // the presenter's exit check.
                onBackPressed();
                break;
            case 2131299515:
                StartSetting startSetting = LitePalUtil.getStartSetting();
                String url;
                // Falls back to a fixed URL when no start setting is stored or its music URL is
                // empty. Otherwise the stored value is passed through ImageUrlConfig.getGlobalUrl.
                if (startSetting == null || TextUtils.isEmpty(startSetting.getMusicUrl())) {
                    url = "https://api.app.example/music";
                } else {
                    url = ImageUrlConfig.getGlobalUrl(startSetting.getMusicUrl());
                }
                // The message is the resource string followed directly by the URL with no
                // separator added, and the dialog has no title.
                DialogUtils.showTitledMessageDialog(this, null, getResources().getString(2131821459) + url);
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToastText(this, message);
    }

}
