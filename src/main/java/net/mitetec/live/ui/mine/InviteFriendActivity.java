/*
 * Shows the user's own invitation code, invite income and invite count together with the invite
 * rules, and handles copying the code, entering another user's code, sharing, and opening the
 * income or invite record lists. initData fills the rule text from the stored start settings and
 * asks the presenter for invite info. showInviteInfo, the InviteView callback, writes the code and
 * two styled totals. Every button goes through onViewClick by id. The list and loading callbacks
 * of InviteView are left empty because this screen has no list.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.entity.user.MyInviteInfoResp;
import net.mitetec.live.contract.InviteView;
import net.mitetec.live.presenter.InviteFriendPresenter;
import net.mitetec.live.util.ToastUtils;

public class InviteFriendActivity extends BaseActivity<InviteFriendPresenter> implements InviteView {
    @BindView(R.id.et_input_code)
    EditText mEtInputCode;
    @BindView(R.id.tv_my_code)
    TextView mTvMyCode;
    @BindView(R.id.tv_diamond)
    TextView tvDiamond;
    @BindView(R.id.tv_invite_count)
    TextView tvInviteCount;
    @BindView(R.id.tv_rule)
    TextView tvRule;

    /**
     * 构建样式化文本
     *
     * @param text 文本
     * @param unit 单位
     */
    private SpannableStringBuilder buildStyledText(String text, String unit) {
        // The number part spans [0, text.length()) and the unit spans the rest. For example, "120"
        // and "钻石" give "120钻石": chars 0–3 are enlarged 2.25 times and use the second colour, and
        // chars 3–5 use the first. text must be non-empty because SpannableStringBuilder rejects
        // zero-length EXCLUSIVE_EXCLUSIVE spans; the callers pass String.valueOf, which never
        // returns an empty string.
        String str = text + unit;
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        //设置文本大小
        style.setSpan(new RelativeSizeSpan(2.25f), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int nColor = getResources().getColor(2131099748);
        int nColor2 = getResources().getColor(2131099831);
        style.setSpan(new ForegroundColorSpan(nColor2), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(nColor), text.length(), str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    /**
     * data may be null; otherwise its extras are copied into the new intent. The transition
     * animation is applied to the launching activity right after startActivity.
     */
    public static void start(Activity from, Intent data) {
        Intent intent = new Intent(from, InviteFriendActivity.class);
        if (null != data) {
            intent.putExtras(data);
        }
        from.startActivity(intent);
        ChangePageUtils.changeViewInAnim(from);
    }

    @Override
    public void initData(Bundle bundle) {
        StartSetting startSetting = LitePalUtil.getStartSetting();
        if (null != startSetting && !TextUtils.isEmpty(startSetting.getInviteRule())) {
            // Turns each two-character backslash-n in the stored rule into a real line break, so
            // "a\nb" stored literally shows as two lines; if no rule is stored, the layout's text
            // stays.
            tvRule.setText(startSetting.getInviteRule().replace("\\n", "\n"));
        }
        // Runs whether or not a rule was found.
        mPresenter.loadInviteInfo();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Injects the presenter through the app's Dagger component; initData and onViewClick both
        // use mPresenter, so this injection has to happen first.
        DaggerAppComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitInviteFriend(this);
    }

    @Override
    public void showInviteInfo(MyInviteInfoResp info) {
        // A null response leaves every view unchanged.
        if (null == info) {
            return;
        }
        // An empty code keeps whatever mTvMyCode already shows, while both totals are always
        // rewritten.
        if (!TextUtils.isEmpty(info.getInvitationCode())) {
            mTvMyCode.setText(String.valueOf(info.getInvitationCode()));
        }
        tvDiamond.setText(buildStyledText(String.valueOf(info.getInviteIncome()), "钻石"));
        tvInviteCount.setText(buildStyledText(String.valueOf(info.getInviteCount()), "人"));
    }

    @Override
    public int initView(Bundle bundle) {
        ImmersionBar barInit = ImmersionBar.with(this);
        barInit.transparentStatusBar();
        barInit.init();
        // Returns the layout id as a raw integer after making the status bar transparent.
        return 2131492966;
    }

    @OnClick({R.id.back_view, R.id.btn_confirm, R.id.tv_copy_code, R.id.tv_share, R.id.tv_income_detail, R.id.tv_invite_detail})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back_view://返回
                finish();
                break;
            //复制邀请码
            case R.id.tv_copy_code:
                // Copies whatever mTvMyCode currently shows, so before showInviteInfo has set it,
                // this is the layout's own text.
                com.jess.arms.utils.DeviceUtils.copyTextToBoard(this, mTvMyCode.getText().toString().trim());
                ToastUtils.showToastText(this, getResources().getString(2131820708));
                break;
            // 确定输入邀请码
            case R.id.btn_confirm:
                String invite = mEtInputCode.getText().toString().trim();
                // Input made only of whitespace trims to empty, shows the toast, and never reaches
                // the presenter.
                if (TextUtils.isEmpty(invite)) {
                    ToastUtils.showToastText(this, "请输入正确的邀请码");
                    return;
                }
                mPresenter.bindSuperior(invite);
                break;
            //收入记录
            case R.id.tv_income_detail:
                // Type 1 opens the list titled as income; type 2 below opens the invite records.
                InviteIncomeListActivity.start(this, null, 1);
                break;
            //邀请记录
            case R.id.tv_invite_detail:
                InviteIncomeListActivity.start(this, null, 2);
                break;
            case R.id.tv_share://分享
                // Uses the code of the cached current user from CacheCenter.
                mPresenter.fetchShareToken(CacheCenter.getCurrentUser().getUserCode(), 1);
                break;
        }
    }

    /**
     * No list is shown on this screen, so this callback and the next three do nothing.
     */
    @Override
    public void setEmptyVisible(boolean show) {

    }

    @Override
    public void setLoadMoreEnabled(boolean show) {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
