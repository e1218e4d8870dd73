/*
 * Message tab screen that inflates its layout, gets its dependencies through the Dagger fragment
 * component, sets a fixed title and sends the two header icons to the relation list and message
 * settings screens. initData and the click handler assume the bound view fields are already set. A
 * picture-selector result is only logged, one path at a time. The two tagged event subscribers and
 * the loading callbacks have empty bodies, so those events and loading states change nothing here.
 */
package net.mitetec.live.ui.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.imkit.R;

import java.util.List;

import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.presenter.MessageListPresenter;
import net.mitetec.live.util.AppLogger;

import org.simple.eventbus.Subscriber;

public class MessageListFragment extends BaseFragment<MessageListPresenter> implements com.jess.arms.mvp.IView {
    /**
     * The title id comes from the imported io.rong.imkit R class, while the other views use
     * net.mitetec.live.R, so the inflated layout must contain that library id.
     */
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(net.mitetec.live.R.id.iv_relation)
    ImageView mIvRelation;
    @BindView(net.mitetec.live.R.id.iv_msg_setting)
    ImageView mIvMsgSetting;
    @BindView(net.mitetec.live.R.id.rcyView)
    SuperRecyclerView mRcyView;
    @BindView(net.mitetec.live.R.id.rl_empty)
    RelativeLayout mRlEmpty;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .fragmentModule(new FragmentModule(this))
                .build()
                .visitMessageList(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493634, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTvTitle.setText("消息");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // picture selector result
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        AppLogger.logInfoWithTag("图片-----》", media.getPath());
                    }
                    break;
            }
        }
    }


    @OnClick({net.mitetec.live.R.id.iv_relation, net.mitetec.live.R.id.iv_msg_setting})
    void onViewClick(View v) {
        switch (v.getId()) {
            case net.mitetec.live.R.id.iv_relation:
                MyRelationListActivity.startRelationList(getActivity(), null, 0);
                break;
            case net.mitetec.live.R.id.iv_msg_setting:
                MessageSettingActivity.startSettings(getActivity(), null);
                break;
        }
    }

    @Override
    public void hideLoading() {
    }

    /**
     * These handlers receive MyUserInfo events posted under the login-success and user-info-change
     * tags, but their bodies are empty.
     */
    @Subscriber(tag = "tag_login_success")
    public void onEventLogin(MyUserInfo bean) {
    }

    @Subscriber(tag = "tag_userinfo_change")
    public void onEventUserChange(MyUserInfo bean) {
    }

    @Override
    public void showLoading() {
    }

}
