/*
 * Finds the user's location, fetches online users nearby who match a sex filter, and shows them in
 * a tag cloud; tapping a tag opens that user's profile. initData sets a transparent status bar,
 * picks the default filter from the current user's sex, then calls requestLocation. With GPS on, a
 * loading dialog shows and the presenter is asked for location permission; showLocation then
 * dismisses the dialog and asks the presenter for online users. showNearbyUsers fills the cloud
 * and keeps the list for tag clicks. With GPS off, a dialog sends the user to system settings, and
 * onActivityResult calls requestLocation again on return.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.moxun.tagcloudlib.view.TagCloudView;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.discover.NearbyUserInfo;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.contract.NearbyView;
import net.mitetec.live.presenter.SpeedDatingPresenter;
import net.mitetec.live.ui.adapter.NearbyUserTagAdapter;
import net.mitetec.live.ui.plaza.UserDetailActivity;
import net.mitetec.live.widget.dialog.DialogUtils;
import net.mitetec.live.widget.dialog.SexFilterSettingsDialog;

public class SpeedDatingActivity extends BaseActivity<SpeedDatingPresenter> implements NearbyView, TagCloudView.OnTagClickListener {

    @BindView(R.id.tc_tag)
    TagCloudView tagCloudView;
    @BindView(R.id.tv_online_num)
    TextView tvOnlineNum;


    /**
     * Holds the list from the latest showNearbyUsers call so a tag position can be mapped back to
     * a user. It is null until the first result arrives.
     */
    private List<NearbyUserInfo> nearbyUsers;

    //性别筛选
    private int sexFilter = 1;

    /**
     * The coordinates start at 0,0 and stay there if no location arrives. They are sent to the
     * presenter as they stand.
     */
    double latitude = 0;
    double longitude = 0;
    /**
     * Request code for the system location-settings screen. onActivityResult matches on it to know
     * the user came back from settings.
     */
    private int locationRequestCode = 10;


    private boolean isGpsEnabled() {
        LocationManager locationManager =
                (LocationManager) getSystemService(LOCATION_SERVICE);
        // Only the GPS provider is checked. Network-based location alone counts as disabled here.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private void requestLocation() {
        boolean gpsEnabled = isGpsEnabled();
        if (gpsEnabled) {
            // This loading dialog is dismissed in showLocation, so it stays up until the presenter
            // delivers a location callback.
            DialogUtils.getInstance().showLoading(this);
            mPresenter.requestLocationPermission();
        } else {
            DialogUtils.showConfirmMessageDialog(this,
                    getString(R.string.open_gps_tip),
                    getString(R.string.open_gps_setting_title),
                    getString(R.string.common_cancel),
                    getString(R.string.common_go_open),
                    new DialogUtils.DialogCallbackAdapter() {
                        @Override
                        public void onDialogConfirm(View v) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // The result code is not checked. On any return, requestLocation
                            // checks GPS again, so the dialog reappears if GPS is still off.
                            startActivityForResult(intent, locationRequestCode);
                        }
                    }
            );
        }

    }

    /**
     * Copies any extras from the given Intent and starts the screen. Unlike the other screens in
     * this package, it plays no transition animation.
     */
    public static void start(Activity activity, Intent bundle) {
        Intent intent = new Intent();
        intent.setClass(activity, SpeedDatingActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_speed_dating;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false);
        statusBar.titleBar(R.id.status_bar_view);
        statusBar.init();
        MyUserInfo currentUser = CacheCenter.getCurrentUser();
        if (currentUser != null) {
            // The filter defaults to the opposite sex of the current user: sex 1 gives filter 2,
            // and sex 2 gives filter 1. Any other value, or no cached user, keeps the default of
            // 1.
            int sex = currentUser.getSex();
            switch (sex) {
                case 1:
                    sexFilter = 2;
                    break;
                case 2:
                    sexFilter = 1;
                    break;
            }
        }

        requestLocation();
    }


    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent
                .builder()
                .appComponent(appComponent)
                .module(new ActivityModule(this))
                .build()
                .visitSpeedDating(this);
    }

    @Override
    public void showLocation(Location location) {
        DialogUtils.getInstance().dismissLoading();
        // With a null location, the previous coordinates (initially 0,0) are kept and the
        // online-user query still runs.
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }

        mPresenter.listOnlineUsers(latitude, longitude, sexFilter);

    }

    @Override
    public void showNearbyUser(NearbyUserInfo nearbyUserInfo) {
        // Opens a private chat with the given user. The numeric user code is passed as a string,
        // together with the user's nickname.
        ImManager.getInstance().startPrivateChat2(this,
                String.valueOf(nearbyUserInfo.getUserCode()), nearbyUserInfo.getNickname());
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, int position) {
        // Any exception from the lookup, for example when no list has arrived yet or the position
        // is out of range, is caught and printed, so the tap does nothing.
        try {
            UserDetailActivity.start(this, null, nearbyUsers.get(position).getUserCode());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showNearbyUsers(List<NearbyUserInfo> nearbyUsers) {
        // Fills the tip text with the number of users received, for example 12 for a list of
        // twelve.
        tvOnlineNum.setText(String.format(getString(R.string.speed_data_tips), nearbyUsers.size()));
        NearbyUserTagAdapter tagCloudAdapter = new NearbyUserTagAdapter(nearbyUsers);
        tagCloudView.setAdapter(tagCloudAdapter);
        // A new adapter is built for each result, and the list is stored with it, so click
        // positions index the same list the cloud was built from.
        this.nearbyUsers = nearbyUsers;
        tagCloudView.setOnTagClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == locationRequestCode) {
            requestLocation();
        }
    }

    @OnClick({R.id.titleBar_imgv_back, R.id.iv_filter, R.id.tv_refresh})
    void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.titleBar_imgv_back) {
            finish();
        } else if (id == R.id.iv_filter) {
            SexFilterSettingsDialog settingsDialog = new SexFilterSettingsDialog(this, sexFilter);
            settingsDialog.setSelectListener(new SexFilterSettingsDialog.SexFilterSelectListener() {
                @Override
                public void onSexSelected(int sex) {
                    // The chosen filter is only stored. Nothing reloads until the refresh button
                    // or the next location callback uses it.
                    sexFilter = sex;
                }
            });
            settingsDialog.show();
        } else if (id == R.id.tv_refresh) {
            // Refresh reuses the last known coordinates and the current filter without requesting
            // location again. This goes through nearbyMatch rather than listOnlineUsers.
            mPresenter.nearbyMatch(latitude,
                    longitude, sexFilter);
        }
    }
}
