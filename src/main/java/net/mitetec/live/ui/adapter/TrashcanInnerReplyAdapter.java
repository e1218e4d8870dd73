/*
 * Turns each reply into a list row that shows an avatar chosen by the user's sex and one line made
 * of the reply content, an @ and the replied-to content, with the part from the @ onward drawn in
 * a colour read from the Activity's resources. convert does all the per-row work, and
 * convertChangeItem is left empty.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import io.rong.imkit.R;

import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.plaza.UserTrashcanCommentReply;
import net.mitetec.live.util.FrescoUtils;

/**
 * 指定如果-评论列表
 */
public class TrashcanInnerReplyAdapter extends SuperBaseAdapter<UserTrashcanCommentReply> {


    /**
     * Only used to read the highlight colour in buildReplyText.
     */
    private Activity activity;


    public TrashcanInnerReplyAdapter(Activity activity, List<UserTrashcanCommentReply> items) {
        super(activity, items);
        this.activity = activity;

    }


    private SpannableStringBuilder buildReplyText(String text1, String text2) {
        String text = text1 + "@" + text2;
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        int color = activity.getResources().getColor(2131099768);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);//字体颜色
        // A null text1 turns into "null" both here and in the concatenation, so the span start
        // still lines up with the @.
        ssb.setSpan(foregroundColorSpan, String.valueOf(text1).length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }


    @Override
    protected void convert(BaseViewHolder holder, UserTrashcanCommentReply item, int pos) {

        SimpleDraweeView sdvIcon = holder.getView(2131297001);

        // The avatar depends only on the user's sex and is loaded at 300x300.
        FrescoUtils.loadSizedAvatar(sdvIcon, ImageUrlConfig.getAvatarForTrashcan(item.getSex()), 300, 300);

        holder.setText(2131298966, buildReplyText(item.getContent(), item.getReplyToContent()));

        // Only the content area gets a click listener here. Unlike the reply list, the avatar is
        // not clickable and no time is shown.
        holder.setOnClickListener(R.id.ll_content, new SuperBaseAdapter.ChildViewClickListener());

    }


    @Override
    protected void convertChangeItem(BaseViewHolder holder, UserTrashcanCommentReply item, int pos) {
    }

    @Override
    protected int getItemViewLayoutId(int pos, UserTrashcanCommentReply item) {
        return 2131493580;
    }

}
