/*
 * Shows a chat room settings sheet at the bottom of the screen. onCreate inflates the layout,
 * binds its views, and builds a list of icon and label items from the room's JoinChatroomInfo and
 * the user's current mic state. A grid displays those items, and its adapter reads that same list.
 * Each item is keyed by its label's string resource id: a tap either runs the PK start checks here
 * or passes that id to the OnItemSelectListener, then closes the dialog. setChatroomInfo must be
 * called before the first show, because onCreate reads chatroomInfo to decide which items exist.
 */
package net.mitetec.live.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.entity.ItemBean;
import net.mitetec.live.entity.chatroom.ChatroomTypeData;
import net.mitetec.live.entity.chatroom.ChatroomTypeId;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.ui.chatroom.ktv.KSongListener;
import net.mitetec.live.ui.chatroom.role.RoleUtils;
import net.mitetec.live.ui.discover.ReportUserActivity;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ScreenUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.dialog.setting.OnItemSelectListener;
import net.mitetec.live.widget.dialog.setting.RoomSettingView;

public class RoomSettingDialog extends Dialog implements RoomSettingView {

    @BindView(R.id.tv_recommend)
    TextView tv_recommend;
    @BindView(R.id.tv_report_room)
    TextView tv_report_room;
    @BindView(R.id.tv_share_room)
    TextView tv_share_room;
    @BindView(R.id.tv_fans)
    TextView tvFans;

    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.view_line_end)
    View viewLineEnd;


    /**
     * Used for inflation, toasts, resource strings, launching the report screen and hosting the PK
     * dialogs.
     */
    private FragmentActivity activity;
    private GridViewAdapter adapter;

    private OnItemSelectListener listener;

    private JoinChatroomInfo chatroomInfo;
    /**
     * Shared by the click handler and GridViewAdapter. A grid position indexes straight into this
     * list, so append order is display order. Items are only ever appended, during onCreate.
     */
    private List<ItemBean> items = new ArrayList<>();

    public RoomSettingDialog(FragmentActivity activity) {
        super(activity, R.style.transparentFrameWindowStyle);

        this.activity = activity;
    }

    @Override
    public void setChatroomInfo(JoinChatroomInfo chatroomInfo) {
        this.chatroomInfo = chatroomInfo;
    }

    @Override
    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, R.layout.dialog_room_setting, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // Dialog.show runs onCreate on the first display, after show() has already configured the
        // window. This call configures the window again, with the style resource 2131886312.
        DialogUtils.configureDialogWindow(this, 2131886312, Gravity.BOTTOM, true);
        initGridView();
        setupItems();

        // Posted so the measured height is read only after the grid's first layout pass. Before
        // that pass, getMeasuredHeight would still be 0.
        gridView.post(() -> {
            adjustGridHeight();
        });

    }

    private void initGridView() {
        adapter = new GridViewAdapter(activity);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The label id doubles as the action key. Two items with the same message id, such
                // as the two take-seat-free variants, behave the same way on tap.
                ItemBean bean = items.get(position);

                // PK start passes three checks in order: first seat, no running PK, not in live
                // streaming mode. Each failure shows a toast and returns, leaving this dialog
                // open.
                if (bean.getMessage() == R.string.room_setting_pk_action) {
                    // Only the user on seat index 0 may start a PK; every other seat index is
                    // rejected.
                    if (ChatroomService.getMySeatIndex() != 0) {
                        ToastUtils.showToast(activity, R.string.permission_not_allow);
                        return;
                    }

                    if (ChatroomService.getInstance().isPking()) {
                        ToastUtils.showToast(activity, R.string.chratroom_is_pk_mode);
                        return;
                    }

                    if (chatroomInfo.isLiveStreamingMode()) {
                        ToastUtils.showToast(activity, R.string.pk_msg_single_mode);
                        return;
                    }


                    // This dialog is not dismissed here. handlePkAction closes it only when the
                    // chosen PK path actually proceeds.
                    PKStartSelectDialog dialog = new PKStartSelectDialog(activity);
                    dialog.show();
                    dialog.setSelectListener(action -> {
                        handlePkAction(action);
                    });
                    return;
                }


                // The take-seat-free toggle is refused while a PK is running. Otherwise it falls
                // through and is forwarded like any other item.
                if (bean.getMessage() == R.string.room_setting_take_seat_free) {
                    if (ChatroomService.getInstance().isPking()) {
                        ToastUtils.showToast(activity, R.string.invite_mic_free_notopen);
                        return;
                    }
                }

                // The message id is forwarded unchanged. The dialog closes even when no listener
                // is set.
                if (listener != null) {
                    listener.onSelect(bean.getMessage());
                }
                dismiss();


            }

            // Action 1 starts an in-room PK, and action 2 opens the normal PK dialog. Any other
            // value does nothing and leaves this dialog open.
            private void handlePkAction(int action) {
                if (action == 1) {
                    // Single-seat and talk rooms cannot use in-room PK. Talk rooms are also
                    // refused the normal PK below, so they get no PK path at all.
                    if (chatroomInfo.getTypeId() == ChatroomTypeData.SINGLE_SEAT.getTypeId() || chatroomInfo.getTypeId() == ChatroomTypeData.TALK.getTypeId()) {
                        ToastUtils.showToast(activity, R.string.invite_mic_hostuser_power_not);
                        return;
                    }
                    ChatroomService.getInstance().preStartInRoomPK();
                    dismiss();
                } else if (action == 2) {
                    if (chatroomInfo.getTypeId() == ChatroomTypeData.TALK.getTypeId()) {
                        ToastUtils.showToast(activity, R.string.audioroom_not_allow_jbc_pk);
                        return;
                    }
                    showNormalPkDialog();
                }
            }
        });
    }


    private void adjustGridHeight() {
        // The posted runnable can run after the activity has begun finishing, so this guard skips
        // the resize in that case.
        if (gridView == null || activity == null || activity.isFinishing()) {
            return;
        }
        // Leave some extra space below the grid
        ViewGroup.LayoutParams layoutParams = gridView.getLayoutParams();
        // Adds 16dp to the measured height. For example, on a 3x density screen a grid measured at
        // 300px becomes 300 + 48 = 348px.
        layoutParams.height = gridView.getMeasuredHeight() + ScreenUtils.dp2px(activity, 16.0f);
        gridView.requestLayout();
    }

    private void showNormalPkDialog() {
        ChatroomStartNormalPKDialog dialog = new ChatroomStartNormalPKDialog(activity);
        dialog.show();
        dialog.setRoomInfo(chatroomInfo.getId(), chatroomInfo.getTypeId());
        // The settings dialog stays open until the PK dialog reports success. A false result
        // leaves it showing.
        dialog.setOnPkStartListener(started -> onNormalPkStarted(started));
    }

    private void onNormalPkStarted(boolean started) {
        if (started) {
            dismiss();
        }
    }


    /**
     * Starts with the grid and divider hidden, then reveals them only for users with a manage role
     * or the owner sitting on the first seat. Either condition is enough.
     */
    private void setupItems() {
        gridView.setVisibility(View.GONE);
        viewLine.setVisibility(View.GONE);
        boolean hasManageRole = RoleUtils.hasManageRole(chatroomInfo);
        boolean isOwnerOnFirstSeat = RoleUtils.isOwnerOnFirstSeat(chatroomInfo);
        if (hasManageRole || isOwnerOnFirstSeat) {
            gridView.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
            tvFans.setVisibility(View.VISIBLE);
            tv_recommend.setVisibility(View.VISIBLE);
            viewLineEnd.setVisibility(View.GONE);

            // Group rooms get the five-item reduced set from addSimpleItems; all other rooms get
            // the full list from initItems.
            if (chatroomInfo.getRoomType() == ChatroomTypeId.ROOM_GROUP) {
                addSimpleItems();
            } else {
                initItems();
            }

            // Appended after the room-type items, so mic actions and the screenshot toggle always
            // sit at the end of the grid.
            if (ChatroomService.isOnMic()) {
                items.add(new ItemBean(R.drawable.icon_mic_apply, R.string.down_mic));
                items.add(new ItemBean(R.drawable.ic_chatroom_music_dialog_agora, 2131821675));
            }
            // The label reflects the current screenshot setting: write_off_room when screenshots
            // are allowed, open_room when they are not.
            if (chatroomInfo.isCanScreenshot()) {
                items.add(new ItemBean(R.drawable.icon_write_off, R.string.write_off_room));
            } else {
                items.add(new ItemBean(R.drawable.icon_open_room, R.string.open_room));
            }

        } else {
            // Users without management rights only get the leave-mic button
            if (ChatroomService.isOnMic()) {
                // Looked up by id rather than through a bound field. Its click still reaches
                // onViewClick, which forwards down_mic.
                findViewById(R.id.btn_apply_end).setVisibility(View.VISIBLE);
            }

        }
    }


    /**
     * Group room items: the screen toggle, kick out, member manage, the password toggle and room
     * manage, always in this order.
     */
    private void addSimpleItems() {
        if (chatroomInfo.isShowScreen()) {
            items.add(new ItemBean(R.drawable.shezhi_message_on, R.string.room_setting_show_screen_open));
        } else {
            items.add(new ItemBean(R.drawable.shezhi_kerenx, R.string.room_setting_show_screen_close));
        }
        items.add(new ItemBean(R.drawable.icon_kick, R.string.room_setting_kick_out));

        items.add(new ItemBean(R.drawable.icon_shezhi_m, R.string.room_member_manage));


        if (chatroomInfo.isHasPwd()) {
            items.add(new ItemBean(R.drawable.roomsetting_pwd, R.string.room_setting_a_password));
        } else {
            items.add(new ItemBean(R.drawable.roomsetting_open_pwd, R.string.room_setting_open_a_password));
        }
        items.add(new ItemBean(R.drawable.shezhi_chatroom_gli, R.string.room_setting_room_manage));
    }


    private void initItems() {
        // The take-seat-free item is omitted for FREEDOM and TALK rooms. Both branches share one
        // message id; only the icon shows the current state.
        if (chatroomInfo.getTypeId() != ChatroomTypeData.FREEDOM.getTypeId() && chatroomInfo.getTypeId() != ChatroomTypeData.TALK.getTypeId()) {
            if (chatroomInfo.isTakeSeatFree()) {
                items.add(new ItemBean(R.drawable.shezhi_free_kouz, R.string.room_setting_take_seat_free));
            } else {
                items.add(new ItemBean(R.drawable.shezhi_free_kaiq, R.string.room_setting_take_seat_free));
            }
        }


        if (chatroomInfo.isStartHeartbeatScore()) {
            // Both branches use message id 2131821670, and only the icon tells the two states
            // apart.
            items.add(new ItemBean(R.drawable.full_screen_open, 2131821670));
        } else {
            items.add(new ItemBean(R.drawable.full_screen_close, 2131821670));
        }


        if (chatroomInfo.isShowScreen()) {
            items.add(new ItemBean(R.drawable.shezhi_message_on, R.string.room_setting_show_screen_open));
        } else {
            items.add(new ItemBean(R.drawable.shezhi_kerenx, R.string.room_setting_show_screen_close));
        }

        items.add(new ItemBean(R.drawable.icon_setting_game_clear, R.string.room_setting_clear_msg));
        items.add(new ItemBean(R.drawable.icon_setting_pk, R.string.room_setting_pk_action));
        items.add(new ItemBean(R.drawable.icon_kick, R.string.room_setting_kick_out));
        items.add(new ItemBean(R.drawable.icon_quiet, R.string.room_setting_quiet));
        items.add(new ItemBean(R.drawable.icon_full_banned, R.string.room_setting_mic_forbid));
        items.add(new ItemBean(R.drawable.icon_shezhi_m, R.string.room_member_manage));

        if (chatroomInfo.isHasPwd()) {
            items.add(new ItemBean(R.drawable.roomsetting_pwd, R.string.room_setting_a_password));
        } else {
            items.add(new ItemBean(R.drawable.roomsetting_open_pwd, R.string.room_setting_open_a_password));
        }

        if (chatroomInfo.isLiving()) {
            items.add(new ItemBean(R.drawable.live, R.string.room_setting_sys_manage_live));
        } else {
            items.add(new ItemBean(R.drawable.live2, R.string.room_setting_user_manage_live));
        }
        items.add(new ItemBean(R.drawable.shezhi_chatroom_gli, R.string.room_setting_room_manage));
        // These three items use raw resource ids. Their message ids reach the listener like any
        // other item's.
        items.add(new ItemBean(2131232054, 2131821655));
        items.add(new ItemBean(2131232130, 2131821657));
        items.add(new ItemBean(2131232317, 2131821659));
    }

    /**
     * ll_root has no case in the switch, so tapping it only reaches the final dismiss.
     */
    @OnClick({R.id.ll_root, R.id.tv_report_room, R.id.tv_share_room, R.id.room_setting_back, R.id.tv_fans, R.id.tv_recommend, R.id.btn_apply_end})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_fans:
                // These cases call listener without a null check, unlike the grid handler.
                // setListener must therefore be called before the user can tap these buttons.
                listener.onSelect(R.string.clear_fans);
                break;
            case R.id.room_setting_back:
                activity.onBackPressed();
                break;
            case R.id.tv_recommend:
                listener.onSelect(R.string.join_top);
                break;
            case R.id.tv_report_room: {
                Intent intent = new Intent();
                intent.putExtra("roomId", chatroomInfo.getId());
                intent.putExtra("showpicselect", true);
                // Opens the report screen with type 4 and the room id, the same arguments the KTV
                // dialog's report item uses.
                ReportUserActivity.launch(activity, 4, intent);
            }

            break;
            case R.id.tv_share_room:
                listener.onSelect(R.string.more_share);
                break;
            case R.id.btn_apply_end:
                listener.onSelect(R.string.down_mic);
                break;

        }

        // Every bound click ends here, so each button closes the dialog after its action.
        dismiss();

    }

    @Override
    public void show() {
        // Sets the popup animation and bottom gravity before super.show, which runs onCreate on
        // the first display.
        DialogUtils.configureDialogWindow(this, R.style.Animation_CustomPopup, Gravity.BOTTOM, true);
        super.show();
    }


    /** This dialog has no song items, so the callback is not used. */
    @Override
    public void setPkCallback(KSongListener pkCallback) {
    }


    /**
     * Renders each ItemBean as an icon and a label. All data comes from the enclosing dialog's
     * items list rather than a copy.
     */
    public class GridViewAdapter extends BaseAdapter {
        private Context context;

        public GridViewAdapter(Context context) {
            this.context = context;
            mInflater = LayoutInflater.from(context);
        }

        private LayoutInflater mInflater;
        /**
         * Holds the holder used by the most recent getView call. It is reassigned on every call.
         */
        private ViewHolder2 viewHolder;

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {

            // Returns null for an empty list. For a non-empty list, an out-of-range position
            // throws from List.get.
            if (items == null || items.isEmpty()) {
                return null;
            }
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row only if it carries a holder tag; otherwise it inflates a new
            // row and tags it.
            if (convertView != null && convertView.getTag() != null) {
                viewHolder = (ViewHolder2) convertView.getTag();
            } else {
                viewHolder = new ViewHolder2();
                convertView = mInflater.inflate(R.layout.item_game_gridview, null);
                viewHolder.icon = (SimpleDraweeView) convertView.findViewById(R.id.p_value);
                viewHolder.label = (TextView) convertView.findViewById(R.id.p_label);

                convertView.setTag(viewHolder);
            }
            // The message id is resolved through the activity's resources on each bind, so
            // recycled rows always get the current item's text.
            String name = activity.getResources().getString(items.get(position).getMessage());
            viewHolder.label.setText(name);

            FrescoUtils.loadPlaceholder(viewHolder.icon, items.get(position).getResId());

            return convertView;
        }


        public class ViewHolder2 {

            private TextView label;
            private SimpleDraweeView icon;
        }


    }
}
