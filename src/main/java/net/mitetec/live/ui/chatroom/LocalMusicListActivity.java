/*
 * Lists the music stored on the device through the presenter's adapter and lets the user switch
 * between a normal mode and a selection mode. The right header button toggles editMode.
 * refreshEditState then updates the button label, hides or shows the import button and passes the
 * mode to the adapter. initData attaches the adapter, starts the local load and applies the
 * initial mode. showEmpty ends the list's indicators and toggles the empty layout. The import
 * button opens OnLineMusicListActivity.
 */
package net.mitetec.live.ui.chatroom;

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

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.presenter.LocalMusicListPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class LocalMusicListActivity extends BaseActivity<LocalMusicListPresenter> {
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    @BindView(R.id.btn_input)
    Button btnInputMusic;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Starts false. initData calls refreshEditState so the header and list match this from the start.
     */
    private boolean editMode;

    /**
     * Copies every extra of the given intent into the new one. A null intent starts the screen
     * with no extras.
     */
    public static void start(Activity activity, Intent intent) {
        Intent intent2 = new Intent(activity, LocalMusicListActivity.class);
        if (intent != null) {
            intent2.putExtras(intent);
        }
        activity.startActivity(intent2);
        ChangePageUtils.changeViewInAnim(activity);
    }

    /**
     * One handler serves all three buttons. The generated binding routes each click here after
     * debouncing.
     */
    @OnClick({R.id.btn_back, R.id.tv_right, R.id.btn_input})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_input:
                // Passes null, so the online list opens without extra data.
                OnLineMusicListActivity.start(this, null);
                break;
            case R.id.tv_right:
                editMode = !editMode;
                refreshEditState();
                break;
        }
    }

    /**
     * In edit mode the import button is hidden and the right label reads "finish". Otherwise the
     * button is shown and the label reads "manage". The adapter's select mode always follows
     * editMode.
     */
    private void refreshEditState() {
        if (editMode) {
            btnInputMusic.setVisibility(View.GONE);
            tvRight.setText(R.string.finish);
        } else {
            btnInputMusic.setVisibility(View.VISIBLE);
            tvRight.setText(R.string.manage);
        }

        mPresenter.getAdapter().setSelectMode(editMode);
    }

    /**
     * Stops both loading indicators first, so an empty result never leaves a spinner running under
     * the empty layout.
     */
    public void showEmpty(boolean isEmpty) {
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();

        rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_local_music_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.local_music);
        tvRight.setVisibility(View.VISIBLE);

        RecyclerSetup.setupLinear(mRcyView, this, false, 1);
        // The adapter is attached before loadLocalMusic and refreshEditState. Both use
        // mPresenter.getAdapter(), which is the adapter attached here.
        mRcyView.setAdapter(mPresenter.getAdapter());

        mPresenter.loadLocalMusic();

        // Applies the starting editMode of false, so the header reads "manage" and the import
        // button is visible from the start.
        refreshEditState();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component with this activity wrapped as the module's view and injects it,
        // mPresenter included, through visitLocalMusicList.
        DaggerAppComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitLocalMusicList(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
