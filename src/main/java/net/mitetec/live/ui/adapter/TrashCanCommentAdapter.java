/*
 * Binds trash-can comment rows showing an avatar chosen from the commenter's sex, the content, a
 * creation time and a nested list of replies from the comment's pager reply list. Each bind builds
 * a new vertical layout manager and a new TrashcanInnerReplyAdapter for the replies. A child click
 * in that inner list opens TrashCanCommentDetailListActivity for the outer comment.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import io.rong.callkit.R;

import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.plaza.UserTrashcanComment;
import net.mitetec.live.entity.plaza.UserTrashcanCommentReply;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.ui.plaza.TrashCanCommentDetailListActivity;

/**
 * 回復訊息文字列表
 */
public class TrashCanCommentAdapter extends SuperBaseAdapter<UserTrashcanComment> {
    private Activity activity;
    private int index;

    public TrashCanCommentAdapter(Activity activity, List<UserTrashcanComment> data) {
        super(activity, data);
        this.activity = activity;
        this.index = index;
    }

    @Override
    protected int getItemViewLayoutId(int position, UserTrashcanComment item) {
        return 2131493577;
    }

    //Event handlers

    /**
     * 回复条目子点击
     * 进入详情列表
     */
    private void onReplyItemClick(UserTrashcanComment item, SuperBaseAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("comment_id", item.getId());
        TrashCanCommentDetailListActivity.launch(activity, intent);
    }
    //End

    @Override
    protected void convert(BaseViewHolder viewHolder, UserTrashcanComment userTrashcanComment, int position) {
        SimpleDraweeView ivSex = (SimpleDraweeView) viewHolder.getView(2131297001);
        FrescoUtils.loadSizedAvatar(ivSex, ImageUrlConfig.getAvatarForTrashcan(userTrashcanComment.getSex()), 300, 300);

        viewHolder.setText(R.id.tv_content, userTrashcanComment.getContent());
        viewHolder.setText(2131299649, userTrashcanComment.getCreatedTimeText());

        List<UserTrashcanCommentReply> list = userTrashcanComment.getPagerReply().getList();
        // A null or empty reply list hides the reply area and gives its RecyclerView no new
        // adapter.
        if (list == null || list.isEmpty()) {
            viewHolder.setVisible(2131297311, false);
        } else {
            // Four or more replies show one extra view and three or fewer hide it; for example, 4
            // shows it and 3 hides it.
            if (list.size() >= 4) {
                viewHolder.setVisible(2131299338, true);
            } else {
                viewHolder.setVisible(2131299338, false);
            }
            viewHolder.setVisible(2131297311, true);
            RecyclerView recyclerView = (RecyclerView) viewHolder.getView(2131297989);
            // A fresh layout manager and adapter are made on every bind, because the recycled row
            // may now hold a different comment with different replies.
            LinearLayoutManager commentListLayoutManager = new LinearLayoutManager(activity);
            commentListLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(commentListLayoutManager);
            SuperBaseAdapter commentAdapter = new TrashcanInnerReplyAdapter(activity, list);
            // The lambda captures this row's comment, so a click reports the comment the inner
            // adapter was built for.
            commentAdapter.setOnItemChildClickListener(
                    (adapter, view, position1) -> onReplyItemClick(userTrashcanComment, adapter, view, position1)
            );
            recyclerView.setAdapter(commentAdapter);
        }

        // On every bind, three child views get a new ChildViewClickListener; SuperBaseAdapter
        // decides what their clicks do.
        viewHolder.setOnClickListener(2131297001, new SuperBaseAdapter.ChildViewClickListener());
        viewHolder.setOnClickListener(R.id.tv_content, new SuperBaseAdapter.ChildViewClickListener());
        viewHolder.setOnClickListener(2131297169, new SuperBaseAdapter.ChildViewClickListener());
    }

    /**
     * Left empty, since binding happens in convert.
     */
    @Override
    protected void convertChangeItem(BaseViewHolder adapterHelper, UserTrashcanComment userTrashcanComment, int position) {

    }
}
