/*
 * Horizontal bottom-sheet menu of chatroom activities, each tile reporting a numeric type code
 * when tapped. `bindItems` decides which tiles exist from the room info and a stored entry switch,
 * and adds them in a fixed order to `items`. The adapter wraps that same list, so tiles added
 * before or after `onCreate` both appear, and later additions trigger a refresh once the adapter
 * exists. Tile size comes from the screen width and is set in the constructor, before any binding.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.entity.EntrySwitchResp;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.ui.chatroom.role.RoleUtils;
import net.mitetec.live.util.ScreenUtils;

public class ChatroomGames extends Dialog {
    public interface GameSelectListener {
        /**
         * Receives the tile's `type` code, which is one of 1, 2, 3, 4, 6, 7 or 8.
         */
        void onGameSelected(int type);
    }

    private class GameItem {
        /**
         * Drawable resource shown in the tile's image view.
         */
        public int iconRes;
        public int bgColor;
        public String title;
        public int type;

        public GameItem(int iconRes, int bgColor, String title, int type) {
            this.iconRes = iconRes;
            this.bgColor = bgColor;
            this.title = title;
            this.type = type;
        }
    }

    private class GameAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        List<GameItem> items;

        public GameAdapter(Context context, List<GameItem> items) {
            this.items = items;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BaseViewHolder(LayoutInflater.from(activity).inflate(2131493119, parent, false), activity);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            GameItem item = items.get(position);
            holder.setImageResource(2131297019, item.iconRes);
            holder.setBackgroundColor(R.id.tv_title, item.bgColor);
            holder.setText(R.id.tv_title, item.title);

            // Each tile image is resized so that four tiles plus gaps fill the screen width.
            ViewGroup.LayoutParams params = holder.getView(2131297019).getLayoutParams();
            params.width = itemWidth;
            params.height = itemHeight;

            // The row's position is stored as a tag on the clickable view so that the shared click
            // handler can find the item.
            holder.setTag(2131296515, position);
            holder.setOnClickListener(2131296515, v -> onItemClick(v));
        }

        /**
         * Without a listener, a tap does nothing and the dialog stays open.
         */
        private void onItemClick(View v) {
            if (listener != null) {
                int position = (int) v.getTag();
                listener.onGameSelected(items.get(position).type);
                dismiss();
            }
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }
    }

    @BindView(2131297989)
    RecyclerView mRcyView;

    /**
     * Final and shared with the adapter; `bindItems` only ever appends, so calling it twice lists
     * each tile twice.
     */
    private final List<GameItem> items = new ArrayList<>();
    private GameAdapter adapter;

    /**
     * Tiles are added in this order when their conditions hold: game switch (8), prize-draw mode
     * (3), gold prize-draw mode (6), cash cow (4), red packet (1), prize draw (2) and role check
     * (7).
     */
    public void bindItems(JoinChatroomInfo info) {
        int redPacketStatus = info.getRedPacketStatus();
        int prizeDrawStatus = info.getPrizeDrawStatus();

        // A red-packet status of 1 or 2 shows the tile; any other value hides it.
        boolean hasRedPacket = redPacketStatus == 1 || redPacketStatus == 2;
        boolean hasPrizeDraw = prizeDrawStatus == 1;

        EntrySwitchResp entrySwitch = LitePalUtil.getRechargePackageEntrySwitch();

        // A missing stored switch, or one that reports false, hides this tile.
        if (entrySwitch != null && entrySwitch.isGameSwitch())
            items.add(new GameItem(2131232304, Color.parseColor("#FFD53F"),
                    activity.getResources().getString(2131820829), 8));

        if (info.isPrizeDrawMode()) {
            items.add(new GameItem(2131231737, Color.parseColor("#926CFB"),
                    activity.getResources().getString(2131820976), 3));
        }

        if (info.isPrizeDrawGoldMode()) {
            items.add(new GameItem(2131231738, Color.parseColor("#926CFB"),
                    activity.getResources().getString(2131820941), 6));
        }

        if (info.isCashCowMode()) {
            // The cash cow icon depends on its status: status 0 uses one drawable, and any other
            // status uses the other.
            items.add(new GameItem((info.getCashCowStatus() == 0) ? 2131231736 : 2131231735, Color.parseColor("#FE5E48"),
                    activity.getResources().getString(2131820647), 4));
        }

        if (hasRedPacket)
            items.add(new GameItem(2131231733, Color.parseColor("#FF5F67"),
                    activity.getResources().getString(2131821657), 1));

        if (hasPrizeDraw)
            items.add(new GameItem(2131231734, Color.parseColor("#FF493B"),
                    activity.getResources().getString(2131820615), 2));

        if (RoleUtils.isRole120(info)) {
            items.add(new GameItem(2131231739, Color.parseColor("#926CFB"),
                    activity.getResources().getString(2131820752), 7));
        }

        // The adapter is null until `onCreate`; before that point the shared list alone is enough.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    private GameSelectListener listener;

    public void setListener(GameSelectListener listener) {
        this.listener = listener;
    }

    private Activity activity;
    private int itemWidth;
    private int itemHeight;

    public ChatroomGames(Activity context) {
        super(context, 2131886843);
        this.activity = context;
        // The width leaves five 12 dp gaps and splits the rest into four. On a 1080 px screen at
        // density 3, 12 dp is 36 px, so (1080 − 180) / 4 = 225 px.
        itemWidth = (int) ((ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 12.0F) * 5.0F) / 4.0F);
        // The height keeps a 1.48 ratio; from the 225 px example, it comes to 333 px after
        // truncation.
        itemHeight = (int) (itemWidth * 1.48f);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, 2131493118, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // The list is exactly one tile tall, and with horizontal scrolling, tiles beyond four
        // scroll sideways.
        mRcyView.getLayoutParams().height = itemHeight;
        LinearLayoutManager gm = new LinearLayoutManager(activity);
        gm.setOrientation(RecyclerView.HORIZONTAL);
        mRcyView.setLayoutManager(gm);
        adapter = new GameAdapter(activity, items);
        mRcyView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void show() {
        // Window style and bottom gravity are reapplied each time before the superclass shows the
        // dialog.
        DialogUtils.configureDialogWindow(this, 2131886303, Gravity.BOTTOM, true);
        super.show();
    }
}
