/*
 * Binds interaction message rows with the sender's avatar, nickname, a content line, the created
 * time and a right-hand area. The type picks the content line: type 1 shows the message content,
 * type 2 a fixed string with a drawable on the right, and type 3 a fixed prefix plus gift name and
 * quantity. The level picks the right-hand area: level 1 shows a media thumbnail, and other levels
 * show the target content text instead.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import io.rong.callkit.R;

import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.message.UserSharingMessageListResp;
import net.mitetec.live.util.FrescoUtils;

public class UserSharingMessageAdapter extends SuperBaseAdapter<UserSharingMessageListResp> {
    private Activity activity;

    public UserSharingMessageAdapter(Activity activity, List<UserSharingMessageListResp> data) {
        super(activity, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserSharingMessageListResp item, int position) {
        FrescoUtils.loadAvatar((SimpleDraweeView) holder.getView(2131298795), ImageUrlConfig.getGlobalUrl(item.getAvatar()));
        holder.setText(2131299712, item.getNickname());

        TextView tv_content = (TextView) holder.getView(R.id.tv_content);
        if(item.getType() == 1){
            // Compound drawables are cleared for types 1 and 3 so a row recycled from a type 2 row
            // does not keep its right-hand icon.
            tv_content.setCompoundDrawables(null, null, null, null);
            tv_content.setText(item.getContent());
        }else if(item.getType() == 2){
            Drawable drawable = this.activity.getResources().getDrawable(2131232390);
            // setCompoundDrawables draws with the drawable's own bounds, which are set here to its
            // minimum size; unset bounds would leave it drawn at zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_content.setCompoundDrawables(null, null, drawable, null);
            tv_content.setText(this.activity.getString(2131820955));
        }else if(item.getType() == 3){
            tv_content.setCompoundDrawables(null, null, null, null);
            // For example, a gift named "Rose" with quantity 3 reads as the prefix string followed
            // by "Rose x3".
            tv_content.setText(this.activity.getString(2131821315) + item.getGiftName() + " x" + item.getGiftQuantity());
        }

        holder.setText(2131299649, item.getCreatedTime());
        // Each branch sets both visibilities, so the thumbnail area and the target text never show
        // together on a recycled row.
        if(item.getLevel() == 1){
            holder.setVisible(2131296770, true);
            holder.setVisible(2131299093, false);

            ImageView videoIcon = (ImageView) holder.getView(2131296961);
            SimpleDraweeView draweeView = (SimpleDraweeView) holder.getView(2131298752);
            // fileType 1 loads the file itself as an image and hides the play icon; any other
            // value loads fileCover and shows the icon.
            if(item.getFileType() == 1){
                videoIcon.setVisibility(View.GONE);
                FrescoUtils.loadAvatar(draweeView, ImageUrlConfig.getGlobalUrl(item.getFile()));
            }else{
                videoIcon.setVisibility(View.VISIBLE);
                FrescoUtils.loadAvatar(draweeView, ImageUrlConfig.getGlobalUrl(item.getFileCover()));
            }


        }else{
            holder.setVisible(2131296770, false);
            holder.setVisible(2131299093, true);
            holder.setText(2131299093, item.getContentTarget());
        }
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, UserSharingMessageListResp item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int viewType, UserSharingMessageListResp item) {
        return 2131493552;
    }
}
