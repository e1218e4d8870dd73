/*
 * Lets the user create a chat room. The presenter loads which room types the user may create, and
 * the picker lists those types by reading their records through LitePalUtil. Picking a type
 * rebuilds the tag chips in the flow layout from that type's tab ids and preselects the first
 * chip. The chips act as a single-choice group held in tagViews, and each carries its tag id as
 * its view tag. Confirm checks the name input, the chosen tag and the chosen type in that order,
 * then passes all three to the presenter.
 */
package net.mitetec.live.ui.chatroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.chatroom.ChatroomTag;
import net.mitetec.live.entity.chatroom.ChatroomType;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.contract.StickerView;
import net.mitetec.live.presenter.MyChatRoomListPresenter;
import net.mitetec.live.ui.chatroom.create.CreateRoomBaseActivity;
import net.mitetec.live.util.ClickUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.FlowLayout;
import net.mitetec.live.widget.dialog.TextListDialog;

/**
 * 创建聊天室列表
 */
public class CreateChatRoomListActivity extends BaseActivity<MyChatRoomListPresenter> implements StickerView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.flow_layout)
    FlowLayout flowLayout;
    @BindView(R.id.layout_select_type)
    LinearLayout layoutSelectType;
    @BindView(R.id.edt_input)
    EditText edtInput;
    @BindView(R.id.tv_room_type)
    TextView tvRoomType;

    /**
     * Holds only the chip TextViews of the current type; refreshTags clears it together with the
     * flow layout.
     */
    private List<TextView> tagViews = new ArrayList<>();
    /**
     * -1 means no type has been picked yet, and submitRoom won't submit while it stays -1.
     */
    private int selectedTypeId = -1;

    /**
     * Hands off to CreateRoomBaseActivity.launch with a string resource id instead of starting
     * this class directly.
     */
    public static void start(Activity activity, Intent intent) {
        CreateRoomBaseActivity.launch(activity, intent, 2131821127);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app component and an ActivityModule for this view.
        // visitCreateChatRoomList injects mPresenter, which initData uses.
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.appComponent(appComponent);
        builder.activityModule(new ActivityModule(this));
        builder.build().visitCreateChatRoomList(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492922;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(2131820716);
        MyUserInfo user = CacheCenter.getCurrentUser();
        boolean isClubManager = false;
        if (user != null) {
            isClubManager = user.isClubManager();
        }
        layoutSelectType.setVisibility(View.VISIBLE);
        // The type row is made visible, and the presenter loads the creatable types into it.
        // showTypePicker later reads them back through getRoomTypes.
        mPresenter.loadCreatableRoomTypes(layoutSelectType);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToastText(this, message);
    }

    @Override
    public void setEmptyVisible(boolean loading) {

    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.iv_back,
            R.id.tv_confirm,
            R.id.layout_select_type})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                // isFastClick drops rapid repeat taps on confirm, on top of the binding's
                // debouncing.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                submitRoom();
                break;
            case R.id.layout_select_type:
                showTypePicker();
                break;
        }
    }

    /**
     * 选择某一个标签
     */
    private void selectTag(View v) {
        // Selects and highlights only the clicked view and resets every other chip to the normal
        // colour, so at most one chip is selected at a time.
        for (TextView tagView : tagViews) {
            tagView.setSelected(tagView == v);
            tagView.setTextColor(tagView == v ? getResources().getColor(2131100451) : getResources().getColor(2131099753));
        }
    }

    private void submitRoom() {
        // The input is trimmed, so a name of only spaces counts as empty. The input's hint is
        // shown as the message.
        String input = edtInput.getText().toString().trim();
        if (TextUtils.isEmpty(input)) {
            ToastUtils.showToastText(this, edtInput.getHint().toString());
            return;
        }
        // The first failed check shows its toast and stops the submit.
        int selectedTagId = getSelectedTagId();
        if (selectedTagId == -1) {
            ToastUtils.showToastText(this, getResources().getString(2131821213));
            return;
        }
        if (selectedTypeId == -1) {
            ToastUtils.showToastText(this, getResources().getString(2131821214));
            return;
        }
        mPresenter.createRoomWithPermission(input, selectedTagId, selectedTypeId);
    }

    /**
     * 查找当前选中的标签id
     *
     * @return id，不存在返回-1
     */
    private int getSelectedTagId() {
        for (TextView tagView : tagViews) {
            if (tagView.isSelected()) {
                // The view tag holds the Integer tag id set in refreshTags, and this cast unboxes
                // it.
                return (int) tagView.getTag();
            }
        }
        return -1;
    }


    /**
     * 根据所选房间类型刷新标签
     */
    public void refreshTags() {
        // Old chips are removed before new ones are added, so tags of a previously picked type
        // can't stay selectable.
        tagViews.clear();
        flowLayout.removeAllViews();
        // An unknown type id, or a type whose tabs resolve to no tags, leaves the flow layout
        // empty.
        final ChatroomType roomType = LitePalUtil.getChatroomTypeBeanById(selectedTypeId);
        List<ChatroomTag> roomTags = null;
        if (roomType != null) {
            roomTags = LitePalUtil.getChatroomTagBeanByIds(roomType.getTabs());
        }
        if (roomTags != null && !roomTags.isEmpty()) {
            // init tag
            View.OnClickListener clickListener = v -> onTagClick(v);
            LayoutInflater inflater = LayoutInflater.from(this);
            for (int i = 0; i < roomTags.size(); i++) {
                final ChatroomTag tag = roomTags.get(i);
                // Each chip is inflated without a parent. The params give it wrap-content size and
                // a 10 dp right and bottom margin, converted to pixels for the device.
                View view = inflater.inflate(2131493558, null);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                int margin = com.jess.arms.utils.DeviceUtils.dpToPixel(this, 10.0F);
                params.setMargins(0, 0, margin, margin);
                TextView tv = view.findViewById(io.rong.callkit.R.id.tv_content);
                tv.setText(tag.getTag());
                tv.setTag(tag.getTagId());
                tv.setOnClickListener(clickListener);
                tagViews.add(tv);
                // The first chip is selected as soon as it is built, so a tag is chosen whenever
                // the picked type has tags.
                if (i == 0) {
                    selectTag(tv);
                }
                flowLayout.addView(view, params);
            }
        }
    }

    private void onTagClick(View view) {
        selectTag(view);
    }

    private void showTypePicker() {
        List<Integer> creatableRoomTypes = mPresenter.getRoomTypes();
        // With no creatable types, the presenter shows the error and closes the page. If the type
        // records can't be found, the method just returns.
        if (creatableRoomTypes == null || creatableRoomTypes.isEmpty()) {
            String errorMsg = getResources().getString(2131821063);
            mPresenter.showErrorAndFinish(errorMsg);
            return;
        }
        final List<ChatroomType> list = LitePalUtil.getChatroomTypeBeanByIds(creatableRoomTypes);
        if (list == null || list.isEmpty()) {
            return;
        }
        final ArrayList<TextListDialog.TextListItem> retList = new ArrayList<>();
        for (ChatroomType roomType : list) {
            TextListDialog.TextListItem selectableItem = new TextListDialog.TextListItem();
            selectableItem.setName(roomType.getType());
            selectableItem.setValue(roomType.getTypeId());
            retList.add(selectableItem);
        }
        String title = getResources().getString(2131821214);
        // The chosen item's value becomes selectedTypeId, its name fills the type row, and the
        // tags are rebuilt. For example, picking an item whose value is 3 sets selectedTypeId to 3
        // and loads the tags listed in that type's tabs.
        new TextListDialog(this, retList, title, (parent, view, position, id) -> {
            selectedTypeId = (int) retList.get(position).getValue();
            tvRoomType.setText(retList.get(position).getName());
            refreshTags();
        }).show();
    }


}
