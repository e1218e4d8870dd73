/*
 * Screen for editing an automatic greeting text. launch passes the current text in the "name"
 * extra, and initData puts that text into the EditText. A text-change callback keeps a character
 * counter current, and the save button checks the trimmed text before accepting it. Back hides the
 * keyboard and closes the screen.
 */
package net.mitetec.live.ui.message;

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

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.util.ToastUtils;

/**
 * ================================================
 * 自动打招呼内容编辑
 *
 */
public class AutoGreetContentEditorActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;

    @BindView(R.id.edit_content)
    EditText mEditContent;
    @BindView(R.id.tv_count)
    TextView mTvCount;


    /**
     * Holds the text from the "name" extra; getStringExtra makes it null if the launching intent
     * had no such extra.
     */
    private String greetContent = "";

    public static void launch(Activity activity, Intent intent,String content) {
        Intent i = new Intent(activity, AutoGreetContentEditorActivity.class);
        if (intent != null) {
            i.putExtras(intent);
        }
        // This is added after the caller's extras are copied, so it replaces any "name" extra
        // already in intent.
        i.putExtra("name",content);

        activity.startActivity(i);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(R.id.title_head);
        // The ImmersionBar settings above take effect only when init() runs. titleBar pads
        // title_head so it sits below the transparent status bar.
        immersionBar.init();

        tvTitle.setText("打招呼内容");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("保存");
        mTvRight.setTextColor(getResources().getColor(R.color.themeColor));

        greetContent = getIntent().getStringExtra("name");
        mEditContent.setText(greetContent);



    }

    /**
     * 显示已输入的字数
     * @param editable
     */
    @OnTextChanged(value = R.id.edit_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedPhone(Editable editable) {
        if (editable != null){
            // Counts raw characters before any trimming, so "hi " shows "3/20". The 20 is fixed
            // text in the format string.
            mTvCount.setText(String.format("%d/20", editable.length()));
        }
    }




    @OnClick({R.id.iv_back,  R.id.tv_right})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Hides the soft keyboard first so it does not stay open over the previous screen.
                com.jess.arms.utils.DeviceUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.tv_right://保存
                String s = mEditContent.getText().toString().trim();

                if (TextUtils.isEmpty(s)){
                    ToastUtils.showToastText(this,"请输入打招呼内容");
                    return;
                }

                // Indexing 0 is safe because the empty check above has already returned for blank
                // input. For example, " 3abc" trims to "3abc" and is rejected here.
                if (Character.isDigit(s.charAt(0))) {
                    ToastUtils.showToastText(this,"首位不可以是数字");
                    return;
                }

                break;
        }
    }

    /**
     * Left empty: this screen builds no Dagger component.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {


    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_auto_greet_content_editor;
    }

}
