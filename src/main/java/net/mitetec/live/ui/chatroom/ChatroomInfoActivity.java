/*
 * Shows and edits the settings of one chat room, passed in as the "chatroom_info" Parcelable
 * extra. initData fills the labels from that object and has ChatroomInfoPresenter load the counts
 * of special users, which come back through showSpecialUserStat. Taps open edit or management
 * screens with the room id. Results come back through onActivityResult: request code 1001 for talk
 * types, 1002 for the management lists. Text edits arrive as "tag_chatroom_edit_info" events. Type
 * switches and base price changes go through presenter calls. showRoomType then updates the local
 * chatroomInfo and the talk-only rows.
 */
package net.mitetec.live.ui.chatroom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.event.ChatroomEditInfo;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.contract.ChatroomInfoView;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.chatroom.ChatroomTalkType;
import net.mitetec.live.entity.chatroom.ChatroomType;
import net.mitetec.live.entity.chatroom.ChatroomTypeData;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.StatSpecialUserResp;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.presenter.chatroom.ChatroomInfoPresenter;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.dialog.DialogUtils;
import net.mitetec.live.widget.dialog.TextListDialog;

import org.litepal.LitePal;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ChatroomInfoActivity extends BaseActivity<ChatroomInfoPresenter> implements ChatroomInfoView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_room_name)
    TextView tvRoomName;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.tv_welcome)
    TextView tvWelcome;
    @BindView(R.id.tv_room_type)
    TextView tvRoomType;

    @BindView(R.id.tv_send_flyer)
    TextView tv_send_flyer;

    @BindView(R.id.tv_room_preside)
    TextView tv_room_preside;

    @BindView(R.id.tv_mute)
    TextView tv_mute;

    @BindView(R.id.tv_room_manager)
    TextView tv_room_manager;

    @BindView(R.id.tv_black)
    TextView tvBlack;

    @BindView(R.id.rl_publisher_list)
    RelativeLayout rlPublisherList;

    @BindView(R.id.layout_send_flyer)
    RelativeLayout layoutSendFlyer;
    @BindView(R.id.rl_talk_type)
    RelativeLayout rlTalkType;
    @BindView(R.id.tv_talk_type)
    TextView tvTalkType;
    @BindView(R.id.rl_talk_base_price)
    RelativeLayout rlTalkBasePrice;
    @BindView(R.id.et_base_price)
    EditText etBasePrice;
    @BindView(R.id.tv_base_price_info)
    TextView tvBasePriceInfo;

    /**
     * This is read from the intent in initData and used by every click handler for the room id.
     * showRoomType updates its typeId after a switch.
     */
    private JoinChatroomInfo chatroomInfo;
    /**
     * Stays false when there is no cached user. It decides whether the type dialog offers every
     * stored type or only the TALK/SINGLE_SEAT swap.
     */
    private boolean isClubManager;

    /**
     * Refuses with a toast unless the caller's intent carries "chatroom_info". All of the caller's
     * extras are copied, and the screen is started for a result using the caller's request code.
     */
    public static void start(Activity activity, Intent intent,int code) {
        if (intent == null || !intent.hasExtra("chatroom_info")) {
            ToastUtils.showToastText(activity, activity.getResources().getString(R.string.tip_param_miss));
            return;
        }
        Intent newIntent = new Intent(activity, ChatroomInfoActivity.class);
        newIntent.putExtras(intent);
        activity.startActivityForResult(newIntent,code);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.room_info);
        chatroomInfo = getIntent().getParcelableExtra("chatroom_info");
        tvRoomName.setText(chatroomInfo.getName());
        tvRule.setText(chatroomInfo.getRule());
        tvWelcome.setText(chatroomInfo.getWelcome());
        rlPublisherList.setVisibility(View.VISIBLE);
        // The room id must be set before loadSpecialUsers so the presenter knows which room to
        // count.
        mPresenter.setRoomId(chatroomInfo.getId());
        mPresenter.loadSpecialUsers();
        tvRoomType.setText(LitePalUtil.getChatroomTypeById(chatroomInfo.getTypeId()));
        // The flyer row is shown only for ORDER rooms, but the PK check below can hide it again.
        if (chatroomInfo.getTypeId() == ChatroomTypeData.ORDER.getTypeId()) {
            layoutSendFlyer.setVisibility(View.VISIBLE);
        }
        MyUserInfo myUserInfo = CacheCenter.getCurrentUser();
        if(null != myUserInfo){
            isClubManager = myUserInfo.isClubManager();
        }
        updateTalkSettings();

        // PK rooms cannot switch type, list PK records or send flyers
        if (chatroomInfo.getRoomType() == 2) {
            // This runs after the ORDER check above, so the flyer row stays hidden in these rooms
            // even when their type is ORDER.
            findViewById(R.id.rl_switch).setVisibility(View.GONE);
            findViewById(R.id.layout_pk_list).setVisibility(View.GONE);
            layoutSendFlyer.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the talk type and base price rows only for TALK rooms and hides them otherwise. It is
     * called again from showRoomType, so the rows follow the current type.
     */
    private void updateTalkSettings(){
        if(chatroomInfo.getTypeId() == ChatroomTypeData.TALK.getTypeId()){
            rlTalkType.setVisibility(View.VISIBLE);
            rlTalkBasePrice.setVisibility(View.VISIBLE);
            tvBasePriceInfo.setVisibility(View.VISIBLE);
            // A null talk type array counts as zero selected.
            setTalkTypeCount(chatroomInfo.getTalkType() != null ? chatroomInfo.getTalkType().length : 0);
            // A positive price is written into the field. Otherwise only the hint is set, so a
            // price of 0 does not appear as a value.
            if(chatroomInfo.getTalkBasePrice() > 0){
                etBasePrice.setText(String.valueOf(chatroomInfo.getTalkBasePrice()));
            }else{
                etBasePrice.setHint(R.string.input_base_price);
            }
        }else{
            rlTalkType.setVisibility(View.GONE);
            rlTalkBasePrice.setVisibility(View.GONE);
            tvBasePriceInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Formats the label as "selected/total", where total is the number of ChatroomTalkType rows
     * stored locally. For example, 2 selected with 5 stored rows gives "2/5".
     */
    private void setTalkTypeCount(int count){
        List<ChatroomTalkType> talkTypeData = LitePal.findAll(ChatroomTalkType.class);
        tvTalkType.setText(count + "/" + talkTypeData.size());
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.appComponent(appComponent);
        builder.activityModule(new ActivityModule(this));
        // This injection sets mPresenter, which initData uses right away.
        builder.build().visitChatroomInfo(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        setStatusBar(getResources().getColor(R.color.bg_color));
        return net.mitetec.live.R.layout.activity_chatroom_info;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showToastText(this, message);
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Keeps the local copy and label in step with the new type. It then posts edit type 22 with
     * the type id as text, and re-runs updateTalkSettings so talk rows appear or disappear. This
     * activity's own onModifyInfo receives that event but ignores type 22.
     */
    @Override
    public void showRoomType(int type) {
        chatroomInfo.setTypeId(type);
        tvRoomType.setText(LitePalUtil.getChatroomTypeById(type));

        ChatroomEditInfo editEventData = new ChatroomEditInfo(22, String.valueOf(type));
        EventBus.getDefault().post(editEventData, "tag_chatroom_edit_info");

        updateTalkSettings();
    }

    @Override
    public void showSpecialUserStat(StatSpecialUserResp statResp) {
        tv_room_preside.setText(String.valueOf(statResp.getCountPublisher()));
        tv_room_manager.setText(String.valueOf(statResp.getCountManager()));
        tv_send_flyer.setText(String.valueOf(statResp.getCountDispatchedOrder()));
        tv_mute.setText(String.valueOf(statResp.getCountMuted()));
        tvBlack.setText(String.valueOf(statResp.getCountBlocked()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 1001){
            if(resultCode == Activity.RESULT_OK && data != null){
                ArrayList<Integer> types = data.getIntegerArrayListExtra("selectType");
                // A missing list is treated as empty. The label then shows 0 out of the total, and
                // the presenter receives an empty list.
                if(types == null){
                    types = new ArrayList<>();
                }
                setTalkTypeCount(types.size());
                mPresenter.setTalkTypes(types, chatroomInfo);
            }
        }else if(requestCode == 1002){
            // The special user counts are reloaded after returning from any management screen,
            // whatever its result code.
            if(mPresenter != null){
                mPresenter.loadSpecialUsers();
            }
        }
    }

    @Subscriber(tag = "tag_chatroom_edit_info")
    public void onModifyInfo(ChatroomEditInfo eventData) {
        if (eventData == null) {
            return;
        }
        if (eventData.getType() == 0) {
            tvRoomName.setText(eventData.getContent());
        } else if (eventData.getType() == 4) {
            tvRule.setText(eventData.getContent());
        } else if (eventData.getType() == 8) {
            tvWelcome.setText(eventData.getContent());
        }
    }

    @OnClick({R.id.left_back, R.id.rl_name, R.id.rl_rule, R.id.rl_welcome, R.id.rl_room_manager,
                     R.id.rl_publisher_list, R.id.layout_send_flyer,
                     R.id.rl_black, R.id.rl_mute, R.id.layout_pk_list,
              R.id.rl_switch, R.id.rl_talk_type, R.id.rl_talk_base_price, R.id.et_base_price})
    void onViewClick(View view) {
        Intent intent = new Intent();
        // Every target gets the room id; left_back simply ignores it.
        intent.putExtra("roomId", chatroomInfo.getId());
        switch (view.getId()) {
            case R.id.left_back:
                onBackPressed();
                break;
            case R.id.rl_name:
                intent.putExtra("content", tvRoomName.getText().toString().trim());
                ChatroomInfoEditActivity.start(this, 0, intent);
                break;
            case R.id.rl_rule:
                intent.putExtra("content", tvRule.getText().toString().trim());
                ChatroomInfoEditActivity.start(this, 4, intent);
                break;
            case R.id.rl_welcome:
                intent.putExtra("content", tvWelcome.getText().toString().trim());
                ChatroomInfoEditActivity.start(this, 8, intent);
                break;
            case R.id.rl_room_manager:
                // The manager, publisher, mute and black rows share request code 1002 and differ
                // only in the code 4, 0, 8 or 22. Returning from any of them recounts special
                // users.
                ChatroomManageActivity.start(this, 4, intent, 1002);
                break;
            case R.id.rl_publisher_list:
                ChatroomManageActivity.start(this, 0, intent, 1002);
                break;
            case R.id.layout_send_flyer:
                ChatroomSendFlyerHistoryActivity.start(this, intent);
                break;
            case R.id.rl_mute:
                ChatroomManageActivity.start(this, 8, intent, 1002);
                break;
            case R.id.rl_black:
                ChatroomManageActivity.start(this, 22, intent, 1002);
                break;
            case R.id.layout_pk_list:
                // The PK record list is opened with no intent and just the room id.
                PKRecordListActivity.start(this, null, chatroomInfo.getId());
                break;
            case R.id.rl_switch:
                // A type switch is blocked with a tip while ChatroomService reports a PK in
                // progress.
                if (ChatroomService.getInstance().isPking()) {
                    showMessage(getResources().getString(R.string.room_pk_return_tip));
                    return;
                }
                showChatroomTypeDialog();
                break;
            case R.id.rl_talk_type:
                // The selection screen receives the whole current room object along with the room
                // id.
                intent.putExtra("chatroom_info", chatroomInfo);
                SelTalkTypeActivity.start(this, intent, 1001);
                break;
            case R.id.rl_talk_base_price:
            // Tapping the row or the price field itself opens the same input dialog.
            case R.id.et_base_price:
                showBasePriceDialog();
                break;
        }
    }

    /**
     * For non-managers, a TALK room is offered only SINGLE_SEAT, and the reverse. Any other type
     * leaves the id list empty. Managers get every locally stored type, including the current one.
     * If the lookup yields nothing, no dialog opens.
     */
    private void showChatroomTypeDialog(){
            List<ChatroomType> chatroomTypeBeans;
        if(!isClubManager){
            // Non-managers may only switch between talk and single-seat rooms
            List<Integer> ids = new ArrayList<>();
            if(chatroomInfo.getTypeId() == ChatroomTypeData.TALK.getTypeId()){
                ids.add(ChatroomTypeData.SINGLE_SEAT.getTypeId());
            }else if(chatroomInfo.getTypeId() == ChatroomTypeData.SINGLE_SEAT.getTypeId()){
                ids.add(ChatroomTypeData.TALK.getTypeId());
            }
            chatroomTypeBeans = LitePalUtil.getChatroomTypeBeanByIds(ids);
        }else{
            chatroomTypeBeans = LitePal.findAll(ChatroomType.class);
        }

        if (chatroomTypeBeans == null || chatroomTypeBeans.isEmpty()) {
            return;
        }

        // Each item's value is the type id; onTypeSelected reads it back by the clicked position.
        ArrayList<TextListDialog.TextListItem> typeBeans = new ArrayList<>();
       for (ChatroomType type : chatroomTypeBeans) {
            TextListDialog.TextListItem model = new TextListDialog.TextListItem();
            model.setName(type.getType());
            model.setValue(type.getTypeId());
            typeBeans.add(model);
        }
        String title = getResources().getString(R.string.select_switch_room_type);
        TextListDialog dialog = new TextListDialog(this, typeBeans, title, (parent, view, position, id) -> {
            onTypeSelected(typeBeans, parent, view, position, id);
        });

        dialog.show();
    }

    private void onTypeSelected(ArrayList<TextListDialog.TextListItem> typeBeans, AdapterView<?> parent, View view, int position, long id){
        // The value is stored as an Object, so it is cast back to Integer before the presenter
        // call.
        int typeId = (Integer) typeBeans.get(position).getValue();
        mPresenter.setRoomType(typeId);
    }

    /**
     * Asks for a base price and checks it before sending it on. Empty input shows one tip. Input
     * that parses to 0 or less shows another; for example, "0" is rejected with the invalid price
     * tip.
     */
    private void showBasePriceDialog() {
        Dialog dialog = DialogUtils.showInputDialog(this, null, getResources().getString(R.string.player_set_base_price),
                getResources().getString(R.string.cancel), getResources().getString(R.string.confirm), new DialogUtils.DialogCallback() {
                            @Override
                            public void onDialogConfirm(View view) {
                                // Only an EditText passed to the confirm callback is read; any
                                // other view ends the callback silently.
                                if(view == null || !(view instanceof EditText)){
                                    return;
                                }
                                String str = ((EditText) view).getText().toString().trim();
                                if (TextUtils.isEmpty(str)) {
                                    String tip = getResources().getString(R.string.base_price_invalid_tip);
                                    showMessage(tip);
                                    return;
                                }
                                int basePrice = CommonUtils.parseIntSafe(str);
                                if (basePrice <= 0) {
                                    String tip = getResources().getString(R.string.invalid_input_base_price_tip);
                                    showMessage(tip);
                                    return;
                                }
                                // The presenter receives the visible price field along with the
                                // parsed value.
                                mPresenter.setTalkPrice(etBasePrice,basePrice);
                                com.jess.arms.utils.DeviceUtils.hideSoftInput(view.getContext(), view);
                            }

                            @Override
                            public void onDialogCancel() {

                            }
                });
        // The input limits are applied after the dialog is built and before it is shown. The field
        // takes at most 10 characters and uses the number input type.
        InputFilter[] filters = {new InputFilter.LengthFilter(10)};
        ((EditText) dialog.findViewById(R.id.et_content)).setFilters(filters);
        ((EditText) dialog.findViewById(R.id.et_content)).setInputType(InputType.TYPE_CLASS_NUMBER);
        dialog.show();
    }

    @Override
    public void showLoading() {
    }
}
