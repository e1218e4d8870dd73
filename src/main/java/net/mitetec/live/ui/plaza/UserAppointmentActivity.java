/*
 * Order screen for booking one of another user's skills. initData reads the target's userCode and
 * an optional preselected userSkillId from the launch intent, then asks the presenter for the
 * user's details and for the viewer's coupons. The presenter replies through showUserInfo and
 * showTickets. showUserInfo stores the skills, draws them as selectable chips and refreshes the
 * price. The fields skillIndex, quantity, ticketIndex and discountTenths are shared by the chip,
 * quantity and coupon handlers, by updatePrice for the shown total, and by the start-order click
 * that builds an OrderReq for the presenter.
 */
package net.mitetec.live.ui.plaza;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.base.BaseActivity;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.contract.UserInfoView;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.plaza.OrderReq;
import net.mitetec.live.entity.user.AppUserInfoDetail;
import net.mitetec.live.entity.user.UserSkillWithSystemSkillInfoResp;
import net.mitetec.live.entity.user.UserTicketResp;
import net.mitetec.live.presenter.UserAppointmentPresenter;
import net.mitetec.live.util.DressUpViews;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.AnimationNestedScrollView;
import net.mitetec.live.widget.FlowLayout;
import net.mitetec.live.widget.dialog.MyCouponsDialog;
import net.mitetec.live.widget.dialog.MyShareDialog;

public class UserAppointmentActivity extends BaseActivity<UserAppointmentPresenter> implements UserInfoView {
    @BindView(R.id.ll_tab)
    FlowLayout flowLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.scrollView)
    AnimationNestedScrollView nestedScrollView;
    @BindView(R.id.tv_username)
    TextView tvUserName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.sv_user_head)
    SimpleDraweeView svUserHead;
    @BindView(R.id.iv_user_svga)
    SVGAImageView ivHeadImage;
    @BindView(R.id.edt_remark)
    EditText mEdtRemark;
    @BindView(R.id.tv_skill_price)
    TextView mTvSkillPrice;
    @BindView(R.id.tv_coupons)
    TextView mTvCoupons;
    @BindView(R.id.tv_order_count)
    TextView mTvOrderCount;
    @BindView(R.id.tv_start_order)
    TextView mTvStartOrder;
    @BindView(R.id.iv_reduce)
    ImageView mIvReduce;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;

    /**
     * Chip views kept in the same order as skills, so the chip at position i matches skills.get(i)
     * and carries i as its tag.
     */
    private List<TextView> skillViews = new ArrayList<>();

    private List<UserSkillWithSystemSkillInfoResp> skills;
    private List<UserTicketResp> tickets;

    /**
     * Comes from the loaded user details and goes into the order; userCode from the intent is only
     * used to load those details.
     */
    private int userId;
    private int userCode;
    /**
     * Index into skills of the selected chip.
     */
    private int skillIndex;
    /**
     * Position picked in the coupon dialog; 0 means no coupon.
     */
    private int ticketIndex;
    private int userSkillId;

    /**
     * Starts at 1, and the reduce button never takes it below 1.
     */
    private int quantity=1;
    /**
     * Price multiplier in tenths: 10 is full price, 8 charges 80 percent.
     */
    private int discountTenths = 10;

    /**
     * The caller's intent may be null; otherwise all its extras are copied onto the new intent
     * before launch.
     */
    public static void start(Activity activity, Intent intent) {
        Intent i = new Intent(activity, UserAppointmentActivity.class);
        if (intent != null) {
            i.putExtras(intent);
        }
        activity.startActivity(i);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131493027;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("下单");
        // Both extras default to -1 when absent; with -1 as userSkillId, renderSkills keeps the
        // first chip unless some skill has that id.
        userCode = getIntent().getIntExtra("userCode", -1);
        userSkillId = getIntent().getIntExtra("userSkillId", -1);
        // Both requests are sent together; the price and coupon code checks skills and tickets for
        // null, so neither reply is assumed to come first.
        mPresenter.loadUserInfo(userCode);
        mPresenter.loadTickets();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitUserAppointment(this);
    }

    @OnClick({R.id.iv_return, R.id.iv_share,R.id.iv_reduce,R.id.iv_add,R.id.tv_coupons,R.id.tv_start_order})
    void onViewClick(View i) {
        switch (i.getId()) {
            case R.id.iv_return:finish();break;
            case R.id.iv_share:
                MyShareDialog myShareDialog = new MyShareDialog(this);
                myShareDialog.show();
                break;
            case R.id.iv_reduce:
                // A press at quantity 1 does nothing, so the count stays at least 1.
                if (quantity > 1) {
                    --quantity;
                    updatePrice();
                }
                break;
            case R.id.iv_add:
                ++quantity;
                updatePrice();
                break;
            case R.id.tv_coupons:
                // With no coupons or no skills loaded, the tap is ignored and no dialog opens.
                if(tickets == null || tickets.isEmpty()){
                    return;
                }

                if(skills == null || skills.isEmpty()){
                    return;
                }

                final UserSkillWithSystemSkillInfoResp resp = skills.get(skillIndex);

                // The dialog opens only if the selected skill accepts at least one of the two
                // coupon kinds.
                if(!resp.isSupportCoupon80() && !resp.isSupportCoupon50()){
                    ToastUtils.showToastText(this, "不支持优惠券");
                    return;
                }

                MyCouponsDialog couponsDialog = new MyCouponsDialog();
                // The dialog is given the coupons and both support flags for the current skill.
                couponsDialog.filterCoupons(tickets, resp.isSupportCoupon80(), resp.isSupportCoupon50());
                couponsDialog.setCouponSelectListener(new MyCouponsDialog.CouponSelectListener() {
                    @Override
                    public void onCouponSelected(int index, int discountTenths) {
                        ticketIndex = index;
                        // Choosing entry 0 resets to full price (10) and the placeholder label;
                        // any other entry shows its tenths, e.g. 8 shows "8折".
                        if(ticketIndex == 0){
                            UserAppointmentActivity.this.discountTenths = 10;
                            mTvCoupons.setText("请选择");
                        } else {
                            UserAppointmentActivity.this.discountTenths = discountTenths;
                            mTvCoupons.setText(UserAppointmentActivity.this.discountTenths+"折");
                        }

                        updatePrice();
                    }
                });
                couponsDialog.show(getSupportFragmentManager(),null);
                break;
            case R.id.tv_start_order:
                if(quantity<1){
                    ToastUtils.showToastText(this,"请填写正确的数量");
                    return;
                }

                String remark = mEdtRemark.getText().toString().trim();

                if(skills == null || skills.isEmpty()){
                    return;
                }

                final UserSkillWithSystemSkillInfoResp infoResp = skills.get(skillIndex);

                // Total in gold: quantity 3 at a unit price of 20 gives 60; the remark is trimmed
                // before it is sent.
                int gold = Integer.valueOf(quantity) * infoResp.getPriceAfterDiscount();
                OrderReq req = new OrderReq();
                req.setFeeScale(infoResp.getPriceAfterDiscount());
                req.setGold(gold);
                req.setOrderSource(1);
                req.setQuantity(Integer.valueOf(quantity));
                req.setRemark(remark);
                req.setSkillId(infoResp.getSkillId());
                req.setTimeScale(infoResp.getUnit());
                req.setUserTicketId(ticketIndex);
                req.setUserId(userId);

                mPresenter.confirmOrder(req);
                break;
        }
    }

    @Override
    public void showUserInfo(AppUserInfoDetail loadData) {
        // Skills must be stored before renderSkills and updatePrice, which both read them.
        this.userId = loadData.getId();

        this.skills = loadData.getUserSkills();

        showUserInfo2(loadData);
        renderSkills();
        updatePrice();
    }

    private void renderSkills() {
        View.OnClickListener skillClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag set in the loop holds the chip's index into skills.
                skillIndex = (int) v.getTag();
                selectSkillView(v);
                // Re-running showTickets on the current list clears the chosen coupon and resets
                // the discount to 10, since coupon support differs per skill.
                showTickets(tickets);
                updatePrice();
            }
        };

        // Both are cleared first so a second showUserInfo replaces the chips instead of adding
        // duplicates.
        skillViews.clear();
        flowLayout.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < skills.size(); i++) {
            View v = inflater.inflate(2131493558, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // 边距
            int margin = com.jess.arms.utils.DeviceUtils.dpToPixel(this, 10.0F);
            // A 10 dp gap on the right and bottom of each chip.
            params.setMargins(0, 0, margin, margin);

            final TextView textView = (TextView) v.findViewById(io.rong.callkit.R.id.tv_content);
            textView.setText(skills.get(i).getSkillName());
            textView.setTag(i);
            textView.setOnClickListener(skillClick);
            skillViews.add(textView);

            // The first chip is highlighted by default.
            if (i == 0) {
                selectSkillView(textView);
                updatePrice();
            }

            // A skill whose id matches the intent's userSkillId becomes the selection;
            // selectSkillView unhighlights every other chip, so this overrides the default.
            if(userSkillId == skills.get(i).getUserSkillId()){
                skillIndex = i;
                selectSkillView(textView);
                updatePrice();
            }

            flowLayout.addView(v,params);
        }
    }

    @Override
    public void showTickets(List<UserTicketResp> data) {
        // A new coupon list always clears any earlier choice and returns the multiplier to full
        // price.
        this.tickets=data;
        ticketIndex = 0;
        discountTenths = 10;

        if(data == null || data.isEmpty()){
            mTvCoupons.setText("无优惠券");
        } else {
            mTvCoupons.setText("请选择");
        }
    }

    private void showUserInfo2(AppUserInfoDetail loadData) {
        tvUserName.setText(loadData.getNickname());
        DressUpViews.bindLevelLabel(tvAge,this,loadData.getSex(),loadData.getAge());


        FrescoUtils.loadAvatar(svUserHead, ImageUrlConfig.getGlobalUrl(loadData.getAvatar()));
        //覆盖SVGA
        DressUpViews.clearSvgaDressUp(this, loadData.getUserDressUps(), ivHeadImage);
    }

    private void updatePrice() {
        try {
            if(this.skills == null || this.skills.isEmpty()){
                return;
            }

            UserSkillWithSystemSkillInfoResp resp = skills.get(skillIndex);
            mTvCount.setText(quantity + "");
            mTvSkillPrice.setText(resp.getPriceAfterDiscount() + "金币/" + resp.getUnit());

            // The integer product is scaled by tenths: quantity 2, unit price 30 and
            // discountTenths 8 give 2*30*8*0.1 = 48.00.
            double m = quantity * resp.getPriceAfterDiscount() * discountTenths * 0.1;
            mTvOrderCount.setText(String.format("合计：%.2f金币", m));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chips are compared by identity, so exactly the passed view gets the selected state and the
     * first color; every other chip gets the second color.
     */
    private void selectSkillView(View view) {
        for (TextView textView : skillViews) {
            textView.setSelected(textView == view);
            textView.setTextColor(textView == view ? getResources().getColor(2131100451) : getResources().getColor(2131099753));
        }
    }


    @Override
    public void hideLoading() {
    }


    @Override
    public void showLoading() {
    }
}
