/*
 * A bottom-sheet editor for one greeting text: it is prefilled from the given GreetInfo when
 * editing and blank when adding, shows a live character count, and submits the trimmed text
 * through OnlineUsersListModel.saveGreetInfo. The id sent is the GreetInfo's id, or 0 when none
 * was given. On a successful response it dismisses, shows a toast and fires SaveListener so the
 * list dialog reloads. The submit view stays unclickable while the request runs and is re-enabled
 * in doFinally.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.user.GreetInfo;
import net.mitetec.live.model_contract.model.OnlineUsersListModel;
import net.mitetec.live.util.ScreenUtils;
import net.mitetec.live.util.ToastUtils;

/**
 * 编辑 greet
 */
public class OnlineUsersGreetSaveDialog extends Dialog {

    /**
     * This and the other bound views are null until onCreate binds the layout.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.edit_content)
    EditText mEditContent;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    private Activity activity;
    /**
     * Optional; without it a successful save only dismisses and toasts.
     */
    private SaveListener saveListener;

    interface SaveListener {
        void onSaved();
    }

    private RxErrorHandler errorHandler;

    private OnlineUsersListModel model;

    /**
     * Null means a new greeting; otherwise its id and content drive an update.
     */
    private GreetInfo greetInfo;

    public OnlineUsersGreetSaveDialog(Activity context, GreetInfo info) {
        super(context, R.style.dialog_centerView);
        this.activity = context;
        this.greetInfo = info;
        final AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);
        errorHandler = appComponent.rxErrorHandler();
        model = new OnlineUsersListModel(appComponent.repositoryManager());
    }

    /**
     * Runs after binding, when the text watcher is already attached, so setting the prefilled text
     * also updates the counter, e.g. 12 characters shows (12/200).
     */
    private void initContent() {
        tvTitle.setText(R.string.get_greet_edit_title);
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText(activity.getString(net.mitetec.live.R.string.friend_verification_send));
        if (greetInfo != null) {
            mEditContent.setText(greetInfo.getContent());
        }
    }

    /**
     * Counts the raw length, spaces included; the 200 here is only part of the label text.
     */
    @OnTextChanged(value = R.id.edit_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedPhone(Editable s) {
        if (s != null) {
            mTvCount.setText(String.format("(%d/200)", s.length()));
        }
    }

    /**
     * The clicked view is disabled before the request and re-enabled in doFinally whether it
     * succeeds or fails, so repeated taps cannot send duplicate saves.
     */
    public void submitGreet(final View clickView, final String content) {
        clickView.setClickable(false);
        final int id = greetInfo != null ? greetInfo.getId() : 0;
        model.saveGreetInfo(id, content).compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> clickView.setClickable(true))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
            @Override
            public void onNext(BaseMessageWrapper result) {
                // A response that is null or not successful leaves the dialog open so the user can
                // try again.
                if (result != null && result.getSuccess()) {
                    // Dismisses and toasts before notifying, so the list reload starts after this
                    // dialog has closed.
                    dismiss();
                    ToastUtils.showToast(activity, R.string.control_user_save);

                    if (saveListener != null) {
                        saveListener.onSaved();
                    }
                }
            }
        });
    }

    public void setSaveListener(SaveListener saveListener) {
        this.saveListener = saveListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View contentView = View.inflate(activity, R.layout.dialog_save_greet, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        DialogUtils.configureDialogWindow(this, 2131886312, Gravity.BOTTOM, true);

        initContent();
    }

    /**
     * Runs on every show after onCreate and sets the final window layout: bottom-aligned, full
     * width and 64% of screen height, e.g. 2000 px gives 1280 px.
     */
    @Override
    public void onStart() {
        super.onStart();
        final Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            final WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = (int) (ScreenUtils.getScreenHeight(activity) * 0.64);

            dialogWindow.setAttributes(lp);
            dialogWindow.setWindowAnimations(R.style.dialog_bottomView_anim);
            dialogWindow.getDecorView().setBackgroundColor(Color.TRANSPARENT);
            dialogWindow.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    /**
     * Back hides the keyboard before dismissing. Send trims the text first, so input made only of
     * spaces counts as empty and only triggers a toast.
     */
    @OnClick({R.id.iv_back, R.id.tv_right})
    void onViewClick(View view) {
        if (view.getId() == R.id.iv_back) {
            DeviceUtils.hideSoftInput(activity);
            dismiss();
        } else if (view.getId() == R.id.tv_right) {
            final String content = mEditContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToast(activity, R.string.live_room_empty_select_tips);
                return;
            }
            submitGreet(view, content);
        }
    }

    /**
     * Configures the window before super.show, which runs onCreate on the first call.
     */
    @Override
    public void show() {
        DialogUtils.configureDialogWindow(this, R.style.dialog_bottomView_anim, Gravity.BOTTOM, true);
        super.show();
    }

}
