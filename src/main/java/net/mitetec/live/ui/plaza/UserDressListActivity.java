/*
 * Shows one user's items of a chosen type in a paged, pull-to-refresh grid backed by
 * UserDressListPresenter. launch copies the caller's extras into an explicit intent and starts the
 * screen. initData reads userID and type, picks the title for type 1 or 3, gives both values to
 * the presenter and loads the first page. The presenter then calls setEmptyVisible and
 * setLoadMoreEnabled to end the paging indicators and control the empty view.
 */
package net.mitetec.live.ui.plaza;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.contract.UserDressListView;
import net.mitetec.live.presenter.UserDressListPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class UserDressListActivity extends BaseActivity<UserDressListPresenter> implements
        UserDressListView {

    /**
     * t_intent is used only as a carrier of extras, because putExtras copies nothing else from it.
     * A null t_intent starts the screen with no extras, so initData reads -1 for both userID and
     * type.
     */
    public static void launch(Activity activity, Intent t_intent) {
        Intent intent = new Intent(activity, UserDressListActivity.class);
        if (t_intent != null) {
            intent.putExtras(t_intent);
        }
        activity.startActivity(intent);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @BindView(2131296611)
    TextView tvTitle;

    @BindView(2131297989)
    SuperRecyclerView mRcyView;

    @BindView(2131298077)
    RelativeLayout rlEmpty;

    @BindView(R.id.tv_empty)
    TextView tvEmpty;


    private int userId;
    private int type;

    @Override
    public void initData(Bundle savedInstanceState) {

        // A missing extra defaults to -1; with type -1 neither title branch matches, so the title
        // keeps the text from the layout.
        userId = getIntent().getIntExtra("userID",-1);
        type = getIntent().getIntExtra("type",-1);

        if (type == 1){
            tvTitle.setText(getString(2131820605));
        }else if (type == 3){
            tvTitle.setText(getString(2131821033));
        }

        // The filter must be set before the first loadDresses call below, or that request would go
        // out without the user and type.
        mPresenter.setFilter(userId,type);


        RecyclerSetup.setupGridDefault(mRcyView,this,4,true);
        mRcyView.setAdapter(mPresenter.getAdapter());
        // Refresh reloads with true, load more continues with false; both go straight to the
        // presenter.
        mRcyView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                mPresenter.loadDresses(false);
            }

            @Override
            public void onRefresh() {
                mPresenter.loadDresses(true);
            }
        });

        mPresenter.loadDresses(true);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAppComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitUserDressList(this);
    }

    /**
     * Ends both paging indicators whichever one was active, then shows rlEmpty only for an empty
     * result.
     */
    @Override
    public void setEmptyVisible(boolean isEmpty) {

        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();

        rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLoadMoreEnabled(boolean loadingMore) {
        if (mRcyView == null){
            return;
        }

        mRcyView.setLoadMoreEnabled(loadingMore);
    }

    @OnClick(2131296401)
    void onViewClick(View view) {

        if (view.getId() == 2131296401) {
            finish();
        }
    }

    @Override
    public int initView(Bundle bundle) {
        return 2131493072;
    }

    // Forwards to the view interface's default behaviour
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
