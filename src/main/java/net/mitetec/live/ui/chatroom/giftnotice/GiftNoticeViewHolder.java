/*
 * Builds and fills one gift notice row for the gift view widget: initView inflates the layout,
 * looks up its child views and paints the count text with a gradient, and bindData then copies a
 * GiftNoticeInfo into those views and loads both images through Fresco. initView must run before
 * bindData, since bindData writes to the fields initView assigns.
 */
package net.mitetec.live.ui.chatroom.giftnotice;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.widget.livegiftview.GiftData;
import net.mitetec.live.widget.livegiftview.GiftItemView;

public class GiftNoticeViewHolder extends GiftItemView {

    private View itemView;
    private SimpleDraweeView smallImage;
    private SimpleDraweeView bigImage;
    private TextView nicknameView,descriptionView,countView,subtitleView;

    @Override
    public ImageView getSmallImage() {
        return smallImage;
    }

    @Override
    public TextView getCountView() {
        return countView;
    }

    @Override
    public View getView() {
        return itemView;
    }

    @Override
    public void initView(Context context) {
        // Inflated with no parent, so the layout root's own layout attributes are not applied
        // here.
        itemView = LayoutInflater.from(context).inflate(R.layout.gift_notice_view,null);
        bigImage = itemView.findViewById(R.id.big_img);
        smallImage = itemView.findViewById(R.id.small_img);
        nicknameView = itemView.findViewById(R.id.nickname_view);
        descriptionView = itemView.findViewById(R.id.text_description);
        countView = itemView.findViewById(R.id.count_view);
        subtitleView = itemView.findViewById(R.id.subtitle_view);

        // Vertical gradient from yellow at the top to orange at one text-size height; CLAMP keeps
        // the end colours beyond that span.
        Shader mShader = new LinearGradient(0, 0, 0, countView.getPaint().getTextSize(),
                Color.parseColor("#FFEA42"), Color.parseColor("#FF8F24"), Shader.TileMode.CLAMP);
        countView.getPaint().setShader(mShader);
    }

    @Override
    public void bindData(Context context, GiftData data) {
        // Throws ClassCastException for any other GiftData subtype.
        GiftNoticeInfo info = (GiftNoticeInfo)data;
        // Nickname and description are only written when non-empty, so an empty value leaves
        // whatever text the view already shows.
        if(!TextUtils.isEmpty(info.getNickname())) {
            nicknameView.setText(info.getNickname());
        }
        if(!TextUtils.isEmpty(info.getDescription())) {
            descriptionView.setText(info.getDescription());
        }
        // A count of 3 shows as "X 3".
        countView.setText("X "+info.getCount());

        if(TextUtils.isEmpty(info.getSubtitle())) {
            FrescoUtils.loadPlaceholder(bigImage,R.drawable.gift_default);
        }else {
            // The big image comes from the subtitle field, resolved through ImageUrlConfig and
            // requested at 100 by 100.
            FrescoUtils.loadSizedAvatar(bigImage, ImageUrlConfig.getGlobalUrl(info.getSubtitle()),100,100);
        }

        if(TextUtils.isEmpty(info.getImageUrl())) {
            FrescoUtils.loadPlaceholder(smallImage,R.drawable.gift_default);
        }else {
            // URLs ending in gif go through the unsized load; others are requested at 100 by 100.
            if(info.getImageUrl().endsWith("gif")) {
                FrescoUtils.loadImage(smallImage, ImageUrlConfig.getGlobalUrl(info.getImageUrl()));
            }else {
                FrescoUtils.loadSizedAvatar(smallImage, ImageUrlConfig.getGlobalUrl(info.getImageUrl()),100,100);
            }
        }


        // The tag, not the subtitle, fills subtitleView, and an empty tag removes that view from
        // layout.
        if(!TextUtils.isEmpty(info.getTag())) {
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(info.getTag());
        }else {
            subtitleView.setVisibility(View.GONE);
        }
    }
}
