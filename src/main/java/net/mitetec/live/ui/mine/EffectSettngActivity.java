/*
 * Lets the user switch six room display effects on and off, keeping the check boxes and a stored
 * EffectSetting in step. initData loads the setting through LitePalUtil and copies each flag to
 * its box. Each row click flips its box, copies the new state into the setting and saves the whole
 * setting at once, so nothing waits for the screen to close.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.entity.user.EffectSetting;

public class EffectSettngActivity extends BaseActivity {
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.cb_show_head_gif)
    CheckBox cbShowHeadGif;
    @BindView(R.id.cb_show_enter_effect)
    CheckBox cbShowEnterEffect;
    @BindView(R.id.cb_show_room_atmosphere)
    CheckBox cbShowRoomAtmosphere;
    @BindView(R.id.cb_show_gift_effect)
    CheckBox cbShowGiftEffect;
    @BindView(R.id.cb_show_vip_font)
    CheckBox cbShowVipFont;
    @BindView(R.id.cb_font_size)
    CheckBox cbFontSize;

    /**
     * Copies any extras from bundle onto the new intent, then starts the screen with the shared
     * entry animation.
     */
    public static void launch(Activity mActivity, Intent bundle) {
        Intent intent = new Intent(mActivity, EffectSettngActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mActivity.startActivity(intent);
        ChangePageUtils.changeViewInAnim(mActivity);
    }

    /**
     * Assigned in initData. A click handled before that would hit a null setting.
     */
    EffectSetting setting;

    @Override
    public void initData(Bundle savedInstanceState) {
        commonTitleText.setText(getString(R.string.effect_setting));
        // Each box's start state comes from the stored flag; the setting object read here is the
        // one every later click changes and saves.
        setting = LitePalUtil.getEffectSetting();
        cbShowHeadGif.setChecked(setting.isShowRoomHeadGif());
        cbShowEnterEffect.setChecked(setting.isShowRoomEnterEffect());
        cbShowRoomAtmosphere.setChecked(setting.isShowRoomAtmosphere());
        cbShowGiftEffect.setChecked(setting.isShowRoomGiftEffect());
        cbShowVipFont.setChecked(setting.isShowRoomVipFont());
        cbFontSize.setChecked(setting.isBigFontSize());
    }

    /**
     * Click handling is bound to the row layouts; each row toggles its own check box in code.
     */
    @OnClick({R.id.back, R.id.ll_show_head_gif, R.id.ll_show_enter_effect, R.id.ll_show_room_atmosphere, R.id.ll_show_gift_effect, R.id.ll_show_vip_font, R.id.ll_font_size})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_show_head_gif:
                // The box is flipped first and then read back, so the saved value is the new
                // state: a box showing checked saves false.
                cbShowHeadGif.setChecked(!cbShowHeadGif.isChecked());
                setting.setShowRoomHeadGif(cbShowHeadGif.isChecked());
                // The whole setting is saved after every single change, so toggles already made
                // stay stored however the screen is left.
                LitePalUtil.updateEffectSetting(setting);
                break;
            case R.id.ll_show_enter_effect:
                cbShowEnterEffect.setChecked(!cbShowEnterEffect.isChecked());
                setting.setShowRoomEnterEffect(cbShowEnterEffect.isChecked());
                LitePalUtil.updateEffectSetting(setting);
                break;
            case R.id.ll_show_room_atmosphere:
                cbShowRoomAtmosphere.setChecked(!cbShowRoomAtmosphere.isChecked());
                setting.setShowRoomAtmosphere(cbShowRoomAtmosphere.isChecked());
                LitePalUtil.updateEffectSetting(setting);
                break;
            case R.id.ll_show_gift_effect:
                cbShowGiftEffect.setChecked(!cbShowGiftEffect.isChecked());
                setting.setShowRoomGiftEffect(cbShowGiftEffect.isChecked());
                LitePalUtil.updateEffectSetting(setting);
                break;
            case R.id.ll_show_vip_font:
                cbShowVipFont.setChecked(!cbShowVipFont.isChecked());
                setting.setShowRoomVipFont(cbShowVipFont.isChecked());
                LitePalUtil.updateEffectSetting(setting);
                break;
            case R.id.ll_font_size:
                // This row drives the big-font flag: a checked box stores true for a big font
                // size.
                cbFontSize.setChecked(!cbFontSize.isChecked());
                setting.setBigFontSize(cbFontSize.isChecked());
                LitePalUtil.updateEffectSetting(setting);
                break;

        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.effect_setting_layout;
    }

}
