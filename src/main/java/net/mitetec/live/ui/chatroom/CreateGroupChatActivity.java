/*
 * Screen for creating a group chat room: the user types a name, picks one tag from a row of tag
 * views and submits. initData asks the presenter to load creatable room types and chatroom types,
 * then renders the group-room tags from local storage with the first one preselected. submitCreate
 * checks the name, the selected tag and the presenter's getTypes2 list, then passes the name, the
 * tag id and the first type id to requestCreateRoom. The tagViews list links rendering, selection
 * and submission, and the current choice is stored only as each view's selected flag.
 */
package net.mitetec.live.ui.chatroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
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
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.chatroom.ChatroomTag;
import net.mitetec.live.entity.chatroom.ChatroomType;
import net.mitetec.live.contract.GroupChatTypeView;
import net.mitetec.live.entity.chatroom.ChatroomTypeId;
import net.mitetec.live.presenter.chatroom.MyGroupChatListPresenter;
import net.mitetec.live.ui.chatroom.create.CreateRoomBaseActivity;
import net.mitetec.live.util.ClickUtils;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.FlowLayout;
import net.mitetec.live.widget.dialog.TextListDialog;

public class CreateGroupChatActivity extends BaseActivity<MyGroupChatListPresenter> implements GroupChatTypeView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_creat_group_chat)
    TextView tvCreatGroupChat;
    @BindView(R.id.flow_layout)
    FlowLayout flowLayout;
    @BindView(R.id.edt_input)
    EditText edtInput;
    @BindView(R.id.layout_select_type)
    LinearLayout layoutSelectType;
    @BindView(R.id.tv_room_type)
    TextView tvRoomType;

    /**
     * Tag views in render order; rebuilt by renderTags and scanned by selectTag and
     * getSelectedTagId.
     */
    private List<TextView> tagViews = new ArrayList<>();


    /**
     * Ids come from the presenter's getTypes2 and are resolved to types from local storage through
     * LitePalUtil. A null or empty id list shows an exit dialog with the data-error hint, while an
     * empty lookup result silently shows no dialog.
     */
    private void showRoomTypeDialog() {
        List<Integer> types = mPresenter.getTypes2();
        if (types == null || types.isEmpty()) {
            mPresenter.showExitDialog(CommonUtils.getStringRes(this, R.string.chatroom_data_error_hint));
            return;
        }
        List<ChatroomType> typeList = LitePalUtil.getChatroomTypeBeanByIds(types);
        if (typeList == null || typeList.isEmpty()) {
            return;
        }
        // Each item keeps the type name as its text and the type id as its value, so the click
        // handler can read both by position.
        ArrayList<TextListDialog.TextListItem> list = new ArrayList<>();
        for (ChatroomType item : typeList) {
            TextListDialog.TextListItem bean = new TextListDialog.TextListItem();
            bean.setName(item.getType());
            bean.setValue(item.getTypeId());
            list.add(bean);
        }
        String title = getResources().getString(R.string.select_room_type);
        // The same list instance goes to onRoomTypeSelected, so pos indexes straight into it.
        TextListDialog dialog = new TextListDialog(CreateGroupChatActivity.this, list, title, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                onRoomTypeSelected(list, adapterView, view, pos, id);
            }
        });
        dialog.show();
    }

    /**
     * Hands the caller and its intent to CreateRoomBaseActivity.launch together with the
     * group_chatroom string resource.
     */
    public static void start(Activity from, Intent data) {
        CreateRoomBaseActivity.launch(from, data, R.string.group_chatroom);
    }

    /**
     * Leaves v as the only selected view and colors each view by whether it is v; a view not in
     * tagViews therefore clears every selection.
     */
    private void selectTag(View v) {
        for (TextView tagView : tagViews) {
            tagView.setSelected(tagView == v);
            tagView.setTextColor(tagView == v ? getResources().getColor(R.color.color_f5f5f5) : getResources().getColor(R.color.color_8c8c8c));
        }
    }

    /**
     * Checks run in order and stop at the first failure. For example, a name of "  " trims to ""
     * and shows the input hint as a toast. With types [3, 5], typeId becomes 3.
     */
    private void submitCreate() {
        String roomName = edtInput.getText().toString().trim();
        if (TextUtils.isEmpty(roomName)) {
            ToastUtils.showToastText(this, edtInput.getHint().toString());
            return;
        }
        int tagId = getSelectedTagId();
        if (tagId == -1) {
            ToastUtils.showToast(this, R.string.chatroom_please_select_tag);
            return;
        }
        List<Integer> types = mPresenter.getTypes2();
        if (types == null || types.isEmpty()) {
            mPresenter.showExitDialog(CommonUtils.getStringRes(this, R.string.chatroom_data_error_hint));
            return;
        }
        int typeId = types.get(0);
        mPresenter.requestCreateRoom(roomName, tagId, typeId);
    }


    /**
     * Returns the Integer view tag of the first selected view, set in renderTags, or -1 when none
     * is selected, which submitCreate treats as missing.
     */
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
     * pos is an index into the list built by showRoomTypeDialog; the chosen name is shown in
     * tvRoomType.
     */
    private void onRoomTypeSelected(ArrayList<TextListDialog.TextListItem> list, AdapterView<?> adapterView, View view, int pos, long id) {
        int roomTypeId = (int) list.get(pos).getValue();
        tvRoomType.setText(list.get(pos).getName());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.group_chat);
        tvCreatGroupChat.setVisibility(View.VISIBLE);
        mPresenter.loadCanCreateRoomTypes(layoutSelectType);
        mPresenter.loadChatroomTypes();
        // Tags are read from local storage for the group room type rather than from the presenter.
        List<ChatroomTag> tags = LitePalUtil.getChatroomTagByRoomType(ChatroomTypeId.ROOM_GROUP);
        //渲染标签
        renderTags(tags);
    }

    /**
     * Both the list and the layout are cleared before the empty check. A null or empty list
     * therefore leaves no tags and no selection, and submitting then shows please-select-tag.
     */
    public void renderTags(List<ChatroomTag> list) {
        tagViews.clear();
        flowLayout.removeAllViews();
        if (list == null || list.isEmpty()) {
            return;
        }
        // One listener is shared by every tag view.
        View.OnClickListener clickListener = v -> onTagClick(v);
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < list.size(); i++) {
            ChatroomTag item = list.get(i);
            View convertView = inflater.inflate(R.layout.item_little_tag, null);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // A 10dp right and bottom margin spaces tags that wrap onto new rows.
            int margin = DeviceUtils.dpToPixel(this, 10.0F);
            lp.setMargins(0, 0, margin, margin);
            TextView tagView = convertView.findViewById(R.id.tv_content);
            tagView.setText(item.getTag());
            // The tag id stored here is what getSelectedTagId reads back.
            tagView.setTag(item.getTagId());
            tagView.setOnClickListener(clickListener);
            tagViews.add(tagView);
            // Preselecting the first tag gives the form a valid default.
            if (i == 0) {
                selectTag(tagView);
            }
            flowLayout.addView(convertView, lp);
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity's module and injects into this activity.
        DaggerAppComponent
            .builder()
            .appComponent(appComponent)
            .activityModule(new ActivityModule(this))
            .build()
            .visitCreateGroupChat(this)
        ;
    }

    /**
     * This screen has no loading, empty-state or load-more UI, so these callbacks do nothing.
     */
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
    public void setEmptyVisible(boolean empty) {

    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {

    }

    @Override
    public void showChatroomTypes(List<ChatroomType> data) {
        int typeId = data.get(0).getTypeId();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.tv_creat_group_chat, R.id.layout_select_type})
    void onViewClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_creat_group_chat:
                // ButterKnife already debounces clicks. This extra check drops rapid repeat taps
                // so a second create request is not sent.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                submitCreate();
                break;
            case R.id.layout_select_type:
                showRoomTypeDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_create_group_chat;
    }



}
