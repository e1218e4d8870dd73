/*
 * Collects feedback text on one screen. The counter label tracks the text's length, the submit
 * button checks the text, and the back button hides the keyboard and closes. The layout is
 * activity_feedback, and the presenter is injected through Dagger in setupActivityComponent.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.presenter.FeedbackPresenter;
import net.mitetec.live.util.ToastUtils;

/**
 * Feedback form. A non-empty trimmed text is passed to the presenter's submitFeedback.
 */
public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements IView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_content)
    EditText mEditContent;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.tv_count)
    TextView       mTvCount;

    /**
     * Extras from extra are copied onto the new intent, and the entry animation runs on the
     * calling activity.
     */
    public static void start(Activity from, Intent extra) {
        Intent starter = new Intent(from, FeedbackActivity.class);
        if (extra != null) {
            starter.putExtras(extra);
        }
        from.startActivity(starter);
        ChangePageUtils.changeViewInAnim(from);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAppComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitFeedback(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.mine_feedback));
    }

    @Override
    public void showMessage(String message) {

    }

    @OnClick({R.id.iv_back, R.id.btn_submit})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                com.jess.arms.utils.DeviceUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.btn_submit:
                // Text made only of spaces trims to empty and gets the feedback_tip toast instead
                // of being sent.
                String content = mEditContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToastText(this,getString(R.string.feedback_tip));
                    return;
                }
                mPresenter.submitFeedback(content);
                break;
        }
    }

    /**
     * Shows the length of the untrimmed text against 500, so 12 typed characters give "(12/500)";
     * the 500 is fixed in the format string.
     */
    @OnTextChanged(value = R.id.edit_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedPhone(Editable editable) {
        if (editable != null) {
            mTvCount.setText(String.format("(%d/500)", editable.length()));
        }
    }

}
