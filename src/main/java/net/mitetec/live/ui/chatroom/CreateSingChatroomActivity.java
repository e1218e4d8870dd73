/*
 * Screen for creating a sing chatroom, with a name, one type chosen from tag views, an optional
 * room password and an upper-wheat toggle. initData asks the presenter for creatable types and
 * room types, and the presenter delivers the types through showChatroomTypes, which renders them
 * with the first one preselected. submitCreate checks the name and the presenter's getTypes3 list,
 * then sends the name, a locally stored KTV chorus tag id, the selected type id, the password and
 * the toggle to requestJoinRoom. password and upperWheatChecked mirror the two checkboxes.
 */
package net.mitetec.live.ui.chatroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.chatroom.ChatroomTag;
import net.mitetec.live.entity.chatroom.ChatroomType;
import net.mitetec.live.contract.ChatroomTypeView;
import net.mitetec.live.entity.chatroom.ChatroomTypeId;
import net.mitetec.live.presenter.chatroom.MySingChatroomListPresenter;
import net.mitetec.live.util.ClickUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.FlowLayout;
import net.mitetec.live.widget.dialog.DialogUtils;

public class CreateSingChatroomActivity extends BaseActivity<MySingChatroomListPresenter> implements ChatroomTypeView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_creat_group_chat)
    TextView tvCreatGroupChat;
    @BindView(R.id.flow_layout_type)
    FlowLayout flowLayoutType;
    @BindView(R.id.edt_input)
    EditText edtInput;
    @BindView(R.id.cb_into_authority)
    CheckBox cbIntoAuthority;
    @BindView(R.id.cb_upper_wheat)
    CheckBox cbUpperWheat;

    /**
     * Type views from renderTypes; the selected view's tag holds a type id.
     */
    private List<TextView> tagViews = new ArrayList<>();
    /**
     * An empty value means no password. It is set only from non-empty dialog input and reset when
     * protection is switched off.
     */
    private String password = "";
    /**
     * Kept equal to cbUpperWheat's checked state; initData sets both to true.
     */
    private boolean upperWheatChecked;

    /**
     * Builds an explicit intent, copies the extras from data when it is non-null, starts this
     * screen and applies the transition animation on the caller.
     */
    public static void start(Activity from, Intent data) {
        Intent intent = new Intent(from, CreateSingChatroomActivity.class);
        if (data != null) {
            intent.putExtras(data);
        }
        from.startActivity(intent);
        ChangePageUtils.changeViewInAnim(from);
    }

    private void selectTag(View v) {
        for (TextView tagView : tagViews) {
            tagView.setSelected(tagView == v);
            tagView.setTextColor(tagView == v ? getResources().getColor(R.color.color_f5f5f5) : getResources().getColor(R.color.color_8c8c8c));
        }
    }

    private void submitCreate() {
        String roomName = edtInput.getText().toString().trim();
        if (TextUtils.isEmpty(roomName)) {
            ToastUtils.showToastText(this, edtInput.getHint().toString());
            return;
        }
        // With no selected view this is -1, and it is sent unchanged.
        int tagId = getSelectedTagId();
        // This list only gates submission; when it is null or empty, an error dialog is shown
        // instead.
        List<Integer> types = mPresenter.getTypes3();
        if (types == null || types.isEmpty()) {
            mPresenter.showErrorDialog(getString(R.string.chatroom_data_error_hint));
            return;
        }
        // The value named typeId is the tag id of the first KTV chorus tag in local storage, or 0
        // when there are none.
        List<ChatroomTag> lst = LitePalUtil.getChatroomTagByRoomType(ChatroomTypeId.ROOM_KTV_CHORUS);
        int typeId = 0;
        if (lst != null && lst.size() > 0) {
            typeId = lst.get(0).getTagId();
        }
        mPresenter.requestJoinRoom(roomName, typeId, tagId, password, upperWheatChecked);
    }


    private int getSelectedTagId() {
        for (TextView tagView : tagViews) {
            if (tagView.isSelected()) {
                return (int) tagView.getTag();
            }
        }
        return -1;
    }

    private void onTagClick(View v) {
        selectTag(v);
    }

    /**
     * layout_select_type has no case here and falls through to default.
     */
    @OnClick({R.id.iv_back, R.id.tv_creat_group_chat, R.id.layout_select_type, R.id.layout_into_password, R.id.layout_upper_wheat})
    void onViewClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_creat_group_chat:
                if (ClickUtils.isFastClick()) {
                    return;
                }
                submitCreate();
                break;
            case R.id.layout_into_password:
                // Checking the box only happens through a confirmed non-empty password, and
                // unchecking always clears the password, so the box is checked exactly when
                // password is non-empty.
                if (!cbIntoAuthority.isChecked()) {
                    showPasswordDialog();
                } else {
                    password = "";
                    cbIntoAuthority.setChecked(!cbIntoAuthority.isChecked());
                }
                break;
            case R.id.layout_upper_wheat:
                // Flips the box and then reads its new state back into the field.
                cbUpperWheat.setChecked(!cbUpperWheat.isChecked());
                upperWheatChecked = cbUpperWheat.isChecked();
                break;
            default:
                break;
        }
    }

    /**
     * Confirm acts only when the input view is an EditText with non-empty trimmed text. Because
     * the dialog opens only while the box is unchecked, the toggle here checks it. Cancelling or
     * entering blank text leaves both the password and the box unchanged.
     */
    public void showPasswordDialog() {
        DialogUtils.showInputDialog(this, getString(R.string.please_input_password), getString(R.string.set_room_password), getString(R.string.cancel), getString(R.string.confirm), new DialogUtils.DialogCallbackAdapter() {
            @Override
            public void onDialogConfirm(View inputView) {
                if (inputView instanceof EditText) {
                    String pwd = (((EditText) inputView).getText().toString().trim());
                    if (!TextUtils.isEmpty(pwd)) {
                        password = pwd;
                        cbIntoAuthority.setChecked(!cbIntoAuthority.isChecked());
                    }
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.single_show);
        tvCreatGroupChat.setVisibility(View.VISIBLE);
        mPresenter.loadCreatableTypes(null);
        mPresenter.loadRoomTypes();
        cbUpperWheat.setChecked(true);
        upperWheatChecked = true;
    }

    /**
     * Every call clears and rebuilds the views, so each delivery from the presenter resets the
     * selection to the first type.
     */
    public void renderTypes(List<ChatroomType> list) {
        tagViews.clear();
        flowLayoutType.removeAllViews();
        if (list == null || list.isEmpty()) {
            return;
        }
        View.OnClickListener clickListener = v -> onTagClick(v);
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < list.size(); i++) {
            ChatroomType item = list.get(i);
            View convertView = inflater.inflate(R.layout.item_little_tag, null);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // A 10dp right and bottom margin spaces types that wrap onto new rows.
            int margin = DeviceUtils.dpToPixel(this, 10.0F);
            lp.setMargins(0, 0, margin, margin);
            TextView tagView = convertView.findViewById(R.id.tv_content);
            tagView.setText(item.getType());
            // The type id stored here is what getSelectedTagId returns.
            tagView.setTag(item.getTypeId());
            tagView.setOnClickListener(clickListener);
            tagViews.add(tagView);

            if (i == 0) {
                selectTag(tagView);
            }
            flowLayoutType.addView(convertView, lp);
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAppComponent
            .builder()
            .appComponent(appComponent)
            .activityModule(new ActivityModule(this))
            .build()
            .visitCreateSingChatroom(this)
        ;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToastText(this, message);
    }

    @Override
    public void setEmptyVisible(boolean refreshing) {

    }

    @Override
    public void setLoadMoreEnabled(boolean loadingMore) {

    }

    /**
     * The presenter's loaded types end up here and are rendered right away.
     */
    @Override
    public void showChatroomTypes(List<ChatroomType> data) {
        renderTypes(data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_create_sing_chatroom;
    }


}
