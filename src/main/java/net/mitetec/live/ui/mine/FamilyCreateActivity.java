/*
 * Collects a cover image, name and notice, then asks the presenter to create a family. Tapping the
 * head view makes the presenter request permission and open the picker. Picked images come back in
 * onActivityResult and are uploaded, and the presenter reports the resulting address through
 * showFamilyCover. Only after that can the create action in the top bar pass its checks and send a
 * FamilyBasicInfo to saveFamilyInfo.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.family.FamilyBasicInfo;
import net.mitetec.live.contract.FamilyCreateView;
import net.mitetec.live.presenter.FamilyCreatePresenter;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ToastUtils;

/**
 *家族创建页面
 */
public class FamilyCreateActivity extends BaseActivity<FamilyCreatePresenter> implements FamilyCreateView {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_head)
    SimpleDraweeView ivHead; //家族头像
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_notice)
    EditText editNotice;

    /**
     * Set only by showFamilyCover. While it is empty, creating a family is refused.
     */
    private String coverUrl;

    @Override
    public int initView(Bundle bundle) {
        return 2131492933;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
         DaggerAppComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitFamilyCreate(this);
    }

    @Override
    public void initData(Bundle bundle) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(R.id.tool_bar);
        immersionBar.init();

        mTvTitle.setText(2131820718);
        // The right-hand title view is shown and acts as the create button.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextColor(getResources().getColor(2131100451));
        tvRight.setText(2131821374);
    }

    public static void start(Activity activity,Intent intent){
        Intent intent1=new Intent(activity, FamilyCreateActivity.class);
        if(intent!=null) intent1.putExtras(intent);
        activity.startActivity(intent1);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @OnClick({R.id.iv_back,R.id.iv_head,R.id.tv_right})
    void onViewClick(View view){
        switch (view.getId()){
            case R.id.iv_back: {
                finish();
                break;
            }
            case R.id.iv_head: //上传封面
                // The chosen media returns through onActivityResult, not here.
                mPresenter.requestPermissionAndPick();
                break;
            case R.id.tv_right: { //创建家族
                // Checks run in order: cover, then name, then notice. The first one that fails
                // shows its toast and stops, so only one message appears per tap.
                if(TextUtils.isEmpty(coverUrl)){
                    ToastUtils.showToast(this,2131821160);
                    return;
                }
                String name = editName.getText().toString().trim();
                if(TextUtils.isEmpty(name)){
                    ToastUtils.showToast(this,2131821179);
                    return;
                }
                String notice = editNotice.getText().toString().trim();
                if(TextUtils.isEmpty(notice)){
                    ToastUtils.showToast(this,2131821173);
                    return;
                }

                // Every family created from this page is marked as free to join.
                FamilyBasicInfo info =new FamilyBasicInfo();
                info.setCover(coverUrl);
                info.setFamilyName(name);
                info.setFreeJoin(true);
                info.setNotice(notice);
                mPresenter.saveFamilyInfo(info);
                break;
            }
        }
    }

    @Override
    public void showFamilyCover(String cover) {
        // Storing the address is what lets the create action pass its first check.
        coverUrl = cover;
        FrescoUtils.loadAvatar(ivHead,cover);
    }

    @Override
    public void showFamilyInfo(FamilyBasicInfo info) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST: {
                    // Only results tagged with the picker's request code are handled.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data); //选择的所有图片和视频
                    for (LocalMedia media : selectList) {
                        // Videos are skipped, and each remaining image is uploaded separately.
                        if (PictureMimeType.isHasVideo(media.getMimeType())) continue;
                        AppLogger.logInfoWithTag("图片-----》",media.getPath());
                        if(mPresenter!=null) mPresenter.uploadLocalMedia(media);
                    }
                    break;
                }
            }
        }

    }
}
