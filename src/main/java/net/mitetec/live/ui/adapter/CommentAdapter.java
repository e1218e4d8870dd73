/*
 * Binds each comment row in a RecyclerView. It loads the commenter's avatar at 300x300 and fills
 * in the nickname, content and created-time text, then picks an icon by sex. When the comment has
 * replies, it builds a nested vertical list of them. Taps on several child views go through the
 * base adapter's ChildViewClickListener, so the hosting screen handles them. A tap on a child
 * inside the nested reply list opens the comment detail screen for this comment's id.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.discover.UserSharingComment;
import net.mitetec.live.entity.discover.UserSharingCommentReply;
import net.mitetec.live.ui.plaza.DynamicCommentDetailListActivity;
import net.mitetec.live.util.FrescoUtils;

public class CommentAdapter extends SuperBaseAdapter<UserSharingComment> {
    /**
     * Held for resource lookups, for the nested reply adapter and as the context that starts the
     * detail screen.
     */
    private Activity activity;
    private int mode;

    public void setListener(CommentListener listener) {
    }

    public interface CommentListener {
    }

    public CommentAdapter(Activity activity, List<UserSharingComment> data) {
        super(activity, data);
        this.activity = activity;
        this.mode = mode;
    }

    /**
     * Only the comment's id is read and put in the "comment_id" extra, so every reply in one
     * comment's nested list opens the same detail screen whichever reply was tapped.
     */
    private void openCommentDetail(UserSharingComment comment, SuperBaseAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("comment_id", comment.getId());

        DynamicCommentDetailListActivity.start(activity, intent);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserSharingComment item, int position) {
        FrescoUtils.loadSizedAvatar((SimpleDraweeView) holder.getView(2131298738), ImageUrlConfig.getGlobalUrl(item.getAvatar()), 300, 300);
        holder.setText(2131299712, item.getNickname());
        holder.setText(2131299329, item.getContent());

        holder.setText(2131299649, item.getCreatedTimeText());

        holder.setText(2131299649, item.getCreatedTimeText());

        ImageView likeIcon = (ImageView)holder.getView(2131297181);
        // A sex value of 1 picks one drawable, and every other value, including 0, picks the
        // other.
        if(item.getSex() == 1){
            likeIcon.setImageDrawable(this.activity.getResources().getDrawable(2131232348));
        }else{
            likeIcon.setImageDrawable(this.activity.getResources().getDrawable(2131232352));
        }

        // getPagerReply() is dereferenced directly, so each item must carry a reply page; only the
        // list inside it may be null or empty, and either case hides the reply container.
        List<UserSharingCommentReply> replyList = item.getPagerReply().getList();
        if(replyList == null || replyList.isEmpty()){
            holder.setVisible(2131297311, false);
        }else{
            // Both branches set the view's visibility because holders are recycled and a reused
            // row would otherwise keep the last row's state; for example, 4 replies shows it and 3
            // hides it.
            if(replyList.size() >= 4){
                holder.setVisible(2131299338, true);
            }else{
                holder.setVisible(2131299338, false);
            }

            //有回复情况下的处理
            holder.setVisible(2131297311, true);
            RecyclerView recyclerView = (RecyclerView) holder.getView(2131297989);
            // A new layout manager and reply adapter are built on each bind, so a recycled row
            // shows only this comment's replies.
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(this.activity);
            layoutManager2.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager2);
            SuperBaseAdapter replyAdapter = new InlineCommentReplyAdapter(this.activity, replyList);
            recyclerView.setAdapter(replyAdapter);


            // The lambda captures this row's item, so the detail opened belongs to the comment
            // that owns the nested list rather than to position1.
            replyAdapter.setOnItemChildClickListener((adapter, view, position1) -> {
                CommentAdapter.this.openCommentDetail(item, adapter, view, position1);
            });
        }


        //头像
        holder.setOnClickListener(2131298738, new SuperBaseAdapter.ChildViewClickListener());

        //评论内容
        holder.setOnClickListener(2131299329, new SuperBaseAdapter.ChildViewClickListener());

        // Each ChildViewClickListener hands the tap to the item-child listener set on this adapter
        // by its owner, which tells the children apart by view id.
        holder.setOnClickListener(2131299451, new SuperBaseAdapter.ChildViewClickListener());
        holder.setOnClickListener(2131297060, new SuperBaseAdapter.ChildViewClickListener());

        holder.setOnClickListener(2131297311, new SuperBaseAdapter.ChildViewClickListener());

        holder.setOnClickListener(2131298973, new SuperBaseAdapter.ChildViewClickListener());

    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, UserSharingComment item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int viewType, UserSharingComment item) {
        // Every comment row uses this one layout regardless of viewType.
        return 2131493592;
    }



}
