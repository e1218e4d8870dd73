/*
 * Activity with a title and a back icon. start opens it with an enter animation, and the back icon
 * finishes it.
 */
package net.mitetec.live.ui.chatroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;

import io.rong.callkit.R;

import net.mitetec.live.app.utils.ChangePageUtils;

/**
 * 财富说明activity
 */
public class WealthExplainActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    public static void start(Activity act, Intent data) {
        Intent intent = new Intent(act, WealthExplainActivity.class);
        // Null data starts the activity without extras.
        if (data != null) intent.putExtras(data);
        act.startActivity(intent);
        // The animation is applied on the calling activity right after the start call.
        ChangePageUtils.changeViewInAnim(act);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131493034;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("");
    }

    @OnClick({R.id.iv_back})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back only finishes the activity, and no result is set.
                finish();
                break;
        }
    }

}
