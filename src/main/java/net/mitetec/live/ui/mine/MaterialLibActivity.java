/*
 * Screen that lists the user's material items in a paged grid fed by MaterialLibPresenter and lets
 * the user add more from the device's picture picker. initData connects the grid to the
 * presenter's adapter, registers this activity for pull-to-refresh and load-more, and starts the
 * first load. The presenter then reports back through setEmptyVisible and setLoadMoreEnabled.
 * Picks return through onActivityResult and go straight to the presenter, and the title-bar icon
 * opens an explanatory dialog.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import java.util.List;

import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.contract.MaterialLibView;
import net.mitetec.live.presenter.mine.MaterialLibPresenter;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;
import net.mitetec.live.widget.dialog.MessageDialog;

public class MaterialLibActivity extends BaseActivity<MaterialLibPresenter> implements MaterialLibView, SuperRecyclerView.LoadingListener {
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    /**
     * Extras are copied onto a fresh explicit intent, so a null bundle simply starts the screen
     * with none. The transition animation is applied right after startActivity.
     */
    public static void start(Activity activity, Intent extras) {
        Intent intent = new Intent(activity, MaterialLibActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
        ChangePageUtils.changeViewInAnim(activity);
    }

    /**
     * Called by the list's pull-to-refresh and once from initData. It passes true, while
     * onLoadMore passes false, and the presenter decides what each flag loads.
     */
    @Override
    public void onRefresh() {
        mPresenter.loadMaterials(true);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadMaterials(false);
    }

    @OnClick({R.id.back, R.id.iv_select_material, R.id.iv_right})
    void onViewClick(View view) {
        int id = view.getId();
        // Only the three ids bound to this method reach here. For iv_select_material, picking is
        // left to the presenter, and its result comes back through onActivityResult.
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.iv_select_material) {
            mPresenter.selectMedia();
        } else if (id == R.id.iv_right) {
            // A new dialog and custom view are built on every tap. The dialog title uses the same
            // string resource as the screen title set in initData.
            View faceView = this.getLayoutInflater().inflate(2131493630, null);
            MessageDialog built = new MessageDialog(this);
            built.withTitle(CommonUtils.getStringRes(this, 2131820982));
            built.withContent(CommonUtils.getStringRes(this, 2131820986));
            built.withCustomView(faceView);
            built.show();
        }
    }

    /**
     * Both spinners are stopped whatever the argument is, so each call ends any refresh or
     * load-more round whether or not the list is empty. The empty text is set only when the
     * placeholder is shown.
     */
    @Override
    public void setEmptyVisible(boolean visible) {
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }
        if (rlEmpty != null) {
            rlEmpty.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (visible) {
                tvEmpty.setText(2131820985);
            }
            rlEmpty.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(enabled);
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showLongToastText(this, message);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492975;
    }

    /**
     * Cancelled picks and any other request code are ignored. A successful pick passes the whole
     * selection list to the presenter in one call.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            mPresenter.addMediaList(list);
        }
    }

    /**
     * Order matters: the listener and the presenter's adapter are attached before onRefresh, so
     * the first load's results and callbacks have somewhere to go. Load-more starts enabled, and
     * the presenter can turn it off later through setLoadMoreEnabled.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mTvTitle.setText(getString(2131820982));
        viewLine.setVisibility(View.GONE);
        ivRight.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), 2131232584, null));
        ivRight.setVisibility(View.VISIBLE);
        RecyclerSetup.setupGrid(mRcyView, this, 4, 0, false);
        mRcyView.setLoadMoreEnabled(true);
        mRcyView.setLoadingListener(this);
        mRcyView.setAdapter(mPresenter.getAdapter());
        onRefresh();
    }

    /**
     * mPresenter is read by initData and by every listener above, so it must be set before those
     * run. This method hands the activity to a component built from the app component and an
     * ActivityModule wrapping it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.appComponent(appComponent);
        builder.module(new ActivityModule(this));
        builder.build().visitMaterialLib(this);
    }

}
