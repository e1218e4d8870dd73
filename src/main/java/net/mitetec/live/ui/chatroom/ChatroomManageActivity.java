/*
 * Shows a chatroom's user list for the page type and room id passed as "type" and "roomId" extras,
 * and lets types 0 and 4 add users by id. initData hands both extras to the presenter, attaches
 * the presenter's adapter, writes a provisional title with a count of 0 and then asks for the
 * list. The presenter reports back through showUserCount and setEmptyVisible. Tapping the more
 * icon opens an input dialog whose number goes to saveRoomPublisher on type 0 or saveRoomManager
 * on type 4. start opens the page for a result under the caller's request code.
 */
package net.mitetec.live.ui.chatroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.contract.ChatroomManageView;
import net.mitetec.live.presenter.chatroom.ChatroomManagePresenter;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/**
 * 聊天室管理页面，按 type 显示对应的用户列表
 */

public class ChatroomManageActivity extends BaseActivity<ChatroomManagePresenter> implements ChatroomManageView {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_more)
    ImageView ivMore;

    @BindView(R.id.mRcyView)
    SuperRecyclerView mRcyView;

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Read from the "type" extra in initData. Only 0, 4, 8 and 22 change the title, and only 0 and 4
     * allow adding users.
     */
    private int pageType;

    //处理返回和点击事件
    @OnClick({R.id.iv_back, R.id.iv_more})
    void onViewClic(View view) {

        switch (view.getId()) {

            case R.id.iv_back:
                // The page is closed first, then hideSoftInput closes any keyboard still open, for
                // example from the input dialog.
                onBackPressed();
                com.jess.arms.utils.DeviceUtils.hideSoftInput(this);
                break;

            case R.id.iv_more:
                showInputDialog();
                break;


        }
    }

    /**
     * 弹出输入框，把输入的数字提交给 presenter
     */
    private void showInputDialog() {

        net.mitetec.live.widget.dialog.DialogUtils.showInputDialog(
                this,
                getResources().getString(2131820927),
                getResources().getString(2131821229),
                getResources().getString(2131820641),
                getResources().getString(2131820562),
                new net.mitetec.live.widget.dialog.DialogUtils.DialogCallback() {
                    @Override
                    public void onDialogConfirm(View view) {

                        // Only an EditText supplied by the dialog is read. Any other view makes
                        // confirm a no-op, and so does text that is blank after trim.
                        if (view instanceof EditText) {
                            String content = ((EditText) view).getText().toString().trim();
                            if (!TextUtils.isEmpty(content)) {
                                // -1 marks a failed parse. Integer.valueOf throws on text such as
                                // "12a" or on a number beyond int range, the catch leaves userId
                                // at -1, and the error toast is shown instead of calling the
                                // presenter.
                                int userId = -1;
                                try {
                                    userId = Integer.valueOf(content);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (userId == -1) {
                                    showMessage(getResources().getString(2131821467));
                                    return;
                                }

                                // With userId 1005 on type 0 this calls saveRoomPublisher(1005).
                                // On any type other than 0 or 4, a valid id is accepted but
                                // nothing is sent.
                                if (pageType == 0) {
                                    mPresenter.saveRoomPublisher(userId);
                                } else if (pageType == 4) {
                                    mPresenter.saveRoomManager(userId);
                                }
                            }
                        }
                    }

                    @Override
                    public void onDialogCancel() {

                    }
                });
    }


    public static void start(Activity context, int type, Intent param, int requestCode) {
        Intent intent = new Intent(context, ChatroomManageActivity.class);
        // putExtras runs after this, so a "type" key inside param replaces the type argument.
        // Other keys such as "roomId" reach initData through param.
        intent.putExtra("type", type);
        if (param != null) {
            intent.putExtras(param);
        }
        // The result comes back to the caller's onActivityResult under requestCode, and the
        // transition animation is applied right after the launch.
        context.startActivityForResult(intent, requestCode);
        ChangePageUtils.changeViewInAnim(context);
    }

    @Override
    public void showUserCount(int count) {
        String value;
        // Passed as the second format argument. With count 3, the title is filled with 3 and
        // 20.
        Integer max = 20;
        // ivMore is made visible only in the two branches below, so the add-user dialog is
        // reachable through it only on types 0 and 4. The format string gets count, then max, so
        // the initial call from initData shows 0 and 20.
        if (pageType == 0) {
            value = getResources().getString(2131820569);
            tvTitle.setText(String.format(value, count, max));
            ivMore.setVisibility(View.VISIBLE);
        } else if (pageType == 4) {
            value = getResources().getString(2131821382);
            tvTitle.setText(String.format(value, count, max));
            ivMore.setVisibility(View.VISIBLE);
        } else if (pageType == 8) {
            tvTitle.setText(2131821590);
        } else if (pageType == 22) {
            tvTitle.setText(2131821589);
        }
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        // Both the refresh and the load-more indicators are ended, whichever one is running, then
        // rlEmpty is toggled. tvEmpty's text is left as laid out.
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
        rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Same layout resource as ChatroomSendFlyerHistoryActivity uses.
        return 2131493072;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // mPresenter, used throughout initData and the dialog, is supplied by this injection.
        DaggerAppComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitChatroomManage(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        Intent intent = getIntent();
        // A missing extra falls back to 0, the type that adds publishers. A missing roomId reaches
        // the presenter as -1.
        pageType = intent.getIntExtra("type", 0);
        // Called first so the room and type are set in the presenter before its adapter is taken
        // and loadUserList runs.
        mPresenter.setRoomAndRole(intent.getIntExtra("roomId", -1), pageType);

        //初始化Recyclerview
        RecyclerSetup.setupLinear(mRcyView, this, false, 1);
        // 设置adapter
        mRcyView.setAdapter(mPresenter.getUserAdapter());
        // 显示数据
        showUserCount(0);
        // 获取数据
        mPresenter.loadUserList();
    }

    @Override
    public void showMessage(String message) {
        // Every message, including the invalid-id one from the dialog, also hides the keyboard.
        ToastUtils.showToastText(this, message);
        com.jess.arms.utils.DeviceUtils.hideSoftInput(this);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
