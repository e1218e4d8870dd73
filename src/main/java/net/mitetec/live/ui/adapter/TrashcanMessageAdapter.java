/*
 * Lists trashcan messages. Each row shows an avatar chosen by the sender's sex, a content line,
 * the message's target and its creation time. Type 1 rows show the message text plainly; any other
 * type shows a fixed "liked you" text with an icon at the end of the line.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import io.rong.callkit.R;

import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.plaza.UserTrashcanMessageListResp;
import net.mitetec.live.util.FrescoUtils;

public class TrashcanMessageAdapter extends SuperBaseAdapter<UserTrashcanMessageListResp> {

    private Activity activity;

    public TrashcanMessageAdapter(Activity activity, List<UserTrashcanMessageListResp> data) {
        super(activity, data);
        this.activity = activity;
    }

    @Override
    protected int getItemViewLayoutId(int position, UserTrashcanMessageListResp item) {
        return 2131493583;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserTrashcanMessageListResp item, int position) {
        // The avatar is not a per-user image: ImageUrlConfig.getAvatarForTrashcan picks it from
        // sex alone.
        FrescoUtils.loadAvatar((SimpleDraweeView) holder.getView(2131298795), ImageUrlConfig.getAvatarForTrashcan(item.getSex()));

        TextView tvContentTxt = holder.getView(R.id.tv_content);

        if (item.getType() == 1) {
            // Clearing the compound drawables stops a recycled row that earlier showed a like from
            // keeping the icon.
            tvContentTxt.setCompoundDrawables(null, null, null, null);
            tvContentTxt.setText(item.getContent());
        } else {
            Drawable drawable = activity.getResources().getDrawable(2131232190);
            // The bounds must be set for setCompoundDrawables to draw the icon, and the right-hand
            // slot places it after the text.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvContentTxt.setCompoundDrawables(null, null, drawable, null);
            // For non-text types the item's own content is not shown.
            tvContentTxt.setText("赞了您");
        }

        holder.setText(2131299674, item.getContentTarget());
        holder.setText(2131299649, item.getCreatedTime());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, UserTrashcanMessageListResp item, int position) {

    }
}
