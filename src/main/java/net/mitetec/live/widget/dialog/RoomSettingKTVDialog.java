/*
 * Shows a settings sheet for KTV rooms, with a grid of icon and label items built from the room's
 * JoinChatroomInfo, the user's manage role and current mic state. onCreate binds the layout and
 * calls initItems, which sets the adapter, wires the click handler and fills the shared items
 * list. Some items act here: song preparation, two report types, room settings, the rule dialog
 * and the mic adjuster. All other items forward their message id to the OnItemSelectListener.
 * Every item tap dismisses the dialog, and setChatroomInfo must be called before the first show.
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
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.entity.ItemBean;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.ui.chatroom.ChatroomSettingActivity;
import net.mitetec.live.ui.chatroom.ktv.KSongListener;
import net.mitetec.live.ui.chatroom.role.RoleUtils;
import net.mitetec.live.ui.discover.ReportUserActivity;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.widget.dialog.setting.OnItemSelectListener;
import net.mitetec.live.widget.dialog.setting.RoomSettingView;

public class RoomSettingKTVDialog extends Dialog implements RoomSettingView {

    @BindView(R.id.gridView)
    GridView gridView;
    private FragmentActivity activity;
    private GridViewAdapter adapter;

    private OnItemSelectListener listener;

    private JoinChatroomInfo chatroomInfo;
    private List<ItemBean> items = new ArrayList<>();
    /**
     * Receives onSongPrepared when the ready-song item is tapped. It may be null, in which case
     * that tap only closes the dialog.
     */
    private KSongListener pkCallback;

    public RoomSettingKTVDialog(FragmentActivity activity) {
        super(activity, R.style.ktv_setting_dialog);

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
    public void setPkCallback(KSongListener pkCallback) {
        this.pkCallback = pkCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, R.layout.dialog_room_setting_ktv, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // initItems reads chatroomInfo immediately, so the room info must already be set when the
        // dialog is first shown.
        initItems();
    }

    private void initItems() {
        adapter = new GridViewAdapter(activity);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions index straight into items, whose order is fixed by the adds below.
                ItemBean bean = items.get(position);

                if (bean.getMessage() == R.string.ktv_ready_song) {
                    if (pkCallback != null) {
                        pkCallback.onSongPrepared();
                    }
                } else if (bean.getMessage() == R.string.report) {
                    Intent intent = new Intent();
                    intent.putExtra("roomId", chatroomInfo.getId());
                    intent.putExtra("showpicselect", true);
                    ReportUserActivity.launch(activity, 4, intent);
                } else if (bean.getMessage() == R.string.ktv_report) {
                    Intent intent = new Intent();
                    intent.putExtra("roomId", chatroomInfo.getId());
                    intent.putExtra("showpicselect", true);
                    ReportUserActivity.launch(activity, 100, intent);
                } else if (bean.getMessage() == R.string.room_setting_room_manage) {
                    Intent intent = new Intent();
                    intent.putExtra("chatroom_info", chatroomInfo);
                    ChatroomSettingActivity.start(activity, intent);

                } else if (bean.getMessage() == 2131821680) {
                    String message = activity.getResources().getString(2131821680);
                    DialogUtils.showMessageDialog(activity, message, chatroomInfo.getRule());
                } else if (bean.getMessage() == R.string.ktv_setting_microphone) {
                    new RoomKTVAdjusterDialog(activity).show();
                } else {
                    // Any message id not handled above goes to the listener unchanged.
                    if (listener != null) {
                        listener.onSelect(bean.getMessage());
                    }
                }
                // Reached after every branch, including the ones that launch activities or other
                // dialogs.
                dismiss();

            }

        });
        // Only hasManageRole gates the management items here; unlike the non-KTV dialog, being the
        // owner on the first seat does not count.
        boolean hasManageRole = RoleUtils.hasManageRole(chatroomInfo);

        // Item count examples: a user without a manage role who is not on mic sees 6 items, while
        // a manager on mic sees 1 + 3 + 5 + 2 + 1 = 12.
        items.add(new ItemBean(R.drawable.bofang_jry, R.string.ktv_ready_song));
        if (hasManageRole) {
            if (chatroomInfo.isHasPwd()) {
                items.add(new ItemBean(2131232428, R.string.room_setting_a_password));
            } else {
                items.add(new ItemBean(2131232211, R.string.room_setting_open_a_password));
            }
            if (chatroomInfo.isShowScreen()) {
                items.add(new ItemBean(2131232036, R.string.room_setting_show_screen_open));
            } else {
                items.add(new ItemBean(2131232034, R.string.room_setting_show_screen_close));
            }
            items.add(new ItemBean(2131232176, R.string.room_setting_room_manage));
        }
        items.add(new ItemBean(R.drawable.icon_pcpj, 2131821680));

        items.add(new ItemBean(R.drawable.jubao_cz, R.string.report));

        items.add(new ItemBean(R.drawable.jubao_gq, R.string.ktv_report));
        items.add(new ItemBean(2131232356, R.string.more_share));
        items.add(new ItemBean(R.drawable.quit_ktv_setting, R.string.ktv_setting_microphone));
        if (ChatroomService.isOnMic()) {
            items.add(new ItemBean(2131232335, R.string.down_mic));
            items.add(new ItemBean(R.drawable.ic_chatroom_music_dialog_agora, 2131821675));
        }
        if (hasManageRole) {
            if (chatroomInfo.isCanScreenshot()) {
                items.add(new ItemBean(R.drawable.icon_write_off, R.string.write_off_room));
            } else {
                items.add(new ItemBean(R.drawable.icon_open_room, R.string.open_room));
            }
        }


        // Tells the grid that the list, filled after setAdapter, has changed.
        adapter.notifyDataSetChanged();


    }

    /**
     * Both the background and the cancel text only close the dialog.
     */
    @OnClick({R.id.ll_root, R.id.tv_cancel})
    void onViewClick(View view) {
        dismiss();

    }

    @Override
    public void show() {
        // Sets the popup animation and bottom gravity before super.show, which runs onCreate on
        // the first display.
        DialogUtils.configureDialogWindow(this, R.style.Animation_CustomPopup, Gravity.BOTTOM, true);
        super.show();
    }


    public class GridViewAdapter extends BaseAdapter {
        private Context context;

        public GridViewAdapter(Context context) {
            this.context = context;
            mInflater = LayoutInflater.from(context);
        }

        private LayoutInflater mInflater;
        private ViewHolder2 viewHolder;

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {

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
            if (convertView != null && convertView.getTag() != null) {
                viewHolder = (ViewHolder2) convertView.getTag();
            } else {
                viewHolder = new ViewHolder2();
                convertView = mInflater.inflate(R.layout.item_game_gridview, null);
                viewHolder.icon = (SimpleDraweeView) convertView.findViewById(R.id.p_value);
                // The icon's 40dp size and the grey label colour are set only when a row is
                // inflated. Recycled rows keep them from their first bind.
                int width = ScreenUtils.dip2px(context, 40.0f);
                viewHolder.icon.getLayoutParams().width = width;
                viewHolder.icon.getLayoutParams().height = width;
                viewHolder.label = (TextView) convertView.findViewById(R.id.p_label);
                viewHolder.label.setTextColor(Color.parseColor("#7B797C"));

                convertView.setTag(viewHolder);
            }
            // Text and icon are rebound on every call, so a recycled row always shows the current
            // item.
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
