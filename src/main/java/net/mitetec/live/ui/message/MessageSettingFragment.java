/*
 * Settings page with two opposing strange-message switches, an auto-greet link and an apply view.
 * The switches cannot be tapped directly. Tapping a switch's row flips both switches together.
 * initData seeds the switches from the cached current user's show type. The apply view turns the
 * switch state into type 1 or 2 and passes it to the presenter, so row toggles alone send nothing.
 */
package net.mitetec.live.ui.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.presenter.MessageSettingPresenter;
import net.mitetec.live.util.SwitchStyleUtils;

public class MessageSettingFragment extends BaseFragment<MessageSettingPresenter> implements com.jess.arms.mvp.IView {

    @BindView(R.id.swith_normal_setting)
    SwitchCompat mSwithNormalSetting;
    @BindView(R.id.rl_normal_setting)
    RelativeLayout mRlNormalSetting;
    @BindView(R.id.swith_together_setting)
    SwitchCompat mSwithTogetherSetting;
    @BindView(R.id.rl_together_setting)
    RelativeLayout mRlTogetherSetting;
    @BindView(R.id.tv_auto_greet)
    TextView tvAutoGreet;

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no cached user, the switches keep whatever state the layout gives them.
        MyUserInfo userInfo = CacheCenter.getCurrentUser();
        if (userInfo != null) {
            updateStrangeMsgSwitch(userInfo.getStrangeMsgShowType());
        }
        mSwithNormalSetting.setThumbDrawable(getResources().getDrawable(2131233501));
        mSwithTogetherSetting.setThumbDrawable(getResources().getDrawable(2131233501));
        // The switches are made non-clickable, so their state changes only through the row clicks
        // and updateStrangeMsgSwitch.
        mSwithNormalSetting.setClickable(false);
        mSwithTogetherSetting.setClickable(false);
        SwitchStyleUtils.applyStyle(mSwithNormalSetting);
        SwitchStyleUtils.applyStyle(mSwithTogetherSetting);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493271, container, false);
    }


    /**
     * Type 1 turns the normal switch on and the together switch off. Any other value, such as 0 or
     * 2, does the reverse. For example, type 2 leaves the together switch on.
     */
    public void updateStrangeMsgSwitch(int type) {
        switch (type) {
            case 1:
                mSwithNormalSetting.setChecked(true);
                mSwithTogetherSetting.setChecked(false);
                break;
            default:
                mSwithNormalSetting.setChecked(false);
                mSwithTogetherSetting.setChecked(true);
                break;
        }

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .fragmentModule(new FragmentModule(this))
                .build()
                .visitMessageSetting(this);
    }

    @OnClick({R.id.rl_normal_setting, R.id.rl_together_setting, 2131298046, R.id.tv_strange_msg_show})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_normal_setting:
                // A row acts only when the other switch is on, and then both flip. Example: normal
                // off and together on, then tapping the normal row gives normal on and together
                // off; tapping the same row again does nothing.
                if (mSwithTogetherSetting.isChecked()) {
                    mSwithNormalSetting.setChecked(!mSwithNormalSetting.isChecked());
                    mSwithTogetherSetting.setChecked(!mSwithTogetherSetting.isChecked());
                }
                break;
            case R.id.rl_together_setting:
                if (mSwithNormalSetting.isChecked()) {
                    mSwithNormalSetting.setChecked(!mSwithNormalSetting.isChecked());
                    mSwithTogetherSetting.setChecked(!mSwithTogetherSetting.isChecked());
                }
                break;
            case 2131298046:
                // Opens the auto-greet settings screen with no extra intent.
                AutoGreetSettingActivity.launch(getActivity(), null);
                break;
            case R.id.tv_strange_msg_show:
                // 1 when the normal switch is on, otherwise 2
                int type = 1;
                if (mSwithNormalSetting.isChecked()) {
                    type = 1;
                } else {
                    type = 2;
                }
                // This click is the only place the chosen type leaves the screen. It goes to the
                // presenter, which handles the update outside this class.
                mPresenter.updateStrangeMsgShowType(type);
                break;
        }
    }

    /**
     * Both loading callbacks are empty, so no progress is shown.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }


}
