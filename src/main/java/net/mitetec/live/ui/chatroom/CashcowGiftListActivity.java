/*
 * Shows two grids of rewards under one title, each with its own heading. The injected presenter
 * supplies both adapters and fills them through loadRewards. initData uses mPresenter and the
 * bound views, so it relies on injection in setupActivityComponent and on view binding having
 * happened first.
 */
package net.mitetec.live.ui.chatroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.contract.CashcowGiftListView;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.presenter.chatroom.ChatroomCashcowGiftPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class CashcowGiftListActivity extends BaseActivity<ChatroomCashcowGiftPresenter> implements CashcowGiftListView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcyView_hutao)
    SuperRecyclerView mRcyViewHutao;
    @BindView(R.id.rcyView_gold)
    SuperRecyclerView mRcyViewGold;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;

    /**
     * Copies the given intent's extras, if any, onto an explicit intent for this screen. The
     * transition animation is applied after startActivity.
     */
    public static void start(Activity activity, Intent intent) {
        Intent mIntent = new Intent(activity, CashcowGiftListActivity.class);
        if (intent != null) {
            mIntent.putExtras(intent);
        }
        activity.startActivity(mIntent);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.gift_title);
        tvTitle1.setText(R.string.gift_text_hutao);
        tvTitle2.setText(R.string.gift_text_gold);
        // Each grid gets three columns.
        RecyclerSetup.setupGrid(mRcyViewHutao, this, 3, 2, false);
        // Both adapters are attached before loadRewards, so loaded data always has somewhere to
        // go.
        mRcyViewHutao.setAdapter(mPresenter.getNormalAdapter());
        RecyclerSetup.setupGrid(mRcyViewGold, this, 3, 2, false);
        mRcyViewGold.setAdapter(mPresenter.getRareAdapter());
        mPresenter.loadRewards();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAppComponent.builder().appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build().visitCashcowGiftList(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Sets a white status bar and returns the layout for the base activity to inflate.
        setStatusBar(getResources().getColor(R.color.common_white_ff));
        return R.layout.activity_live_cashcow_gift;
    }

    /**
     * Messages from the presenter are ignored here.
     */
    @Override
    public void showMessage(String message) {

    }

    /**
     * Back and more both route here; back closes the screen.
     */
    @OnClick({R.id.iv_back, R.id.tv_more})
    void onViewClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
