/*
 * Screen that hosts SingChatroomListFragment, which comes from the layout rather than a
 * transaction, under a fixed title. The floating add button is forwarded to the fragment's
 * onAddClick, the "my chatroom" entry opens MySingChatroomListActivity, and back finishes the
 * screen.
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

public class SingChatroomListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    SingChatroomListFragment fragment;

    public static void start(Activity act, Intent data) {
        Intent intent = new Intent(act, SingChatroomListActivity.class);
        // Null data launches the screen with no extras.
        if (data != null) intent.putExtras(data);
        act.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131493011;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(2131820946);

        // The fragment is looked up by its id in the layout. If that id is not there, the field
        // stays null.
        fragment = (SingChatroomListFragment) getSupportFragmentManager().findFragmentById(R.id.mRoomListFragment);
    }

    @OnClick({R.id.iv_back, R.id.tv_float_add, R.id.tv_my_chatroom})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_float_add:
                // instanceof is false for null, so the add click is ignored when the fragment was
                // not found.
                if (fragment instanceof SingChatroomListFragment) {
                    fragment.onAddClick(view);
                }
                break;
            case R.id.tv_my_chatroom:
                // No extras are passed to the opened screen.
                MySingChatroomListActivity.launch(this, null);
                break;
        }
    }

}
