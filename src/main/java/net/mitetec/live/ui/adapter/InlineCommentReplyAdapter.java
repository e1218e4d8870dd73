/*
 * Renders comment replies as one line of styled text: the replier's name, the reply word, then the
 * target's name and the content. Only the reply word is coloured as a link. Only the content area
 * gets a click listener.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.discover.UserSharingCommentReply;

public class InlineCommentReplyAdapter extends SuperBaseAdapter<UserSharingCommentReply> {

    private Activity activity;


    public InlineCommentReplyAdapter(Activity activity, List<UserSharingCommentReply> list) {
        super(activity, list);
        this.activity = activity;
    }

    /**
     * The colour span runs from the first occurrence of the reply word to the first occurrence of
     * content. With name "Ann", reply word R and content "Bob：hi", the string is "Ann" + R +
     * "Bob：hi" and the span covers exactly R. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at
     * either edge uncoloured.
     */
    private SpannableStringBuilder buildReplyText(String name, String content) {
        String str = name + activity.getString(R.string.reply) + content;
        SpannableStringBuilder strBul = new SpannableStringBuilder(str);
        int color = activity.getResources().getColor(R.color.skin_text_link);

        strBul.setSpan(new ForegroundColorSpan(color), str.indexOf(activity.getString(R.string.reply)), str.indexOf(content), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return strBul;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserSharingCommentReply itemPos, int position) {

        // The second argument already joins the target's nickname and the content with a
        // full-width colon, so the coloured span ends where the target's name begins.
        holder.setText(io.rong.callkit.R.id.tv_content, buildReplyText(itemPos.getNickname(), itemPos.getReplyToNickname() + "：" + itemPos.getContent()));

        holder.setOnClickListener(io.rong.imkit.R.id.ll_content, new ChildViewClickListener());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, UserSharingCommentReply task, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, UserSharingCommentReply item) {
        return R.layout.item_normal_comment_reply;
    }
}
