/*
 * Lets the user write an anonymous post, pick a city, school and major, and publish the post after
 * confirming. Every bound click arrives at onViewClick. There it is either routed to one of the
 * presenter's pickers or, for the send icon, checked for text and agreement before a confirm
 * dialog passes the trimmed text to submitTrashcan. The presenter reports each choice back through
 * showCity, showSchool and showMajor, which only change labels. Pressing back with non-blank text
 * asks before leaving; with blank text the screen closes at once.
 */
package net.mitetec.live.ui.plaza;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.DeviceUtils;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.plaza.Major;
import net.mitetec.live.entity.plaza.School;
import net.mitetec.live.entity.user.CitiesBean;
import net.mitetec.live.contract.SelectionView;
import net.mitetec.live.presenter.plaza.TrashCanAnonyMousSendPresenter;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.dialog.DialogUtils;

public class TrashCanAnonyMousSendActivity extends BaseActivity<TrashCanAnonyMousSendPresenter> implements SelectionView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_anonymous_send)
    ImageView imgAnonymousSend;
    @BindView(R.id.edit_content)
    EditText mEditContent;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.cb_anontype_comment)
    CheckBox mCbAnontypeComment;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_professional)
    TextView tvProfessional;

    /**
     * Builds the Dagger component and injects this activity, which is how mPresenter is set;
     * initData and the click handlers depend on that having happened.
     */
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.appComponent(appComponent);
        builder.activityModule(new ActivityModule(this));
        builder.build().visitTrashCanAnonyMousSend(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_trash_cam_send;
    }

    /**
     * Makes the status bar transparent and offsets the title bar under it, then shows the send
     * icon and sets the title.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(R.id.title_bar);
        immersionBar.init();
        imgAnonymousSend.setVisibility(View.VISIBLE);
        tvTitle.setText("匿名发布");
    }

    @OnTextChanged(value = R.id.edit_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedPhone(Editable editable) {
        // Counts the raw, untrimmed length. For example, 23 characters with spaces shows
        // "(23/140)". Nothing here stops input past 140.
        if (editable != null) mTvCount.setText(String.format("(%d/140)", editable.length()));
    }

    @OnClick({R.id.img_back, R.id.rl_city, R.id.rl_school, R.id.rl_professional, R.id.ll_agree, R.id.img_anonymous_send})
    void onViewClick(View view) {
        // Only the ids listed in the annotation reach this switch; any other id falls through and
        // does nothing.
        switch (view.getId()) {
            case R.id.img_back:
                // Hides the keyboard first, on both the dialog path and the finish path.
                DeviceUtils.hideSoftInput(this);
                // Trimming means text made only of spaces counts as empty and leaves without a
                // prompt.
                String strContet = mEditContent.getText().toString().trim();
                if (!TextUtils.isEmpty(strContet)) {
                    showDiscardDialog();
                } else {
                    finish();
                }
                break;
            case R.id.img_anonymous_send:
                String content = mEditContent.getText().toString().trim();
                // Checks run in order, text first and then agreement. Each check returns early
                // with a toast, so the dialog opens only when both pass.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToastText(this, "请输入发布内容");
                    return;
                }
                if (!mCbAnontypeComment.isChecked()) {
                    ToastUtils.showToastText(this, "请同意发布条款");
                    return;
                }
                // Hands over the trimmed text captured now, so edits made while the dialog is open
                // are not what gets submitted.
                showPublishDialog(content);
                break;
            case R.id.rl_city:
                // The picker and its result live in the presenter, and the choice comes back
                // through showCity.
                mPresenter.showCityPicker();
                break;
            case R.id.rl_school:
                mPresenter.showSchoolPicker();
                break;
            case R.id.rl_professional:
                mPresenter.showMajorPicker();
                break;
            case R.id.ll_agree:
                // Tapping anywhere on the agree row flips the checkbox, so the row acts as the
                // box's label.
                mCbAnontypeComment.setChecked(!mCbAnontypeComment.isChecked());
                break;
        }
    }

    @Override
    public void showCity(CitiesBean cityList) {
        // Only the label changes; the chosen object is not stored in this class.
        tvCity.setText(cityList.getName());
    }

    @Override
    public void showSchool(School school) {
        tvSchool.setText(school.getName());
    }

    @Override
    public void showMajor(Major major) {
        tvProfessional.setText(major.getName());
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    /**
     * Confirm finishes the screen; cancel leaves the text and the screen as they were.
     */
    private void showDiscardDialog() {
        DialogUtils.showConfirmMessageDialog(this, null, "有未发表的内容，是否确定返回", "取消", "确认", new DialogUtils.DialogCallback() {
            @Override
            public void onDialogConfirm(View view) {
                finish();
            }

            @Override
            public void onDialogCancel() {
            }
        });
    }

    /**
     * Only confirm calls submitTrashcan; this class does not handle the result of the submission.
     */
    private void showPublishDialog(final String content) {
        DialogUtils.showConfirmMessageDialog(this, null, "是否确定发布", "取消", "确认", new DialogUtils.DialogCallback() {
            @Override
            public void onDialogConfirm(View view) {
                mPresenter.submitTrashcan(content);
            }

            @Override
            public void onDialogCancel() {
            }
        });
    }

    /**
     * Copies any extras onto a fresh explicit intent, and a null value skips that step. The entry
     * animation is applied after startActivity.
     */
    public static void start(Activity activity, Intent extras) {
        Intent intent = new Intent(activity, TrashCanAnonyMousSendActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
        ChangePageUtils.changeViewInAnim(activity);
    }
}
