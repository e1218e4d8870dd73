/*
 * Lets the user edit a profession text and returns it to the calling screen as a result. It opens
 * with the current value from the profession extra and shows a live character count. The right
 * toolbar action checks the trimmed text before asking the presenter to save it. When the
 * presenter reports success through onProfessionChanged, the screen sets RESULT_OK with the new
 * value under the same profession key and finishes. Other messages are shown as a toast through
 * showMessage.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jess.arms.base.BaseActivity;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.contract.ProfessionView;
import net.mitetec.live.presenter.ProfessionlistPresenter;
import net.mitetec.live.util.ToastUtils;

public class ProfessionlistActivity extends BaseActivity<ProfessionlistPresenter> implements ProfessionView {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;

    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @BindView(R.id.edt_content)
    EditText mEditContent;
    @BindView(R.id.tv_count)
    TextView mTvCount;

    /**
     * Filled from the extra in initData. onViewClick declares a local with the same name, so this
     * field is not the value that gets saved.
     */
    private String profession = "";


    /**
     * The caller gets requestCode back in its onActivityResult, together with the profession extra
     * set in onProfessionChanged.
     */
    public static void startForResult(Activity activity, Intent intent, int requestCode) {
        Intent mIntent = new Intent(activity, ProfessionlistActivity.class);
        if (intent != null) {
            mIntent.putExtras(intent);
        }
        activity.startActivityForResult(mIntent, requestCode);
        ChangePageUtils.changeViewInAnim(activity);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131493740;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTvTitle.setText(getString(2131821248));
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText(getString(2131821326));
        // When the extra is absent this is null, and TextView treats a null text as empty.
        profession = getIntent().getStringExtra("profession");
        // Setting the text fires the AFTER_TEXT_CHANGED handler, so the counter shows the starting
        // length right away.
        mEditContent.setText(profession);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitProfessionList(this);
    }

    @OnClick({R.id.img_back, R.id.tv_right})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                com.jess.arms.utils.DeviceUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.tv_right:
                // Trimming comes before both checks. "  " is rejected as empty, and " 3D artist"
                // trims to "3D artist" and is then rejected by the digit check.
                String profession = mEditContent.getText().toString().trim();
                // The empty check has to come first, so that charAt(0) below never runs on an
                // empty string.
                if (TextUtils.isEmpty(profession)) {
                    ToastUtils.showToast(this, 2131821183);
                    return;
                }
                // a profession must not start with a digit
                if (Character.isDigit(profession.charAt(0))) {
                    ToastUtils.showToast(this, 2131821400);
                    return;
                }
                mPresenter.changeProfession(profession);
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToastText(this, message);
    }

    @Override
    public void onProfessionChanged(String profession) {
        // The result carries the value the presenter confirmed, under the same key initData reads.
        com.jess.arms.utils.DeviceUtils.hideSoftInput(this);
        ToastUtils.showToast(this, 2131820768);
        Intent mIntent = new Intent();
        mIntent.putExtra("profession", profession);
        setResult(Activity.RESULT_OK, mIntent);
        finish();
    }


    @OnTextChanged(value = {R.id.edt_content}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedPhone(Editable editable) {
        if (editable != null) {
            // Counts the untrimmed length against 30, so 12 typed characters show (12/30). This
            // method only displays the count and does not limit the input.
            mTvCount.setText(String.format("(%d/30)", editable.length()));
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
