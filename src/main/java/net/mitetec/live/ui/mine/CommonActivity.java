/*
 * Settings screen that shows and changes a language choice. initData reads the saved value from
 * the preference store named mitetec under key multi_language, falls back to the english string
 * resource, and shows it. Tapping rl_multi_language opens a one-column picker of TH and EN.
 * Confirming a choice writes the code to that same store and key and updates the text at once.
 * rl_back closes the screen.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jess.arms.base.BaseActivity;
import com.mob.tools.utils.SharePrefrenceHelper;

import java.util.Arrays;

import net.mitetec.live.R;

public class CommonActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_multi_language)
    TextView tvMultiLanguage;

    private void showLanguagePicker() {
        // The array is final so the listener can index it; options1 is the row picked in the first
        // column, so 0 gives TH and 1 gives EN.
        final String[] languages = new String[]{"TH", "EN"};
        OptionsPickerBuilder pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                SharePrefrenceHelper prefrenceHelper = new SharePrefrenceHelper(CommonActivity.this);
                prefrenceHelper.open("mitetec");
                // The choice is saved under the same store name and key that initData reads, so it shows
                // the next time the screen opens.
                prefrenceHelper.putString("multi_language", languages[options1]);
                tvMultiLanguage.setText(languages[options1]);
            }
        });

        pickerView.setCancelText(getString(R.string.cancel));
        pickerView.setSubmitText(getString(R.string.confirm));
        // setPicker and show act on the view that build returns, so they come after it.
        OptionsPickerView pvOptions = pickerView.build();
        // Only one list is given, so the picker has one column, and the listener ignores option2
        // and options3.
        pvOptions.setPicker(Arrays.asList(languages));
        pvOptions.show();
    }

    /**
     * Starts the screen without a transition animation; the extras of from are copied only when it
     * is not null.
     */
    public static void launch(Activity activity, Intent from) {
        Intent intent = new Intent(activity, CommonActivity.class);
        if (from != null) intent.putExtras(from);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_common;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.common));
        //获取保存的语言
        SharePrefrenceHelper prefrenceHelper = new SharePrefrenceHelper(this);
        prefrenceHelper.open("mitetec");
        // Before anything is saved, the text is the english string resource. After a save, it is
        // the raw code TH or EN.
        String language = prefrenceHelper.getString("multi_language", getString(R.string.english));
        tvMultiLanguage.setText(language);
    }

    @OnClick({R.id.rl_back, R.id.rl_multi_language})
    void onViewClick(View view) {
        // Both bound ids arrive here; any other id falls to default and does nothing.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_multi_language:
                showLanguagePicker();
                break;
            default:
                break;
        }
    }
}
