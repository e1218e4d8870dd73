/*
 * Lays out the party room list. An item whose type equals TOP_TYPE is drawn as an advertising
 * banner row, and every other item as a room card. Callers supply the ad list through setAdvList,
 * the card margin through setItemMargin and click callbacks through the two listener setters.
 * convert reads these fields on each bind, so values set later apply when rows are next bound. The
 * banner row sizes itself from its measured width, shows an optional tag image from the start
 * settings and passes the ad bean on when a page is tapped.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.entity.chatroom.ChatroomTag;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.plaza.ListAdvBean;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ScreenUtils;
import net.mitetec.live.banner.AdBannerHolder;
import net.mitetec.live.widget.banner.ConvenientBanner;
import net.mitetec.live.widget.banner.HolderCreator;
import net.mitetec.live.widget.banner.OnBannerItemClickListener;

public class RoomListAdapter extends SuperBaseAdapter<ListRoomInfo> {
    /**
     * Item type value that selects the banner layout in getItemViewLayoutId and the banner branch
     * in convert.
     */
    private static final int TOP_TYPE = 1;
    private int itemMargin;
    private List<ListAdvBean> advList;
    private View.OnClickListener itemClickListener;
    private OnAdvClickListener advClickListener;
    /**
     * Banner aspect ratio of 350 by 90, used to set the banner's height after layout and passed to
     * each AdBannerHolder through onMeasureSize.
     */
    private int bannerWidth = 350;
    private int bannerHeight = 90;
    private Activity activity;

    public RoomListAdapter(Activity activity, List<ListRoomInfo> listRoomInfo, int itemType) {
        super(activity, listRoomInfo);
        this.activity = activity;
        StartSetting startSetting = LitePalUtil.getStartSetting();
        if(startSetting != null){
            startSetting.getPartyTag();
        }
    }

    /**
     * Does nothing while no ad list has been set, leaving the banner row as inflated; an empty
     * list hides rl_banner. A non-empty party banner tag from the start settings adds an 8 dp top
     * margin to the card and loads the tag image.
     */
    public void bindBanner(BaseViewHolder holder, List<ListAdvBean> list){
        if(list == null)return;

        StartSetting startSetting = LitePalUtil.getStartSetting();
        String partyBannerTag = "";
        if(startSetting != null){
            partyBannerTag = startSetting.getPartyBannerTag();
        }
        RelativeLayout rlBanner = holder.getView(R.id.rl_banner);
        rlBanner.setVisibility(list.size()>0? View.VISIBLE:View.GONE);
        CardView cvBanner = holder.getView(R.id.cv_banner);
        SimpleDraweeView imageBnner = holder.getView(R.id.img_banner);
        ConvenientBanner banner = holder.getView(R.id.convenientBanner);
        holder.getView(R.id.rl_many);

        if(!TextUtils.isEmpty(partyBannerTag)){
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cvBanner.getLayoutParams();
            layoutParams.topMargin = ScreenUtils.dp2px(activity, 8.0F);
            imageBnner.setVisibility(View.VISIBLE);
            FrescoUtils.loadAvatar(imageBnner, ImageUrlConfig.getGlobalUrl(partyBannerTag));
        }

        // The banner's width is known only after layout, so its height is set in a global layout
        // listener: a measured width of 700 px gives 700 × 90 / 350 = 180 px. The listener removes
        // itself after its first pass, so it does not keep resizing on later layouts.
        banner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
                layoutParams.height = (int) (banner.getMeasuredWidth() * (bannerHeight*1f/bannerWidth*1.0f));
                banner.setLayoutParams(layoutParams);
                banner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        cvBanner.setRadius(12);
        banner.setManualPageable(true);
        banner.setPointViewVisible(true);
        banner.setPageIndicator(new int[]{R.drawable.shape_dot_banner_ss, R.drawable.shape_dot_banner_none});
        banner.startTurning(4000);
        // Looping is enabled only when there is more than one ad.
        banner.setCanLoop(list != null && list.size() > 1 ? true : false);
        banner.setPages(new HolderCreator<AdBannerHolder>() {
            @Override
            public AdBannerHolder createHolder() {
                AdBannerHolder bannerHolder = new AdBannerHolder();
                bannerHolder.onMeasureSize(bannerWidth, bannerHeight);
                return bannerHolder;
            }
        }, list).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPageIndicatorMargin(-1, -1, -1, com.jess.arms.utils.DeviceUtils.dpToPixel(activity, 8.0F));

        // The clicked position indexes the list passed into this bind, the same list given to
        // setPages. Nothing happens until an ad click listener is set.
        banner.setOnItemClickListener(new OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if(advClickListener != null){
                    ListAdvBean listAdvBean = list.get(position);
                    advClickListener.onAdvClick(listAdvBean);
                }

            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, ListRoomInfo item) {
        // The layout choice depends only on the item's type, not on its position.
        if(item.getType() == TOP_TYPE){
            return R.layout.item_party_banner;
        }
        return R.layout.item_room_list;
    }

    @Override
    protected void convert(BaseViewHolder holder, ListRoomInfo item, int position) {
        if(item.getType() == TOP_TYPE){
            // Margins are applied only when a positive margin was set; otherwise the layout's own
            // margins stay.
            if(itemMargin > 0 ){
                GridLayoutManager.LayoutParams params = ((GridLayoutManager.LayoutParams) holder.getView(R.id.rl_banner).getLayoutParams());
                params.leftMargin = itemMargin;
                params.rightMargin = itemMargin;
                params.bottomMargin = itemMargin ;
            }
            bindBanner(holder, advList);
        }else {
            if(itemMargin > 0 ){
                GridLayoutManager.LayoutParams params = ((GridLayoutManager.LayoutParams) holder.getView(R.id.cv_home_room).getLayoutParams());
                params.topMargin = 0;
                params.bottomMargin = itemMargin ;
                // A banner item at index 4 shifts the column parity of every item after it.
                // Normally even positions get the full margin on the left and half on the right,
                // and odd ones the reverse. Past the banner this mapping flips, so with itemMargin
                // 10, position 5 gets left 10 and right 5, as position 4 would have without the
                // banner.
                if(mData.size() > 4 && mData.get(4).getType() == TOP_TYPE && position > 4){
                    int modu = position % 2;
                    params.leftMargin = modu == 0 ? ((int) (itemMargin / 2.0f)) : itemMargin;
                    params.rightMargin = modu == 0 ? (itemMargin) : ((int) (itemMargin / 2.0f));
                }else {
                    int modu = position % 2;
                    params.leftMargin = modu == 0 ? itemMargin : ((int) (itemMargin / 2.0f));
                    params.rightMargin = modu == 0 ? ((int) (itemMargin / 2.0f)) : itemMargin;
                }

            }
            SimpleDraweeView frescoHomeUserHead = holder.getView(R.id.frescoHomeUserHead);
            FrescoUtils.loadSizedAvatar(frescoHomeUserHead, ImageUrlConfig.getGlobalUrl(item.getAvatar()), 800, 800);

            FrescoUtils.loadSizedAvatar(holder.getView(R.id.fresco_linear_room_head), ImageUrlConfig.getGlobalUrl(item.getOwnerAvatar()), 400,400);

            holder.setText(R.id.tv_linear_room_des, item.getName());
            if (itemClickListener != null) {
                // The position is stored as the view's tag so the one shared click listener can
                // read which row was tapped.
                View itemView = holder.getView(R.id.cv_home_room);
                itemView.setTag(position);
                itemView.setOnClickListener(itemClickListener);
            }

            holder.setVisible(R.id.iv_linear_room_icon, item.isHasPwd());
            holder.setText(R.id.tv_home_user_watch, String.valueOf(item.getPopularity()));

            ImageView imgRoomType = holder.getView(R.id.img_room_type);
            // The tag text comes from a local lookup by tag id and is empty when no stored tag
            // matches.
            ChatroomTag chatroomTagBean = LitePalUtil.getChatroomTagBeanById(item.getTagId());
            holder.setText(R.id.tv_room, chatroomTagBean != null ? chatroomTagBean.getTag(): "");
            // Only room types 1, 2 and 4 set an icon. Any other type clears the image view.
            switch (item.getRoomType()) {
                case 1:
                    imgRoomType.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_typy_chat));
                    break;
                case 2:
                    imgRoomType.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_typy_live));
                    break;
                case 4:
                    imgRoomType.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_typy_game));
                    break;
                default:
                    imgRoomType.setImageDrawable(null);
                    break;
            }

            // The price view is hidden whenever the ticket switch is off, so a recycled row never
            // shows an old price.
            if(item.isTicketSwitch()){
                holder.setVisible(R.id.tv_ticket_price, true);
                holder.setText(R.id.tv_ticket_price, item.getTicketPrice()+"");
            }else {
                holder.setVisible(R.id.tv_ticket_price, false);
            }

            // The fighting label shows only for a positive PK id.
            holder.setVisible(R.id.tv_home_be_fighting, item.getPkId() > 0);
        }
    }

    /**
     * Does not refresh the list; the margin takes effect on rows bound afterwards.
     */
    public void setItemMargin(int itemMargin) {
        this.itemMargin = itemMargin;
    }

    /**
     * Triggers a full rebind so the banner row picks up the new ads; passing null makes bindBanner
     * skip the banner.
     */
    public void setAdvList(List<ListAdvBean> list){
        advList = list;
        notifyDataSetChanged();
    }



    public interface OnAdvClickListener{
        void onAdvClick(ListAdvBean bean);
    }

    public void setAdvClickListener(OnAdvClickListener advClickListener) {
        this.advClickListener = advClickListener;
    }

    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, ListRoomInfo item, int position) {
    }
}
