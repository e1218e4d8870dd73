/*
 * Shows a bottom-anchored dialog with a four-column grid of room actions for a live chat room,
 * built from the room info given through setChatroomInfo and from the current user. onCreate
 * inflates the layout, binds views, then fills the items list, which the inner adapter reads
 * directly. The click handler looks up the tapped item by grid position and branches on its
 * message id. Some taps open other screens or dialogs, the video-quality entry rewrites its own
 * item and the stored encoder config, and unhandled ids go to the registered listener.
 * setChatroomInfo must run before the dialog is first shown, since building the list reads
 * roomInfo.
 */
package net.mitetec.live.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.sobot.chat.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.live.AppLiveProxy;
import net.mitetec.live.app.live.LiveConfig;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.entity.ItemBean;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.ui.chatroom.ChatroomSettingActivity;
import net.mitetec.live.ui.chatroom.ktv.KSongListener;
import net.mitetec.live.ui.discover.ReportUserActivity;
import net.mitetec.live.widget.dialog.setting.OnItemSelectListener;
import net.mitetec.live.widget.dialog.setting.RoomSettingView;

/**
 * @Description: 直播房间设置项
 **/
public class RoomSettingBoxLiveDialog extends Dialog implements RoomSettingView {
    /**
     * Shared by the adapter and the click handler; list position is grid position, so the add
     * order in initGridItems sets the on-screen order.
     */
    private List<ItemBean> items = new ArrayList<>();
    private GridViewAdapter adapter;

    @BindView(R.id.gridView)
    GridView gridView;

    private FragmentActivity activity;
    private JoinChatroomInfo roomInfo;

    /**
     * Optional; receives the message ids of items this dialog does not handle itself, and when
     * null those taps only close the dialog.
     */
    private OnItemSelectListener selectListener;

    public RoomSettingBoxLiveDialog(FragmentActivity mContext) {
        super(mContext, 2131886843);
        this.activity = mContext;
    }

    /**
     * Wires the adapter and click handler, then appends items in display order: owner-only
     * entries, entries for everyone, more owner-only entries, two entries while the user is on the
     * mic, and one final entry. Stateful entries pick their icon and text from the current room
     * flags.
     */
    private void initGridItems() {
        // 维护items数据
        // 房间设置的功能列表
        adapter = new GridViewAdapter(activity);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
                // The message id decides the action; the icon id is used only to find the quality
                // item.
                ItemBean toolBean = items.get(pos);
                // Refuses with a toast while a PK is running or the room is in live-streaming
                // mode, and returns without dismissing so the grid stays open.
                if (toolBean.getMessage() == 2131821665) { // PK
                    if (ChatroomService.getInstance().isPking()) {
                        ToastUtils.showToast(activity, 2131820725);
                    } else if (roomInfo.isLiveStreamingMode()) {
                        ToastUtils.showToast(activity, 2131820721);
                    } else {
                        showNormalPkDialog();
                    }
                    return;
                } else if (toolBean.getMessage() == 2131821836 || toolBean.getMessage() == 2131823458) { // 美颜
                    // The second constructor argument is 1 for the second of the two matched ids
                    // and 0 otherwise.
                    new BeautyDialog(activity, toolBean.getMessage() == 2131823458 ? 1 : 0).show(activity.getSupportFragmentManager(), null);
                    dismiss();
                } else if (toolBean.getMessage() == 2131821297) { // 举报
                    Intent intent = new Intent();
                    // Both report entries pass the room id and allow picture selection; they
                    // differ only in the type code, 4 here and 100 in the next branch.
                    intent.putExtra("roomId", roomInfo.getId());
                    intent.putExtra("showpicselect", true);
                    ReportUserActivity.launch(activity, 4, intent);
                } else if (toolBean.getMessage() == 2131820818) {
                    Intent intent = new Intent();
                    intent.putExtra("roomId", roomInfo.getId());
                    intent.putExtra("showpicselect", true);
                    ReportUserActivity.launch(activity, 100,
                                    intent);
                } else if (toolBean.getMessage() == 2131821671) { // 房间设置
                    Intent intent = new Intent();
                    // Passes the whole room info object as an extra, which putExtra accepts only
                    // because JoinChatroomInfo is Serializable or Parcelable.
                    intent.putExtra("chatroom_info", roomInfo);
                    ChatroomSettingActivity.start(activity, intent);
                } else if (toolBean.getMessage() == 2131821686 || toolBean.getMessage() == 2131821689
                                || toolBean.getMessage() == 2131821688 || toolBean.getMessage() == 2131821687) { // 画质
                    // The four labels are added in the same order as the indices mapped below, so
                    // list position links the picked label to its resolution.
                    final List<String> cameraDatas = new ArrayList<>();
                    cameraDatas.add(CommonUtils.getStringRes(activity, 2131821686));
                    cameraDatas.add(CommonUtils.getStringRes(activity, 2131821689));
                    cameraDatas.add(CommonUtils.getStringRes(activity, 2131821688));
                    cameraDatas.add(CommonUtils.getStringRes(activity, 2131821687));
                    DialogUtils.showListDialog(activity, cameraDatas, new DialogUtils.DialogCallbackAdapter() {
                        @Override
                        public void onDialogConfirm(View value) {
                            if (value instanceof TextView) {
                                String string = ((TextView) value).getText().toString().trim();
                                // Finds the quality entry by its icon id, because its message id
                                // changes with the setting.
                                for (ItemBean bean : items) {
                                    if (bean.getResId() == 2131232438) {
                                        // Example: tapping the third label gives index 2, so the
                                        // item text switches to that label and the stored config
                                        // becomes 540. A label not in the list gives -1 and
                                        // changes nothing, though the grid still refreshes and the
                                        // encoder is still reconfigured.
                                        int index = cameraDatas.indexOf(string);
                                        if (index == 0) {
                                            bean.setMessage(2131821686);
                                            LiveConfig.setVideoConfig(activity, 1080);
                                        } else if (index == 1) {
                                            bean.setMessage(2131821689);
                                            LiveConfig.setVideoConfig(activity, 720);
                                        } else if (index == 2) {
                                            bean.setMessage(2131821688);
                                            LiveConfig.setVideoConfig(activity, 540);
                                        } else if (index == 3) {
                                            bean.setMessage(2131821687);
                                            LiveConfig.setVideoConfig(activity, 480);
                                        }
                                        break;
                                    }
                                }
                                adapter.notifyDataSetChanged();
                                // Applies the newly stored config to the live engine after the
                                // preference is saved.
                                AppLiveProxy.getInstance().updateVideoEncoderConfiguration();
                            }
                        }

                    });
                    // Keeps the settings dialog open behind the picker.
                    return;
                } else {
                    if (selectListener != null) {
                        selectListener.onSelect(toolBean.getMessage());
                    }
                }
                // Every branch that did not return closes the dialog, including the listener path.
                dismiss();
            }
        });

        // Setting选择项
        boolean isOwner = false;
        // No logged-in user means not owner; ownership is a plain user-code equality.
        MyUserInfo loginInfo = CacheCenter.getCurrentUser();
        if (loginInfo != null && loginInfo.getUserCode() == roomInfo.getOwnerCode()) {
            isOwner = true;
        }

        // 弹窗内容展示(1)
        if (isOwner) {

            // 房主默认
            items.add(new ItemBean(2131232176, 2131821671));
            items.add(new ItemBean(2131232284, 2131821665));

            // 画质
            int config = LiveConfig.getVideoConfig(activity);
            if (480 == config) {
                items.add(new ItemBean(2131232438, 2131821687));
            } else if (540 == config) {
                items.add(new ItemBean(2131232438, 2131821688));
            } else if (720 == config) {
                items.add(new ItemBean(2131232438, 2131821689));
            } else {
                items.add(new ItemBean(2131232438, 2131821686));
            }
            items.add(new ItemBean(2131231678, 2131821836));
            items.add(new ItemBean(2131231676, 2131823458));
            if (roomInfo.isShowScreen()) {
                items.add(new ItemBean(2131232036, 2131821668));
            } else {
                items.add(new ItemBean(2131232034, 2131821676));
            }
        }
        // 弹窗内容展示(2)
        items.add(new ItemBean(2131232356, 2131821681));
        items.add(new ItemBean(2131232312, 2131821297));
        items.add(new ItemBean(2131232052, 2131821127));

        // 弹窗内容展示(3)
        if (isOwner) {
            if (roomInfo.isHasPwd()) {
                items.add(new ItemBean(2131232211, 2131821682));
            } else {
                items.add(new ItemBean(2131232428, 2131821673));
            }
            items.add(new ItemBean(2131232055, 2131821655));
            items.add(new ItemBean(2131232131, 2131821657));
            if (roomInfo.isLiving()) {
                items.add(new ItemBean(2131232201, 2131821678));
            } else {
                items.add(new ItemBean(2131232200, 2131821679));
            }
            items.add(new ItemBean(2131232258, 2131821656));
            if (roomInfo.isCanScreenshot()) {
                items.add(new ItemBean(2131232329, 2131820773));
            } else {
                items.add(new ItemBean(2131232327, 2131820746));
            }
            if (roomInfo.isTicketSwitch()) {
                items.add(new ItemBean(2131232276, 2131821134));
            } else {
                items.add(new ItemBean(2131232277, 2131821135));
            }
        }

        // Mic state comes from a static check, unlike the PK check in the click handler, which
        // uses the service instance.
        if (ChatroomService.isOnMic()) {
            items.add(new ItemBean(2131232335, 2131823456));
            items.add(new ItemBean(R.drawable.ic_chatroom_music_dialog_agora, 2131821675));
        }
        items.add(new ItemBean(2131232105, 2131820949));
        // Needed because the adapter was attached before the list was filled.
        adapter.notifyDataSetChanged();
    }

    /**
     * 显示常规PK
     */
    private void showNormalPkDialog() {
        ChatroomStartNormalPKDialog dialog = new ChatroomStartNormalPKDialog(activity);
        dialog.show();
        dialog.setRoomInfo(roomInfo.getId(), roomInfo.getTypeId());
        // Dismisses this settings dialog only when the PK dialog reports true; otherwise both stay
        // open.
        dialog.setOnPkStartListener(isNeedDimiss->{
            if (isNeedDimiss) {
                dismiss();
            }
        });
    }

    @Override
    public void setChatroomInfo(JoinChatroomInfo info) {
        this.roomInfo = info;
    }

    @Override
    public void setListener(OnItemSelectListener listener) {
        this.selectListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, 2131493147, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // Four columns are fixed here before the items are added.
        gridView.setNumColumns(4);
        initGridItems();
    }

    /**
     * Taps on the root view and on the cancel text both just close the dialog; the switch has no
     * cases.
     */
    @OnClick({R.id.ll_root, R.id.tv_cancel})
    void onViewClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
        dismiss();
    }

    @Override
    public void show() {
        // Window gravity and style are applied before super.show, so the dialog appears anchored
        // at the bottom.
        DialogUtils.configureDialogWindow(this, 2131886303, Gravity.BOTTOM, true);
        super.show();
    }

    /** This dialog has no song items, so the callback is not used. */
    @Override
    public void setPkCallback(KSongListener listener) {
    }

    /**
     * Reads the outer items list directly, so changes show only after notifyDataSetChanged.
     */
    public class GridViewAdapter extends BaseAdapter {

        private Context context;
        private LayoutInflater mInflater;
        /**
         * Holder of the row being bound; reassigned on every getView call.
         */
        private ViewHolder2 viewHolder;

        public GridViewAdapter(Context context) {
            this.context = context;
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // Zero rows when the list is null.
            return null == items ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null for an empty list; an out-of-range position on a non-empty list still
            // throws from get.
            if (items == null || items.isEmpty())
                return null;
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row only if it carries a holder tag; otherwise inflates and tags a
            // new one.
            if (convertView != null && convertView.getTag() != null) {
                viewHolder = (ViewHolder2) convertView.getTag();
            } else {
                viewHolder = new ViewHolder2();
                convertView = mInflater.inflate(2131493421, null);
                viewHolder.icon = (SimpleDraweeView) convertView.findViewById(R.id.gv_icon_iv);
                // Forces the icon to a 40dp square whatever the layout size.
                int min = ScreenUtils.dip2px(context, 40);
                viewHolder.icon.getLayoutParams().height = min;
                viewHolder.icon.getLayoutParams().width = min;

                viewHolder.title = (TextView) convertView.findViewById(R.id.gv_title_tv);
                viewHolder.title.setTextColor(Color.parseColor("#7B797C"));
                convertView.setTag(viewHolder);
            }

            // The message is a string resource id resolved on every bind, so a changed quality
            // label shows after a refresh.
            String msg = activity.getResources().getString(items.get(position).getMessage());
            viewHolder.title.setText(msg);

            // The icon resource id is loaded as a placeholder image through Fresco.
            FrescoUtils.loadPlaceholder(viewHolder.icon, items.get(position).getResId());
            return convertView;
        }

        public class ViewHolder2 {
            private SimpleDraweeView icon;
            private TextView title;
        }
    }

}
