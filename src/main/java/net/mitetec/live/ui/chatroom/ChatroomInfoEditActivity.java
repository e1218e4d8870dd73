/*
 * Edits one chatroom text, the room name, rule or welcome message, chosen by the integer "type"
 * extra (0, 4 or 8) with limits of 30, 1000 and 90 characters. start opens the screen with the
 * type and any caller extras; initData reads type, content and roomId, hands roomId and type to
 * the injected presenter, then sets title, hint, length filter and height for that mode. Each edit
 * reaches updateInputLength through the bound text watcher, which refreshes the "(n/limit)"
 * counter and warns at the limit. The submit button trims the text and passes it to the presenter
 * setter for the same type.
 */
package net.mitetec.live.ui.chatroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.DeviceUtils;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.contract.EmptyStateView;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.presenter.chatroom.ChatroomInfoEditPresenter;
import net.mitetec.live.util.ToastUtils;

public class ChatroomInfoEditActivity extends BaseActivity<ChatroomInfoEditPresenter> implements EmptyStateView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ed_input)
    EditText edInput;
    @BindView(R.id.tv_imput_length_inner)
    TextView tvImputLengthInner;
    @BindView(R.id.ic_clear)
    ImageView icClear;
    @BindView(R.id.tv_imput_length)
    TextView tvImputLength;


    // 0: room name, 4: room rule, 8: welcome message
    private int inputType = 0;


    /**
     * The given intent's extras are copied after "type" is set, so an extra of that name in it
     * replaces the type argument; callers pass "content" and "roomId" this way for initData to
     * read, and a null intent adds nothing.
     */
    public static void start(Activity activity, int type, Intent intent) {
        Intent intent1 = new Intent(activity, ChatroomInfoEditActivity.class);
        intent1.putExtra("type", type);
        if (intent != null)
            intent1.putExtras(intent);
        activity.startActivity(intent1);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        Intent inputIntent = getIntent();
        // A missing type falls back to 0, the room name mode.
        inputType = inputIntent.getIntExtra("type", 0);
        String content = inputIntent.getStringExtra("content");
        if (!TextUtils.isEmpty(content)) {
            edInput.setText(content);
        }
        // Without a roomId extra the presenter receives -1.
        int roomId = inputIntent.getIntExtra("roomId", -1);
        mPresenter.setRoomInfo(roomId, inputType);
        tvRight.setText(R.string.submit);
        tvRight.setVisibility(View.VISIBLE);

        // Any type other than 0, 4 or 8 leaves the title, hint and length limit unset, and submit
        // and the counter then do nothing.
        if (inputType == 0) {
            tvTitle.setText(R.string.room_name);
            icClear.setVisibility(View.VISIBLE);
            tvImputLength.setVisibility(View.VISIBLE);
            edInput.setHint(R.string.please_input_room_name);
            // The LengthFilter stops edits past 30 characters, which is why the counter's check
            // can meet the limit but not go beyond it through typing.
            edInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        } else if (inputType == 4) {
            tvTitle.setText(R.string.room_rule);
            tvImputLengthInner.setVisibility(View.VISIBLE);
            String ruleString = this.getResources().getString(R.string.please_input_room_rule);
            // The hint string is a format pattern with the limit filled in, e.g. 1000 here and 90
            // for the welcome text.
            edInput.setHint(String.format(ruleString, 1000));
            edInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
            // dpToPixel converts the 300 dp height to pixels for this screen's density.
            edInput.setHeight(DeviceUtils.dpToPixel(this, 300.0F));

        } else if (inputType == 8) {
            tvTitle.setText(R.string.room_welcome);
            tvImputLengthInner.setVisibility(View.VISIBLE);
            String ruleString = this.getResources().getString(R.string.please_input_room_welcome);
            edInput.setHint(String.format(ruleString, 90));
            edInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(90)});
            edInput.setHeight(DeviceUtils.dpToPixel(this, 200.0F));
        }

        edInput.requestFocus();
        // Puts the cursor after any preloaded content instead of at the start.
        edInput.setSelection(edInput.getText().length());
        // Runs the counter once for the preloaded text, e.g. a 12-character name shows "(12/30)",
        // while a name already at 30 characters shows the limit toast on opening.
        updateInputLength();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_chatroom_set_edit;
    }


    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitChatroomInfoEdit(this);
    }

    /**
     * Called through the binding's TextWatcher after every change to the input, including the
     * clear button's setText("").
     */
    @OnTextChanged(value = R.id.ed_input, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        updateInputLength();
    }

    /**
     * The binding calls this method by name, so renaming it means changing
     * ChatroomInfoEditActivity_ViewBinding too.
     */
    @OnClick({R.id.back, R.id.ic_clear, R.id.tv_right})
    void onViewClic(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                submit();
                break;
            case R.id.back:
                onBackPressed();
                DeviceUtils.hideSoftInput(this);
                break;
            case R.id.ic_clear:
                // Clearing fires afterTextChanged, so the counter drops to 0 right away.
                edInput.setText("");
                break;

        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToastText(this, message);
        DeviceUtils.hideSoftInput(this);
    }

    private void submit() {
        // Trimming makes whitespace-only input count as empty: "   " becomes "" and is rejected
        // with a toast. Only the trimmed text is sent; the field itself keeps the spaces.
        String inputString = edInput.getText().toString().trim();
        if (TextUtils.isEmpty(inputString)) {
            ToastUtils.showToast(this, R.string.input_cant_be_empty);
            return;
        }
        // The setter is picked by the same type code initData used, and the presenter already
        // received roomId and type there.
        if (inputType == 0) {
            mPresenter.setRoomName(inputString);

        } else if (inputType == 4) {
            mPresenter.setRoomRule(inputString);

        } else if (inputType == 8) {
            mPresenter.setWelcomeMessage(inputString);

        }
    }

    private void updateInputLength() {
        // length() counts the characters now in the field, the same measure the LengthFilter
        // limits.
        int comentLength = edInput.length();
        if (inputType == 0) {

            // The name counter uses tvImputLength, which initData shows only in mode 0; rule and
            // welcome use tvImputLengthInner.
            tvImputLength.setText("(" + comentLength + "/30)");
            // Every change that leaves exactly 30 characters, e.g. typing the 30th one, shows the
            // max-input toast with 30 and hides the keyboard.
            if (comentLength >= 30) {
                String stringToast = this.getResources().getString(R.string.max_input, 30);
                ToastUtils.showToastText(this, stringToast);
                DeviceUtils.hideSoftInput(this);
            }

        } else if (inputType == 4) {
            tvImputLengthInner.setText("(" + comentLength + "/1000)");
            if (comentLength >= 1000) {
                String stringToast = this.getResources().getString(R.string.max_input, 1000);
                ToastUtils.showToastText(this, stringToast);
                DeviceUtils.hideSoftInput(this);
            }

        } else if (inputType == 8) {
            tvImputLengthInner.setText("(" + comentLength + "/90)");
            if (comentLength >= 90) {
                String stringToast = this.getResources().getString(R.string.max_input, 90);
                ToastUtils.showToastText(this, stringToast);
                DeviceUtils.hideSoftInput(this);
            }
        }

    }
}
