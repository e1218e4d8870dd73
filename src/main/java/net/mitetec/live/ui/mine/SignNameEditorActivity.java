/*
 * Lets the user edit a signature text that arrives as the "sign_name" extra and save it through
 * the presenter. The field is prefilled, and a counter is redrawn after every change. The
 * title-bar action validates the trimmed text before calling updateSignature, while back hides the
 * keyboard and closes the screen. The views must be bound before initData runs, because initData
 * writes to them straight away.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IView;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.presenter.SignNameEditorPresenter;
import net.mitetec.live.util.ToastUtils;

public class SignNameEditorActivity extends BaseActivity<SignNameEditorPresenter> implements IView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.edit_content)
    EditText mEditContent;
    @BindView(R.id.tv_count)
    TextView mTvCount;

    /**
     * Starts as "" but initData replaces it with getStringExtra, which is null when the launcher
     * gave no "sign_name".
     */
    private String signName = "";

    /**
     * Copies the caller's extras first and then puts "sign_name", so the signName argument wins
     * over any "sign_name" already in the passed intent; a null intent just skips the copy.
     */
    public static void start(Activity activity, Intent intent, String signName) {
        Intent starter = new Intent(activity, SignNameEditorActivity.class);
        if (null != intent) {
            starter.putExtras(intent);
        }
        starter.putExtra("sign_name", signName);
        activity.startActivity(starter);
        // Runs after startActivity so the transition applies to the page change it follows.
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds a Dagger component from the app-wide component and an ActivityModule wrapping
        // this activity, then hands the activity to it; onViewClick depends on mPresenter being
        // set by then.
        DaggerAppComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitSignNameEditor(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131493010;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(getString(2131820767));
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText(getString(2131821326));
        // A missing extra gives null here; TextView.setText treats null as empty, so the field
        // simply opens blank.
        signName = getIntent().getStringExtra("sign_name");
        mEditContent.setText(signName);
    }

    /**
     * Also fires for the setText in initData, so the counter is filled as soon as the screen
     * opens. For example, "hello" shows "(5/22)". The 22 is only displayed and is not enforced
     * here.
     */
    @OnTextChanged(value = R.id.edit_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedPhone(Editable s) {
        if (s != null) {
            mTvCount.setText(String.format("(%d/22)", s.length()));
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                com.jess.arms.utils.DeviceUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.tv_right:
                // Trimming means "  abc  " is submitted as "abc", and input made only of spaces
                // fails the empty check below.
                String confirmId = mEditContent.getText().toString().trim();
                if (TextUtils.isEmpty(confirmId)) {
                    ToastUtils.showToast(this, 2131821198);
                    return;
                } else {
                    // The check runs on the trimmed text, so "9lives" and " 9lives" are rejected
                    // while "lives9" passes.
                    if (Character.isDigit(confirmId.charAt(0))) {
                        ToastUtils.showToast(this, 2131821400);
                        return;
                    }
                }
                // Reached only when the text is non-empty and does not start with a digit.
                mPresenter.updateSignature(confirmId);
                break;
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
