/*
 * Hosts a nested SuperRecyclerView of ranked users as one vlayout row, fed by a single
 * UserRankItemAdapter. The users list is created once and shared by reference with the item
 * adapter. setUsers therefore refills it in place and notifies the item adapter instead of
 * swapping the list. onBindViewHolder sets up the inner list, fetches the item adapter through
 * getOrCreateAdapter, attaches it only when the inner list has none, and then refreshes it.
 * Tapping a row posts that user on the EventBus under a string tag.
 */
package net.mitetec.live.ui.adapter.z3;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.chatroom.AppUserInfoWithRankResp;

import org.simple.eventbus.EventBus;

public class RankListAdapter extends DelegateAdapter.Adapter<RankListAdapter.RankListHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * This instance is handed to UserRankItemAdapter at creation. It must be changed in place,
     * never reassigned, or the item adapter would keep the old list.
     */
    private List<AppUserInfoWithRankResp> users;
    private UserRankItemAdapter itemAdapter;

    public RankListAdapter(Activity activity, LayoutHelper layoutHelper) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        users = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        return 20;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }
    @Override
    protected void onBindViewHolderWithOffset(RankListHolder holder, int position, int offsetTotal) {

    }

    @Override
    public int getItemCount() {
        // Always one row, even with no users; the inner list then simply has no rows.
        return 1;
    }

    /**
     * The item adapter is built once and reused on every bind. The scroll listener is attached
     * again to whichever list is passed on each call.
     */
    public UserRankItemAdapter getOrCreateAdapter(SuperRecyclerView rankList) {
        if (itemAdapter == null) {
            itemAdapter = new UserRankItemAdapter(activity, users);
            // The listener reads users at click time, so it sees data from later setUsers calls.
            // position indexes that list directly.
            itemAdapter.setOnItemClickListener((view,o,position) -> {
                // 到用户详情或者房间
                EventBus.getDefault().post(users.get(position), "tag_into_user_deatil_or_room");
            });
        }
        itemAdapter.attachScrollListener(rankList);
        return itemAdapter;
    }

    @Override
    public void onBindViewHolder(RankListHolder holder, int position) {
        // A new LinearLayoutManager is set on every bind. Refresh, load-more and nested scrolling
        // are turned off on the inner list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        holder.rankList.setLayoutManager(linearLayoutManager);
        holder.rankList.setRefreshEnabled(false);
        holder.rankList.setLoadMoreEnabled(false);
        holder.rankList.setHasFixedSize(true);
        holder.rankList.setNestedScrollingEnabled(false);
        RecyclerView.Adapter adapter = getOrCreateAdapter(holder.rankList);
        // The adapter is attached only once per inner list. A reused holder that already has it is
        // just notified below. Any exception from setAdapter is printed and binding continues.
        if (holder.rankList.getAdapter() == null) {
            try {
                holder.rankList.setAdapter(adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public RankListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RankListHolder(LayoutInflater.from(activity).inflate(R.layout.view_weekly_list_rank_item, parent, false));
    }

    public class RankListHolder extends RecyclerView.ViewHolder{

        private SuperRecyclerView rankList;

        public RankListHolder(View itemView) {
            super(itemView);
            rankList = (SuperRecyclerView) itemView.findViewById(R.id.super_recycle);
        }
    }

    public void setUsers(List<AppUserInfoWithRankResp> users) {
        // Passing null leaves the list empty.
        this.users.clear();
        if (users != null) {
            this.users.addAll(users);
        }
        // Before the first bind, itemAdapter is still null. The new users are then shown when
        // getOrCreateAdapter creates it.
        RecyclerView.Adapter adapter = itemAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
