/*
 * Shows the user's skill certifications in a two-column grid and passes picked videos to the
 * presenter for compression and upload. The presenter owns the grid's adapter and the data behind
 * it. Each onResume calls onRefresh, which asks the presenter to load skills. The presenter then
 * reports through setEmptyVisible, which stops the refresh spinner and shows or hides the empty
 * placeholder. Media-picker results arrive in onActivityResult, where only video items are
 * uploaded and images are just logged.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.contract.SimpleLoadingView;
import net.mitetec.live.presenter.SkillCertificationListPresenter;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/**
 * 技能认证展示
 */
public class SkillCertificationListActivity extends BaseActivity<SkillCertificationListPresenter> implements SimpleLoadingView, SuperRecyclerView.LoadingListener {


    @BindView(R.id.titleBar_txtv_title)
    TextView mTvTitle;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Copies the extras of the given Intent onto a new explicit intent for this screen, starts it,
     * then plays the entrance animation. A null argument starts the screen with no extras.
     */
    public static void open(Activity activity, Intent bundle) {
        Intent intent = new Intent();
        intent.setClass(activity, SkillCertificationListActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
        ChangePageUtils.changeViewInAnim(activity);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_skill_certification_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTvTitle.setText(R.string.my_skill_certification);
        RecyclerSetup.setupGridDefault(mRcyView, this, 2, false);
        mRcyView.setLoadingListener(this);
        // Paging is switched off and onLoadMore is empty, so the whole list comes from one
        // loadSkills call per refresh.
        mRcyView.setLoadMoreEnabled(false);
        // The adapter belongs to the presenter, so the presenter's data changes appear in the grid
        // without this activity holding the list.
        mRcyView.setAdapter(mPresenter.getAdapter());
    }


    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent
                .builder()
                .appComponent(appComponent)
                .module(new ActivityModule(this))
                .build()
                .visitSkillCertificationList(this);
    }


    @Override
    public void setEmptyVisible(boolean isEmpty) {
        // The views are nulled on unbind, so a result that arrives after teardown is ignored. Both
        // completeRefresh and completeLoadMore are called so that the spinner stops whichever way
        // the load began.
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }

    public void reset() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored. Results that share a request code with no case
        // here also fall through.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Every item returned under request code 166 is treated as a video: each one is
                // logged, then compressed and uploaded one at a time.
                case 166:
                    // 视频
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        AppLogger.logDebugWithTag("视频-----》", media.getPath());
                        // The presenter is read into a local variable and null-checked before each
                        // upload, so a missing presenter skips the upload instead of throwing.
                        SkillCertificationListPresenter presenter = mPresenter;
                        if (presenter != null) {
                            presenter.compressAndUpload(media);
                        }
                    }
                    break;
                // A mixed picker result is filtered by MIME type. Video items go to
                // compressAndUpload; image items are only logged and then dropped.
                case PictureConfig.CHOOSE_REQUEST:
                    // 混合值 图片和视频
                    List<LocalMedia> selectListAll = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectListAll) {
                        if (PictureMimeType.isHasVideo(media.getMimeType())) {
                            AppLogger.logDebugWithTag("视频-----》", media.getPath());
                            SkillCertificationListPresenter presenter = mPresenter;
                            if (presenter != null) {
                                presenter.compressAndUpload(media);
                            }
                        } else {
                            AppLogger.logDebugWithTag("图片-----》", media.getPath());
                        }
                    }

                    break;
            }
        }
    }

    @OnClick({R.id.titleBar_imgv_back})
    void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.titleBar_imgv_back) {
            finish();
        }
    }

    /**
     * This is the only path that reloads the list. Both pull-to-refresh and onResume lead here.
     */
    @Override
    public void onRefresh() {
        mPresenter.loadSkills();
    }

    /**
     * Left empty because load-more is disabled in initData.
     */
    @Override
    public void onLoadMore() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume, including the first one after initData, reloads the list
        // each time the user returns to this screen.
        onRefresh();
    }
}
