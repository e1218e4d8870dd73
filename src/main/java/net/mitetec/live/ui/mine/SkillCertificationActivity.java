/*
 * Lets the user submit a certification for one Skill, which is passed in as a serialized extra.
 * initData fills the title, remark, level, screenshot, voice state and description from that
 * Skill. Media is picked through the presenter; results come back in onActivityResult and go to
 * handleSelectedMedia, and showSkillImage and showVoice then store the new paths in fields. On
 * submit, any path not replaced this session falls back to the Skill's own value. The required
 * items are then checked and everything goes to submitSkillCertification.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.DeviceUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.common.BaseRouter;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.user.Skill;
import net.mitetec.live.contract.SkillCertificationView;
import net.mitetec.live.presenter.SkillCertificationPresenter;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.AnimationNestedScrollView;

/**
 * 技能认证
 */
public class SkillCertificationActivity extends BaseActivity<SkillCertificationPresenter> implements SkillCertificationView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_skill_remark)
    TextView mTvSkillRemark;
    @BindView(R.id.tv_img_title)
    TextView mTvImgTitle;
    @BindView(R.id.tv_phone_tip)
    TextView mTvPhoneTip;
    @BindView(R.id.sv_skill_img)
    SimpleDraweeView mSvSkillImg;
    @BindView(R.id.rl_skill_img)
    RelativeLayout mRlSkillImg;
    @BindView(R.id.tv_rank)
    TextView mTvRank;
    @BindView(R.id.rl_rank)
    RelativeLayout mRlRank;
    @BindView(R.id.edit_account)
    EditText mEditAccount;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.rl_skill_account)
    RelativeLayout mRlSkillAccount;
    @BindView(R.id.btn_sign_up)
    Button mBtnSignUp;
    @BindView(cn.jzvd.R.id.scrollView)
    AnimationNestedScrollView mScrollView;
    @BindView(R.id.tv_speech)
    TextView mTvSpeech;
    @BindView(R.id.ll_speech)
    LinearLayout mLlSpeech;
    @BindView(R.id.tv_voice_seconds)
    TextView mTvVoiceSeconds;
    @BindView(R.id.tv_reset_speech)
    TextView mTvResetSpeech;
    @BindView(R.id.ll_have_speech)
    LinearLayout mLlHaveSpeech;

    /**
     * Set once in initData, where a null value closes the screen; every click branch that reads it
     * assumes it was set.
     */
    private Skill skill;
    //技能等级
    private int levelId;
    // 语音时长
    private int voiceSeconds;
    /**
     * An empty value means no image was uploaded this session; play and submit then fall back to
     * the Skill's stored values.
     */
    private String skillImageUrl = "";
    //语音介绍
    private String voiceUrl = "";

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitSkillCertification(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131493012;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (null != intent) {
            // A missing extra shows a toast and finishes, and the return keeps the rest of
            // initData from reading a null skill.
            skill = (Skill) intent.getSerializableExtra("skill");
            if (null == skill) {
                ToastUtils.showToastText(this, "获取参数失败");
                finish();
                return;
            }
            tvTitle.setText(skill.getName());
            mTvSkillRemark.setText(skill.getRemark());
            //类型为0时不需要等级和图片
            if (skill.getType() != 0) {
                // For a nonzero type, the starting level is the entry whose id equals
                // skill.getLevelId(). For example, level id 3 with entry ids [1, 3] picks the
                // second entry and stores 3 in levelId.
                String levels = "";
                List<Skill.LevelsBean> levelsBeanList = skill.getLevels();
                for (int i = 0; i < levelsBeanList.size(); i++) {
                    if (skill.getLevelId() == levelsBeanList.get(i).getId()) {
                        levels = levelsBeanList.get(i).getLevel();
                        levelId = skill.getLevelId();
                        break;
                    }
                }
                // With no match, or a match whose level text is empty, the first entry and its id
                // are used instead. An empty list hides the rank row and leaves levelId at 0,
                // which is what submit then sends.
                if (!TextUtils.isEmpty(levels)) {
                    mTvRank.setText(levels);
                } else {
                    if (!levelsBeanList.isEmpty()) {
                        mTvRank.setText(levelsBeanList.get(0).getLevel());
                        levelId = levelsBeanList.get(0).getId();
                    } else {
                        mRlRank.setVisibility(View.GONE);
                    }
                }
            } else {
                // Type 0 hides the image and rank rows, so levelId stays 0 for it as well.
                mRlSkillImg.setVisibility(View.GONE);
                mRlRank.setVisibility(View.GONE);
            }
            // The stored screenshot is loaded whatever the type, even when its row was hidden
            // above.
            if (!TextUtils.isEmpty(skill.getGameScreenshot())) {
                FrescoUtils.loadAvatar(mSvSkillImg, ImageUrlConfig.getGlobalUrl(skill.getGameScreenshot()));
            }
            if (!TextUtils.isEmpty(skill.getVoiceIntroduction())) {
                mLlHaveSpeech.setVisibility(View.VISIBLE);
                mTvSpeech.setVisibility(View.GONE);
                // Seconds are shown with a trailing backtick, for example 12 becomes "12`".
                mTvVoiceSeconds.setText(skill.getVoiceSeconds() + "`");
            } else {
                mLlHaveSpeech.setVisibility(View.GONE);
                mTvSpeech.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(skill.getUserSkillRemark())) {
                mEditAccount.setText(skill.getUserSkillRemark());
                // Moves the cursor to the end of the prefilled description.
                mEditAccount.setSelection(skill.getUserSkillRemark().length());
            }
        }
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showSkillImage(String skillImageUrl) {
        // Keeps the raw path for submit; only the loaded image uses the resolved global URL.
        this.skillImageUrl = skillImageUrl;
        FrescoUtils.loadAvatar(mSvSkillImg, ImageUrlConfig.getGlobalUrl(skillImageUrl));
    }

    @Override
    public void showVoice(String text, int position) {
        // The position argument is stored as the voice length in seconds. An empty text clears
        // voiceUrl, so play and submit fall back to the Skill's own voice again.
        this.voiceUrl = text;
        this.voiceSeconds = position;
        if (!TextUtils.isEmpty(text)) {
            mLlHaveSpeech.setVisibility(View.VISIBLE);
            mTvSpeech.setVisibility(View.GONE);
            mTvVoiceSeconds.setText(position + "`");
        } else {
            mLlHaveSpeech.setVisibility(View.GONE);
            mTvSpeech.setVisibility(View.VISIBLE);
        }
    }

    @OnTextChanged(value = R.id.edit_account, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedPhone(Editable s) {
        if (s != null) {
            // Redrawn after every edit, including the prefill in initData; for example, 30
            // characters shows "(30/44)". The limit is only displayed here.
            mTvCount.setText(String.format("(%d/44)", s.length()));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, since only RESULT_OK is handled.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Each selected item is forwarded separately as an image (true).
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : result) {
                        AppLogger.logInfoWithTag("图片-----》", media.getPath());
                        mPresenter.handleSelectedMedia(true, media);
                    }
                    break;
                case 909:
                    // Items under request code 909 go to the presenter as non-image media (false),
                    // after a length check.
                    List<LocalMedia> result2 = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : result2) {
                        AppLogger.logInfoWithTag("视频-----》", media.getPath());
                        // Integer division by 1000 means 16999 ms gives 16 and passes, while 17000
                        // ms gives 17 and is rejected with a toast.
                        if (media.getDuration() / 1000 > 16) {
                            ToastUtils.showToastText(this, "语音最大限时16秒");
                        } else {
                            mPresenter.handleSelectedMedia(false, media);
                        }

                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and handlers right after the super call.
        ButterKnife.bind(this);
    }

    /**
     * The two raw ids here must equal the ones switched on below; otherwise their clicks fall
     * through to default.
     */
    @OnClick({R.id.iv_back, 2131299662, R.id.sv_skill_img, 2131297089, R.id.tv_speech, R.id.tv_reset_speech, R.id.rl_rank, R.id.btn_sign_up})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back: {//返回
                DeviceUtils.hideSoftInput(this);
                finish();
                break;
            }
            case 2131299662: {//查看说明
                // Passes the clicked view's on-screen bounds, together with the Skill's tag icon
                // URL, to the preview.
                Rect v = new Rect();
                view.getGlobalVisibleRect(v);
                BaseRouter.startPreview(SkillCertificationActivity.this, v, 0, ImageUrlConfig.getGlobalUrl(skill.getTagIcon()));
                break;
            }
            case R.id.sv_skill_img: {//技能上传
                mPresenter.chooseMedia(true);
                break;
            }
            case 2131297089: {//播放
                // Uses locals so that falling back to the Skill's voice here does not overwrite
                // the fields, unlike the submit branch.
                String voiceUrl = this.voiceUrl;
                int voiceSeconds = this.voiceSeconds;
                if (TextUtils.isEmpty(voiceUrl)) {
                    voiceUrl = skill.getVoiceIntroduction();
                    voiceSeconds = skill.getVoiceSeconds();
                }
                mPresenter.downloadAudio(ImageUrlConfig.getGlobalUrl(voiceUrl), voiceSeconds);
                break;
            }
            // The record prompt and the reset link open the same non-image picker.
            case R.id.tv_speech://语音上传
            case R.id.tv_reset_speech:
                mPresenter.chooseMedia(false);
                break;
            case R.id.rl_rank: {//选择等级
                // options1 is an index into levels, so the chosen entry's text and id replace the
                // current rank and levelId.
                List<Skill.LevelsBean> levels = skill.getLevels();
                com.bigkoo.pickerview.view.OptionsPickerView opsp = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(SkillCertificationActivity.this, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        if (!levels.isEmpty()) {
                            mTvRank.setText(levels.get(options1).getLevel());
                            levelId = levels.get(options1).getId();
                        }
                    }
                }).build();
                opsp.setPicker(levels);
                opsp.show();
                break;
            }
            case R.id.btn_sign_up: {//提交
                // The fallbacks are written into the fields themselves, so after one submit
                // attempt they hold the Skill's stored paths.
                if (TextUtils.isEmpty(skillImageUrl)) {
                    skillImageUrl = skill.getGameScreenshot();
                }
                if (TextUtils.isEmpty(voiceUrl)) {
                    voiceUrl = skill.getVoiceIntroduction();
                    voiceSeconds = skill.getVoiceSeconds();
                }
                //判断是否需要图片
                if (1 == skill.getType()) {
                    // An image is required only when the type is 1; other types pass without one.
                    if (TextUtils.isEmpty(skillImageUrl)) {
                        ToastUtils.showToastText(this, "请上传图片");
                        return;
                    }
                }
                // A voice is required for every type, whether uploaded now or already stored on
                // the Skill.
                if (TextUtils.isEmpty(voiceUrl)) {
                    ToastUtils.showToastText(this, "请上传语音");
                    return;
                }
                // The description is trimmed, so text made only of spaces counts as missing.
                String text = mEditAccount.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showToastText(this, "请填写技能说明");
                    return;
                }
                // Sends the raw paths, not the global URLs, together with the current levelId,
                // which may be 0.
                mPresenter.submitSkillCertification(skillImageUrl, levelId, text, skill.getId(), skill.getUserSkillId(), voiceUrl, voiceSeconds);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Left empty, so this screen shows no loading indicator.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

}
