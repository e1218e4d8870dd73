/*
 * Supplies a vlayout section of one row that shows every ListRoomInfo in a horizontal scroll view
 * under a fixed title. The caller chooses the view type, and the row is absent when the list is
 * null or empty. A tap inside the scroll view reaches dispatchItemClick with the tapped index.
 * That method looks the room up in the same list and passes it to the registered
 * OnRoomClickListener.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.jess.arms.utils.DeviceUtils;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.widget.HorizScroll.HorizRoomRowAdapter;
import net.mitetec.live.widget.HorizScroll.MyHorizontalScrollView;

public class HorizontalRoomListAdapter extends DelegateAdapter.Adapter<HorizontalRoomListAdapter.RoomViewHolder> {
    private Activity activity;
    /**
     * Returned for every position, exactly as given to the constructor.
     */
    private int viewType;
    private LayoutHelper layoutHelper;
    /**
     * Handed to a new HorizRoomRowAdapter on each bind, and also indexed by click position.
     */
    private List<ListRoomInfo> rooms;
    private int padding;
    private OnRoomClickListener clickListener;

    public HorizontalRoomListAdapter(Activity activity, int viewType, LayoutHelper layoutHelper, List<ListRoomInfo> rooms) {
        this.activity = activity;
        this.viewType = viewType;
        this.layoutHelper = layoutHelper;
        this.rooms = rooms;

        padding = DeviceUtils.dpToPixel(activity, 12);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public int getItemCount() {
        // The whole list fits in one row, so any non-empty list gives 1.
        return rooms == null || rooms.isEmpty() ? 0 : 1;
    }

    @Override
    protected void onBindViewHolderWithOffset(RoomViewHolder holder, int position, int offsetTotal) {

    }

    @Override
    public void onBindViewHolder(RoomViewHolder holder, int position) {
        // The top, left and bottom get 12 dp of padding, while the right side stays 0.
        holder.container.setPadding(padding, padding, 0, padding);

        holder.title.setText(2131820908);
        // The more label is hidden in this section.
        holder.moreLabel.setVisibility(View.GONE);
        // The lambda reads clickListener only when a tap happens, so a listener set after binding
        // still receives taps.
        holder.scrollView.setOnItemClickListener((view, pos) -> {
            dispatchItemClick(view, pos);
        });
        if (holder.scrollView.getTag() != null) {
            // The previously bound position is read but not used
            int savedPosition = (int) holder.scrollView.getTag();
        }
        holder.scrollView.setTag(position);
        // Each bind builds a fresh row adapter from the current list, so list changes appear after
        // the next bind.
        holder.scrollView.initDatas(new HorizRoomRowAdapter(activity, rooms));
    }

    @Override
    public RoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RoomViewHolder holder = new RoomViewHolder(LayoutInflater.from(activity).inflate(2131493478, parent, false));

        return holder;
    }

    public void setClickListener(OnRoomClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Nothing happens without a listener; pos must be a valid index into rooms, or List.get
     * throws.
     */
    private void dispatchItemClick(View itemView, int position) {
        if (clickListener != null) {
            ListRoomInfo roomInfo = rooms.get(position);
            clickListener.onRoomClick(roomInfo);
        }
    }

    /**
     * Being static, the holder keeps no reference to the adapter.
     */
    public static class RoomViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout container;
        private TextView title;
        private TextView moreLabel;
        MyHorizontalScrollView scrollView;

        public RoomViewHolder(View itemView) {
            super(itemView);
            container = (ConstraintLayout) itemView.findViewById(R.id.container);
            title = (TextView) itemView.findViewById(io.rong.imkit.R.id.tv_title);
            moreLabel = (TextView) itemView.findViewById(R.id.more_label);
            scrollView = itemView.findViewById(R.id.scroll_view);
        }
    }

    public interface OnRoomClickListener {
        void onRoomClick(ListRoomInfo live);
    }
}
