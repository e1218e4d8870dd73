/*
 * Displays a red packet described by a JoinFansGroupRedPacketResp. bindRedpacket sets a title from
 * the packet type, the total gold and the quantity, then shows either a gift block (image, gift
 * price and coin icon) or an empty plain-packet label. Tapping confirm calls the LuckClickListener
 * and then dismisses, while close only dismisses. Views are bound in onCreate, so bindRedpacket
 * must run after the dialog has been created.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.user.JoinFansGroupRedPacketResp;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ScreenUtils;

public class JoinRedpacketLuckDialog extends Dialog {

    private Activity activity;
    private LuckClickListener clickListener;

    /**
     * Fields are filled by ButterKnife in onCreate and stay null before then.
     */
    @BindView(R.id.tv_bag_coin) TextView tv_bag_coin;
    @BindView(R.id.tv_bag_count) TextView tv_bag_count;
    @BindView(R.id.tv_comfirm) TextView tv_comfirm;
    @BindView(R.id.tv_redpacket_type) TextView tv_redpacket_type;
    @BindView(R.id.iv_top_bg) ImageView ivTopBg;
    @BindView(R.id.tv_redbag_type_count) TextView tv_redbag_type_count;


    @BindView(R.id.ll_item_gift)
    LinearLayout ll_item_gift;

    @BindView(R.id.svGift)
    SimpleDraweeView svGift;

    @BindView(R.id.iv_coin_type)
    ImageView ivCoinType;

    @BindView(R.id.tvCoin)
    TextView tvCoin;


    public JoinRedpacketLuckDialog(Activity activity) {
        super(activity, R.style.dialog);
        this.activity = activity;
    }

    public void setClickListener(LuckClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * A null response leaves every view unchanged.
     */
    public void bindRedpacket(JoinFansGroupRedPacketResp prize) {
        if (prize == null) {
            return;
        }
        // Types 2 and 1 each pick a title; any other type keeps the title view's current text.
        if (2 == prize.getType()){
            tv_redpacket_type.setText(R.string.live_wish);
        }else if (1 == prize.getType()){
            tv_redpacket_type.setText(R.string.live_gift_title);
        }
        String total = activity.getResources().getString(R.string.live_redbag_coin_count);
        // The total gold comes straight from the response, not from per-packet gold times quantity
        // as in JoinRedpacketDialog.
        tv_bag_coin.setText(String.format(total, prize.getTotalGold()));
        tv_bag_count.setText(prize.getQuantity());

        // 如果是礼物红包
        if (prize.getGiftId() != 0) {
            tv_redbag_type_count.setVisibility(View.GONE);
            ll_item_gift.setVisibility(View.VISIBLE);
            // The image path is resolved through ImageUrlConfig.getGlobalUrl before it is loaded
            // at 300 by 300.
            FrescoUtils.loadSizedAvatar(svGift, ImageUrlConfig.getGlobalUrl(prize.getGiftImage()), 300, 300);

            tvCoin.setText(String.valueOf(prize.getGiftGold()));
            // Coin type 0 shows the gram icon and any other value shows silver, which matches
            // JoinRedpacketDialog for types 0 and 1.
            ivCoinType.setImageDrawable(prize.getCoinType() == 0 ? activity.getResources().getDrawable(R.mipmap.live_ic_gram) : activity.getResources().getDrawable(R.mipmap.live_ic_silver));

        }else {
            tv_redbag_type_count.setVisibility(View.VISIBLE);
            ll_item_gift.setVisibility(View.GONE);
            // For a plain packet the label is shown but emptied.
            tv_redbag_type_count.setText("");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = View.inflate(activity, R.layout.dialog_join_luck_red_packet, null);
        setContentView(root);
        ButterKnife.bind(this, root);
    }

    @OnClick({R.id.tv_comfirm, R.id.iv_close})
    void onViewClick(View view) {
        // Taps on any other id fall through without action.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_comfirm:
                if (clickListener != null) {
                    clickListener.onLuckClick();
                }
                this.dismiss();
                break;
        }
    }

    @Override
    public void show() {
        // The window gets the same style and gravity setup as JoinRedpacketDialog, with 50dp of
        // padding on each side.
        DialogUtils.configureDialogWindow(this, R.style.local_popcontent_anim_style, Gravity.CENTER, true);
        int margin = ScreenUtils.dp2px(activity,50f);
        getWindow().getDecorView().setPadding(margin,0,margin,0);
        super.show();
    }

    /**
     * Invoked when confirm is tapped, before the dialog dismisses itself.
     */
    public interface LuckClickListener {
        public void onLuckClick();
    }
}
