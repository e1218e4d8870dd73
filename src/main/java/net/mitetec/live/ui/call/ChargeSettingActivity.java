/*
 * Charge settings screen that shows three price lists, each in a two-column grid with its own
 * presenter adapter. Once the adapters are attached, initData asks the presenter to load the price
 * settings. The back button closes the screen.
 */
package net.mitetec.live.ui.call;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.presenter.ChargeSettingPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/**
 * 收费设置
 */
public class ChargeSettingActivity extends BaseActivity<ChargeSettingPresenter> implements IView {

    @BindView(R.id.commonTitleText)
    TextView commonTitleText;
    @BindView(R.id.rcyViewText)
    SuperRecyclerView rcyViewText;
    @BindView(R.id.rcyViewSpeech)
    SuperRecyclerView rcyViewSpeech;
    @BindView(R.id.rcyViewVideo)
    SuperRecyclerView rcyViewVideo;

    /**
     * The deepState extras, when given, are copied into the launch intent unchanged; then the
     * page-in transition plays.
     */
    public static void launch(Activity activity, Intent deepState) {
        Intent intent = new Intent(activity, ChargeSettingActivity.class);
        if (deepState != null) {
            intent.putExtras(deepState);
        }
        activity.startActivity(intent);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds views after super.onCreate so the activity's content view is already in place for
        // the lookups.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_charge_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        commonTitleText.setText(R.string.charge_setting);

        // All three lists use the same two-column grid setup; the adapters are requested with 1, 2
        // and 3 for text, speech and video.
        RecyclerSetup.setupGridDefault(rcyViewText, this, 2, false);
        rcyViewText.setAdapter(mPresenter.getPriceAdapter(1));

        RecyclerSetup.setupGridDefault(rcyViewSpeech, this, 2, false);
        rcyViewSpeech.setAdapter(mPresenter.getPriceAdapter(2));

        RecyclerSetup.setupGridDefault(rcyViewVideo, this, 2, false);
        rcyViewVideo.setAdapter(mPresenter.getPriceAdapter(3));

        // Requested only after all three adapters are attached.
        mPresenter.loadPriceSettings();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects this activity through the app component, providing the mPresenter used in
        // initData.
        DaggerAppComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitChargeSetting(this);
    }

    @OnClick({R.id.ivBackImg})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ivBackImg:
                finish();
                break;
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
