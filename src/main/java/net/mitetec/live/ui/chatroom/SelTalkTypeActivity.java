/*
 * Lets the user pick talk types for a chatroom from every ChatroomTalkType row in the local
 * LitePal database, and hands the chosen type ids back to the caller. start forwards the caller's
 * extras. initData sets up the list and adapter, loads all rows through onRefresh, and then
 * preselects the ids already held in the chatroom info. The adapter keeps the selection state.
 * onBackPressed runs for both the hardware back key and the back icon, and returns the selected
 * ids under "selectType" with RESULT_OK.
 */
package net.mitetec.live.ui.chatroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.entity.chatroom.ChatroomTalkType;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.ui.adapter.chatroom.ChatroomTalkTypeAdapter;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;

import org.litepal.LitePal;

public class SelTalkTypeActivity extends BaseActivity implements SuperRecyclerView.LoadingListener {

    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.rl_title_root)
    RelativeLayout rlTitleRoot;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mRcyView)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * This list is shared with the adapter. onRefresh clears and refills it in place, so the
     * adapter keeps the same reference.
     */
    private List<ChatroomTalkType> talkTypes = new ArrayList<>();
    private ChatroomTalkTypeAdapter adapter;

    private JoinChatroomInfo chatroomInfo;

    /**
     * Each tap flips the row's selection inside the adapter, and onBackPressed reads that
     * selection back.
     */
    private void onItemClick(View v, Object o, int position) {
        adapter.toggleSelection(position);
    }

    /**
     * Launches only when data carries "chatroom_info"; otherwise it shows a toast and starts
     * nothing. initData reads that extra without a null check, so every other launch path must supply it
     * too.
     */
    public static void start(Activity act, Intent data, int requestCode) {
        if (data != null && data.hasExtra("chatroom_info")) {
            Intent intent = new Intent(act, SelTalkTypeActivity.class);
            // All of the caller's extras are copied, not only the chatroom info, and initData
            // reads them back through getIntent.
            intent.putExtras(data);
            // The caller receives the result in onActivityResult under this requestCode.
            act.startActivityForResult(intent, requestCode);
            ChangePageUtils.changeViewInAnim(act);
        } else {
            ToastUtils.showToastText(act, act.getResources().getString(2131820790));
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131493073;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(2131820662);

        rlRoot.setBackgroundColor(getResources().getColor(2131099814));
        rlTitleRoot.setBackgroundColor(getResources().getColor(2131100451));
        tvTitle.setTextColor(getResources().getColor(2131099748));
        ivBack.setImageDrawable(getResources().getDrawable(2131230836));

        RecyclerSetup.setupLinear(mRcyView, this, true, 10);
        mRcyView.setLoadingListener(this);
        mRcyView.setLoadMoreEnabled(false);

        // The adapter has to exist before onRefresh runs below, because onRefresh calls
        // notifyDataSetChanged on it.
        adapter = new ChatroomTalkTypeAdapter(this, talkTypes);
        adapter.setOnItemClickListener((v, o, position)->onItemClick(v, o, position));
        mRcyView.setAdapter(adapter);

        chatroomInfo = getIntent().getParcelableExtra("chatroom_info");

        // The list is loaded before the preselection loop, so it already holds the database rows
        // when selectByTypeId is called.
        onRefresh();

        // 初始化选中
        int[] types = chatroomInfo.getTalkType();
        // A null talk type array leaves every row unselected, and so does an empty one.
        if (types != null) {
            for(int id : types) {
                adapter.selectByTypeId(id);
            }
        }
        // This redraw covers the preselection. onRefresh notifies the adapter after the reload.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // The list is cleared first, so a repeated refresh replaces the rows instead of appending
        // duplicates.
        talkTypes.clear();
        talkTypes.addAll(LitePal.findAll(ChatroomTalkType.class));

        adapter.notifyDataSetChanged();
        // An empty table shows the empty view instead of the list.
        showEmpty(talkTypes.isEmpty());
    }

    /**
     * Hides the empty view and turns load more off, as initData already did. The whole list comes from
     * the local database in one query.
     */
    @Override
    public void onLoadMore() {
        showEmpty(false);
        enableLoadMore(false);
    }

    public void showEmpty(boolean show) {
        // Once the bound views are null, for example after unbinding, the call does nothing.
        if (mRcyView == null || rlEmpty == null) return;
        // Both the refresh and load-more indicators stop, whichever of them started.
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
        rlEmpty.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            tvEmpty.setTextColor(getResources().getColor(2131100451));
        }
    }

    public void enableLoadMore(boolean enable) {
        if (mRcyView != null) mRcyView.setLoadMoreEnabled(enable);
    }

    @Override
    public void onBackPressed() {
        // The ids are collected in the order getSelectedTypes returns them. For example, two
        // selected types with ids 3 and 7 become [3, 7].
        List<ChatroomTalkType> types = adapter.getSelectedTypes();
        ArrayList<Integer> typeIds = new ArrayList<>();
        for(ChatroomTalkType t : types) {
            typeIds.add(t.getTypeId());
        }

        // With nothing selected no result is set, so the caller gets Android's default
        // RESULT_CANCELED with no data.
        if (!typeIds.isEmpty()) {
            Intent data = new Intent();
            data.putIntegerArrayListExtra("selectType", typeIds);
            setResult(RESULT_OK, data);
        }

        // setResult runs before the activity finishes, so the result is delivered with it.
        super.onBackPressed();
    }

    @OnClick({R.id.iv_back})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The back icon goes through onBackPressed, so it returns the same result as the
                // hardware back key.
                onBackPressed();
                break;
        }
    }

}
