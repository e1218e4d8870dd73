/*
 * Shows the replies to a comment on a shared post, one row per UserSharingCommentReply. convert
 * fills the avatar, the nickname, a styled text built by buildReplyText, the creation time and a
 * like counter whose icon depends on isLiked. Four child views get a
 * SuperBaseAdapter.ChildViewClickListener, so taps on them go to the base adapter's child-click
 * handling rather than being handled here.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import io.rong.callkit.R;

import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.discover.UserSharingCommentReply;
import net.mitetec.live.util.FrescoUtils;

public class CommentReplyAdapter extends SuperBaseAdapter<UserSharingCommentReply> {

    /**
     * Needed for the string, colour and drawable lookups in convert and buildReplyText.
     */
    private Activity activity;

    public CommentReplyAdapter(Activity activity, List<UserSharingCommentReply> data) {
        super(activity, data);
        this.activity = activity;
    }

    @Override
    protected int getItemViewLayoutId(int position, UserSharingCommentReply item) {
        return 2131493451;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserSharingCommentReply item, int position) {
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) holder.getView(2131298738);
        FrescoUtils.loadSizedAvatar(simpleDraweeView, ImageUrlConfig.getGlobalUrl(item.getAvatar()), 300, 300);

        holder.setText(2131299712, item.getNickname());
        holder.setText(R.id.tv_content, buildReplyText(item.getReplyToNickname(), item.getContent()));
        holder.setText(2131299649, item.getCreatedTimeText());

        TextView tvLike = holder.getView(2131299451);
        Drawable likeIcon = activity.getResources().getDrawable(item.isLiked() ? 2131232390 : 2131232395);
        // setCompoundDrawables draws a drawable only if its bounds are set, so the bounds are set
        // to the drawable's minimum size first.
        likeIcon.setBounds(0, 0, likeIcon.getMinimumWidth(), likeIcon.getMinimumHeight());
        tvLike.setCompoundDrawables(likeIcon, null, null, null);
        // Appending to an empty string turns the int like count into text.
        holder.setText(2131299451, item.getLikes() + "");

        // Listeners are set on every bind, replacing any that were set while this holder showed an
        // earlier item.
        holder.setOnClickListener(2131298738, new SuperBaseAdapter.ChildViewClickListener());
        holder.setOnClickListener(R.id.tv_content, new SuperBaseAdapter.ChildViewClickListener());
        holder.setOnClickListener(2131299451, new SuperBaseAdapter.ChildViewClickListener());
        holder.setOnClickListener(2131297060, new SuperBaseAdapter.ChildViewClickListener());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, UserSharingCommentReply item, int position) {
        
    }
    
    /**
     * Builds the reply line as prefix, then nickname, then content, with no separators, and
     * colours only the nickname.
     */
    private SpannableStringBuilder buildReplyText(String toNickname, String content) {
        String prefix = activity.getString(2131822799);
        String replyText = "" + prefix + toNickname + content;
        SpannableStringBuilder ssb = new SpannableStringBuilder(replyText);
        int foregroundColor = activity.getResources().getColor(2131099794);

        // colour only the nickname that follows the prefix
        int start = prefix.length();
        ForegroundColorSpan transparentForegroundColorSpan = new ForegroundColorSpan(foregroundColor);
        // String.valueOf keeps the span length matched to the text: a null nickname is
        // concatenated as "null", and that length of 4 is used for the span as well. For a
        // 2-character prefix and the nickname "Tom", the span runs from 2 to 5.
        // SPAN_EXCLUSIVE_EXCLUSIVE means text inserted later at either edge is not coloured.
        ssb.setSpan(transparentForegroundColorSpan, start, start + String.valueOf(toNickname).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }
}
