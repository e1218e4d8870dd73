/*
 * Lists replies to a comment. Each row shows an avatar chosen only from the replier's sex, the
 * reply text joined by "@" to the replied-to content with that part coloured, and a time text.
 * Taps on the avatar, the content and one further view go to the host through the superclass's
 * child-click listeners. buildReplyText is the only helper, and it needs the activity to read the
 * colour.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import io.rong.callkit.R;

import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.plaza.UserTrashcanCommentReply;
import net.mitetec.live.util.FrescoUtils;

/**
 * 指定如果评论的回复列表
 */
public class TrashcanCommentReplyAdapter extends SuperBaseAdapter<UserTrashcanCommentReply> {


    private Activity activity;


    public TrashcanCommentReplyAdapter(Activity activity, List<UserTrashcanCommentReply> items) {
        super(activity, items);
        this.activity = activity;

    }

    private SpannableStringBuilder buildReplyText(String text1, String text2) {
        String text = text1 + "@" + text2;
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        int color = activity.getResources().getColor(2131099768);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);//字体颜色
        ssb.setSpan(foregroundColorSpan, String.valueOf(text1).length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserTrashcanCommentReply item, int pos) {

        SimpleDraweeView sdvIcon = holder.getView(2131298738);

        // The avatar is not the replier's own image; it is a per-sex picture from ImageUrlConfig,
        // requested at 300 by 300.
        FrescoUtils.loadSizedAvatar(sdvIcon, ImageUrlConfig.getAvatarForTrashcan(item.getSex()), 300, 300);

        // The content is passed first and the replied-to content second, so the coloured part is
        // always "@" plus the replied-to content.
        holder.setText(R.id.tv_content, buildReplyText(item.getContent(), item.getReplyToContent()));

        //time
        holder.setText(2131299649, item.getCreatedTimeText());

        holder.setOnClickListener(2131298738, new SuperBaseAdapter.ChildViewClickListener());
        holder.setOnClickListener(R.id.tv_content, new SuperBaseAdapter.ChildViewClickListener());
        holder.setOnClickListener(2131297060, new SuperBaseAdapter.ChildViewClickListener());
    }


    @Override
    protected void convertChangeItem(BaseViewHolder holder, UserTrashcanCommentReply item, int pos) {
    }

    @Override
    protected int getItemViewLayoutId(int pos, UserTrashcanCommentReply item) {
        return 2131493579;
    }

}
