/*
 * Builds a profile section of three stacked cards, for gifts, nameplates and avatar frames, from
 * one AppUserInfoDetail. bindDetail empties the bound parent LinearLayout and inflates the same
 * row layout three times. It fills each row with an owned/total counter, up to four preview images
 * or an empty-state text, and a click handler. The cards are added with the margin params that
 * initData creates, so bindDetail relies on initData having run. Clicking a card opens a list
 * screen with the user's id, plus a type code of 3 for nameplates or 1 for avatar frames.
 */
package net.mitetec.live.ui.plaza;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import io.rong.imkit.R;

import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.common.glideload.GlideEngine;
import net.mitetec.live.entity.user.AppUserInfoDetail;
import net.mitetec.live.util.FrescoUtils;

/**
 * A BaseFragment with no presenter type, so setupFragmentComponent has nothing to inject; its only
 * bound view is layoutParent, which bindDetail fills.
 */
public class UserDetailGiftFragment extends BaseFragment {

    /**
     * Container for the three cards; the generated view binding sets it and unbind sets it back to
     * null, which is why bindDetail checks it.
     */
    @BindView(2131297235)
    LinearLayout layoutParent;


    private LinearLayout.LayoutParams linearParams;
    /**
     * Shared by every card the add*Item methods append, so editing its margins changes all three
     * cards at once.
     */
    private RelativeLayout.LayoutParams relativeParams;


    public static Fragment newInstance() {
        return new UserDetailGiftFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Converts 12dp to pixels so the margins scale with screen density; there is no bottom
        // margin, so the space between cards comes only from the next card's top margin.
        int padding = com.jess.arms.utils.DeviceUtils.dpToPixel(getContext(),12);

        linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.setMargins(padding,padding,padding,0);

        relativeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        relativeParams.setMargins(padding,padding,padding,0);

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment container attaches the returned view itself.
        return inflater.inflate(2131493292,container,false);
    }



    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    /**
     * Rebuilds every card on each call, so binding fresh data replaces the old cards instead of
     * appending to them. Before the view is bound, or after unbind, layoutParent is null and the
     * call returns without doing anything.
     */
    public void bindDetail(AppUserInfoDetail appUserInfoDetail) {

        if (layoutParent == null) {
            return;
        }

        layoutParent.removeAllViews();


        //添加礼物，铭牌，头像框
        addGiftItem(appUserInfoDetail);
        // The call order sets the vertical order of the cards: gifts on top, then nameplates, then
        // avatar frames.
        addNameplateItem(appUserInfoDetail);
        addAvatarFrameItem(appUserInfoDetail);



    }

    /**
     * The gift card's previews are GiftTop4Bean objects whose getImage URL is loaded through
     * FrescoUtils.loadAvatar.
     */
    private void addGiftItem(AppUserInfoDetail appUserInfoDetail){

        // Inflated with a null parent, so the root view gets no layout params of its own until
        // addView supplies relativeParams.
        View giftView = LayoutInflater.from(getContext()).inflate(2131493375,null);

        TextView tvTitle = giftView.findViewById(R.id.tv_title);
        tvTitle.setText(2131820871);

        TextView tvMessage = giftView.findViewById(2131299335);
        TextView tvEmpty = giftView.findViewById(io.rong.callkit.R.id.tv_empty);
        // Counter text is owned/total; for example, a gift count of 5 and an all-count of 20 show
        // "5/20".
        tvMessage.setText(appUserInfoDetail.getGiftCount() + "/" + appUserInfoDetail.getGiftAllCount());
        // The lambda captures this detail object, so the card opens the list for the user it was
        // built from.
        giftView.setOnClickListener(view -> onGiftItemClick(appUserInfoDetail,view));

        List<AppUserInfoDetail.GiftTop4Bean> giftDtos = appUserInfoDetail.getGiftTop4();
        // A null or empty list shows the empty-state text; only the loop below changes the
        // visibility of the preview slots.
        if (giftDtos == null || giftDtos.size() <= 0){
            tvEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText(getString(2131820897));
        }else {

            // Show at most the first four previews
            for (int i = 0; i < giftDtos.size(); i++) {

                String url = giftDtos.get(i).getImage();
                url = ImageUrlConfig.getGlobalUrl(url);
                // Each index maps to a fixed pair: the i-th wrapper LinearLayout is made visible
                // and the i-th SimpleDraweeView loads the image. With two gifts, only slots 0 and
                // 1 appear.
                if (i == 0) {
                    LinearLayout linlayout = giftView.findViewById(2131297336);
                    linlayout.setVisibility(View.VISIBLE);
                    SimpleDraweeView summaryView = giftView.findViewById(2131298732);
                    FrescoUtils.loadAvatar(summaryView,url);
                } else if (i == 1) {
                    LinearLayout linlayout = giftView.findViewById(2131297337);
                    linlayout.setVisibility(View.VISIBLE);
                    SimpleDraweeView summaryView = giftView.findViewById(2131298733);
                    FrescoUtils.loadAvatar(summaryView,url);
                } else if (i == 2) {
                    LinearLayout linlayout = giftView.findViewById(2131297338);
                    linlayout.setVisibility(View.VISIBLE);
                    SimpleDraweeView summaryView = giftView.findViewById(2131298734);
                    FrescoUtils.loadAvatar(summaryView,url);
                } else if (i == 3) {
                    LinearLayout linlayout = giftView.findViewById(2131297339);
                    linlayout.setVisibility(View.VISIBLE);
                    SimpleDraweeView summaryView = giftView.findViewById(2131298735);
                    FrescoUtils.loadAvatar(summaryView,url);
                    // Ends the loop at the fourth slot. Indices above 3 match no branch, so a list
                    // of six still fills only slots 0 to 3.
                    break;
                }
            }

        }

        layoutParent.addView(giftView,relativeParams);
    }

    /**
     * Same card as addGiftItem, but the previews are plain URL strings loaded through a new
     * GlideEngine for each slot. The click opens the dress list with type 3.
     */
    private void addNameplateItem(AppUserInfoDetail appUserInfoDetail){


        View giftView = LayoutInflater.from(getContext()).inflate(2131493375,null);

        TextView tvTitle = giftView.findViewById(R.id.tv_title);
        tvTitle.setText(getString(2131821033));

        TextView tvMessage = giftView.findViewById(2131299335);
        TextView tvEmpty = giftView.findViewById(io.rong.callkit.R.id.tv_empty);
        tvMessage.setText(appUserInfoDetail.getNameplateCount() + "/" + appUserInfoDetail.getNameplateAllCount());
        giftView.setOnClickListener(view -> onNameplateClick(appUserInfoDetail,view));

        List<String> giftDtos = appUserInfoDetail.getNameplateTop4();
        if (giftDtos == null || giftDtos.size() <= 0){
            tvEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText(getString(2131820896));
        }else {

            for (int i = 0; i < giftDtos.size(); i++) {

                String url = giftDtos.get(i);
                url = ImageUrlConfig.getGlobalUrl(url);
                if (i == 0) {
                    LinearLayout linlayout = giftView.findViewById(2131297336);
                    linlayout.setVisibility(View.VISIBLE);
                    SimpleDraweeView summaryView = giftView.findViewById(2131298732);
                    GlideEngine.createGlideEngine().loadImage(getContext(), ImageUrlConfig.getGlobalUrl(url), summaryView);
                } else if (i == 1) {
                    LinearLayout linlayout = giftView.findViewById(2131297337);
                    linlayout.setVisibility(View.VISIBLE);
                    SimpleDraweeView summaryView = giftView.findViewById(2131298733);
                    GlideEngine.createGlideEngine().loadImage(getContext(), ImageUrlConfig.getGlobalUrl(url), summaryView);
                } else if (i == 2) {
                    LinearLayout linlayout = giftView.findViewById(2131297338);
                    linlayout.setVisibility(View.VISIBLE);
                    SimpleDraweeView summaryView = giftView.findViewById(2131298734);
                    GlideEngine.createGlideEngine().loadImage(getContext(), ImageUrlConfig.getGlobalUrl(url), summaryView);
                } else if (i == 3) {
                    LinearLayout linlayout = giftView.findViewById(2131297339);
                    linlayout.setVisibility(View.VISIBLE);
                    SimpleDraweeView summaryView = giftView.findViewById(2131298735);
                    GlideEngine.createGlideEngine().loadImage(getContext(), ImageUrlConfig.getGlobalUrl(url), summaryView);
                    break;
                }
            }

        }

        layoutParent.addView(giftView,relativeParams);
    }

    /**
     * Same card as addGiftItem, built from the avatar-frame counts and URL strings and loaded with
     * FrescoUtils; the click opens the dress list with type 1.
     */
    private void addAvatarFrameItem(AppUserInfoDetail appUserInfoDetail){
        View giftView = LayoutInflater.from(getContext()).inflate(2131493375,null);

        TextView tvTitle = giftView.findViewById(R.id.tv_title);
        tvTitle.setText(getString(2131820605));

        TextView tvMessage = giftView.findViewById(2131299335);
        TextView tvEmpty = giftView.findViewById(io.rong.callkit.R.id.tv_empty);
        tvMessage.setText(appUserInfoDetail.getAvatarFrameCount() + "/" + appUserInfoDetail.getAvatarFrameAllCount());
        giftView.setOnClickListener(view -> onAvatarFrameClick(appUserInfoDetail,view));

        List<String> giftDtos = appUserInfoDetail.getAvatarFrameTop4();
        if (giftDtos == null || giftDtos.size() <= 0){
            tvEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText(getString(2131821049));
        }else {

            for (int i = 0; i < giftDtos.size(); i++) {

                String url = giftDtos.get(i);
                url = ImageUrlConfig.getGlobalUrl(url);
                if (i == 0) {
                    LinearLayout linlayout = giftView.findViewById(2131297336);
                    linlayout.setVisibility(View.VISIBLE);
                    SimpleDraweeView summaryView = giftView.findViewById(2131298732);
                    FrescoUtils.loadAvatar(summaryView,url);
                } else if (i == 1) {
                    LinearLayout linlayout = giftView.findViewById(2131297337);
                    linlayout.setVisibility(View.VISIBLE);
                    SimpleDraweeView summaryView = giftView.findViewById(2131298733);
                    FrescoUtils.loadAvatar(summaryView,url);
                } else if (i == 2) {
                    LinearLayout linlayout = giftView.findViewById(2131297338);
                    linlayout.setVisibility(View.VISIBLE);
                    SimpleDraweeView summaryView = giftView.findViewById(2131298734);
                    FrescoUtils.loadAvatar(summaryView,url);
                } else if (i == 3) {
                    LinearLayout linlayout = giftView.findViewById(2131297339);
                    linlayout.setVisibility(View.VISIBLE);
                    SimpleDraweeView summaryView = giftView.findViewById(2131298735);
                    FrescoUtils.loadAvatar(summaryView,url);
                    break;
                }
            }

        }

        layoutParent.addView(giftView,relativeParams);
    }

    /**
     * A null detail does nothing; otherwise the userID, userCode and username extras go to
     * UserGiftListActivity.start.
     */
    private void onGiftItemClick(AppUserInfoDetail appUserInfoDetail, View view) {
        if (appUserInfoDetail == null){
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("userID", appUserInfoDetail.getId());
        intent.putExtra("userCode", appUserInfoDetail.getUserCode());
        intent.putExtra("username", appUserInfoDetail.getNickname());

        UserGiftListActivity.start(getActivity(),intent);

    }

    /**
     * UserDressListActivity.initData reads the "userID" and "type" keys. There, type 3 selects the
     * nameplate title and both values go to the presenter filter, so the keys must stay identical
     * on both sides.
     */
    private void onNameplateClick(AppUserInfoDetail appUserInfoDetail,View view){
        if (appUserInfoDetail == null){
            return;
        }


        Intent intent = new Intent();
        intent.putExtra("userID", appUserInfoDetail.getId());
        intent.putExtra("type", 3);



        UserDressListActivity.launch(getActivity(),intent);
    }

    /**
     * Type 1 is the code that UserDressListActivity maps to the avatar-frame title.
     */
    private void onAvatarFrameClick(AppUserInfoDetail appUserInfoDetail,View view){
        if (appUserInfoDetail == null){
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("userID", appUserInfoDetail.getId());
        intent.putExtra("type", 1);

        UserDressListActivity.launch(getActivity(),intent);
    }

}
