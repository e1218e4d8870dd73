/*
 * Screen for editing the user's nickname. It opens with the current name from the launch intent
 * and shows a running character count while the user types. On save it checks the trimmed text
 * before handing it to the presenter. The back control hides the keyboard and closes the screen
 * without saving anything.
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
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.presenter.NickNameEditorPresenter;
import net.mitetec.live.util.ToastUtils;

/**
 * 修改名称
 */
public class NickNameEditorActivity extends
    BaseActivity<NickNameEditorPresenter> implements IView {

  @BindView(R.id.tvRight)
  TextView mTvRight;

  @BindView(R.id.mEditContent)
  EditText mEditContent;

  @BindView(R.id.mTvCount)
  TextView mTvCount;

  @BindView(R.id.tvTitle)
  TextView tvTitle;

  /**
   * Overwritten in initData with the "name" extra, which is null when the extra is absent; the
   * editor then starts empty.
   */
  private String nickName = "";

  public static void start(Activity activity, Intent extras, String nickName) {
    Intent intent = new Intent(activity, NickNameEditorActivity.class);
    if (extras != null) {
      intent.putExtras(extras);
    }
    // Added after the caller's extras, so this value replaces any "name" entry those extras
    // already carried.
    intent.putExtra("name", nickName);
    activity.startActivity(intent);

    ChangePageUtils.changeViewInAnim(activity);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_nick_name_editor;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    tvTitle.setText(getString(R.string.nick_name));

    mTvRight.setVisibility(View.VISIBLE);
    mTvRight.setText(getString(R.string.save));

    nickName = getIntent().getStringExtra("name");

    mEditContent.setText(nickName);
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerAppComponent.builder()
        .appComponent(appComponent)
        .activityModule(new ActivityModule(this))
        .build()
        .visitNickNameEditor(this);
  }

  @OnTextChanged(value = R.id.mEditContent, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  void afterTextChangedPhone(Editable s) {
    if (s == null) {
      return;
    }
    // Counts the raw, untrimmed length, so typing "ab " shows (3/30). The 30 is fixed text in the
    // format string, not a value checked here.
    mTvCount.setText(String.format("(%d/30)",s.length()));
  }

  @OnClick({R.id.ivBack, R.id.tvRight})
  void onViewClick(View v) {
    switch (v.getId()) {
      case R.id.ivBack:
        DeviceUtils.hideSoftInput(this);
        finish();
        break;
      case R.id.tvRight:
        // Trimming first means "  Tom " is submitted as "Tom", and a name of only spaces counts as
        // empty.
        String newNickName = mEditContent.getText().toString().trim();
        if (TextUtils.isEmpty(newNickName)) {
          ToastUtils.showToast(NickNameEditorActivity.this, R.string.nick_name_is_null);
          return;
        }

        // Character.isDigit also accepts non-ASCII digits, so a name starting with "1" or a
        // full-width digit is rejected, while "Tom1" passes.
        char firstNumber = newNickName.charAt(0);
        if (Character.isDigit(firstNumber)) {
          ToastUtils.showToast(NickNameEditorActivity.this, R.string.first_number);
          return;
        }

        // Reached only when both checks pass; what happens with the new name after this is left to
        // the presenter.
        mPresenter.submitNickName(newNickName);

        break;
    }
  }

}
