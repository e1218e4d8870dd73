/*
 * Hub for editing a family's profile. It offers rows that pick a new cover image or open the name
 * or notice editor for the same family code. The family is reloaded in every onResume, so the
 * cover shown updates whenever the page comes back to the front. Picked media return in
 * onActivityResult, where each non-video item goes to the presenter's uploadLocalMedia. The
 * presenter's requestPermissionAndPick starts the pick.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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

public class FamilyProfileSettingActivity extends BaseActivity<FamilyCreatePresenter> implements FamilyCreateView {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.iv_head)
    SimpleDraweeView ivHead;

    /**
     * Read from the intent, 0 if absent. It is passed to both editor pages and to every reload.
     */
    private int familyCode;

    /**
     * Caller extras are copied first and familyCode is written over them.
     */
    public static void startFamilyProfileSettingPage(Activity context, Intent extras, int familyCode){
        Intent intent = new Intent(context, FamilyProfileSettingActivity.class);
        if(extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra("familyCode", familyCode);
        context.startActivity(intent);
        ChangePageUtils.changeViewInAnim(context);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492938;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(R.id.ll_top_view);
        immersionBar.init();

        mTvTitle.setText(2131820805);

        // Nothing is loaded here; onResume, which follows creation, does the first load and every
        // later one.
        familyCode = getIntent().getIntExtra("familyCode", 0);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAppComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitFamilyProfileSetting(this);
    }

    @Override
    public void showFamilyCover(String coverUrl) {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    /**
     * Name and notice open the same editor, each with its own type string.
     */
    @OnClick({R.id.back,
            R.id.ll_family_cover,
            R.id.ll_family_name,
            R.id.ll_family_notice})
    void onViewClick(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.ll_family_cover:
                // Permission handling and launching the picker are left to the presenter.
                mPresenter.requestPermissionAndPick();
                break;
            case R.id.ll_family_name:
                FamilyNameAndNoticeActivity.startFamilyNameAndNoticePage(this, null, familyCode, "family_name");
                break;
            case R.id.ll_family_notice:
                FamilyNameAndNoticeActivity.startFamilyNameAndNoticePage(this, null, familyCode, "family_notice");
                break;
        }
    }


    @Override
    public void showFamilyInfo(FamilyBasicInfo item) {
        // Only the cover is shown here; name and notice are edited on their own page.
        FrescoUtils.loadAvatar(ivHead, item.getCover());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result for PictureConfig.CHOOSE_REQUEST is handled. A cancel or any
        // other request code does nothing beyond the super call.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> loadSelection = PictureSelector.obtainMultipleResult(data);
                // Videos are skipped. Each remaining image is passed on in order, so picking three
                // images calls uploadLocalMedia three times.
                for (LocalMedia qiniuItem : loadSelection) {
                    if (PictureMimeType.isHasVideo(qiniuItem.getMimeType())) {
                        continue;
                    }
                    AppLogger.logInfoWithTag("图片-----》",qiniuItem.getPath());
                    // If no presenter is attached at this point, the item is skipped without
                    // uploading.
                    if (null != mPresenter) {
                        mPresenter.uploadLocalMedia(qiniuItem);
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up a name, notice or cover changed while another page
        // was in front.
        mPresenter.loadFamilyInfo(familyCode);
    }
}
