/*
 * Supplies a vlayout section of exactly one row: an entry tile that opens SingChatroomListActivity
 * when tapped. The layout helper is returned as given. The padding is converted from 12 dp once in
 * the constructor and applied on every bind.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.jess.arms.utils.DeviceUtils;

import net.mitetec.live.R;
import net.mitetec.live.ui.chatroom.SingChatroomListActivity;

public class ChatroomEntryAdapter extends DelegateAdapter.Adapter<ChatroomEntryAdapter.ChatroomViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private int padding;

    public ChatroomEntryAdapter(Activity activity, LayoutHelper layoutHelper) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        // Converted once and reused by every bind.
        padding = DeviceUtils.dpToPixel(activity, 12);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        return 9;
    }

    @Override
    public void onBindViewHolder(ChatroomViewHolder holder, int position) {
        // Left, top and bottom get the padding, while the right side stays 0.
        holder.layout.setPadding(padding, padding, 0, padding);
        // A new listener replaces the old one on each bind, so a rebound tile never holds two
        // listeners.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SingChatroomListActivity.start(activity, null);
            }
        });
    }

    @Override
    public ChatroomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChatroomViewHolder(LayoutInflater.from(activity).inflate(2131494089, parent, false));
    }

    @Override
    public int getItemCount() {
        // The row is shown no matter what data exists.
        return 1;
    }

    public class ChatroomViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout layout;


        public ChatroomViewHolder(View itemView) {
            super(itemView);
            layout = (RelativeLayout) itemView.findViewById(R.id.layout);
        }
    }

}
